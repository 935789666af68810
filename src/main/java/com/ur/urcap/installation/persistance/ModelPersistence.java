package com.ur.urcap.installation.persistance;

import com.ur.urcap.installation.io.CustomIOModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Created when the URCap bindings are built, so the installation model URCaps add their custom
 * IOs to exists from then on (with its reserved names) and is kept while the bindings live.
 */
@Singleton
public class ModelPersistence {

	private final CustomIOModel customIOModel;

	@Inject
	public ModelPersistence(CustomIOModel customIOModel) {
		this.customIOModel = customIOModel;
	}
}
