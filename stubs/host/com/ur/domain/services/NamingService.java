// Stands in for the host program: the registry of the names in the program and installation
package com.ur.domain.services;

import com.ur.polyscope.viewfacade.NamedEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Singleton;

/**
 * A name is used when an entity of the asked type is registered under it, or when it is reserved.
 */
@Singleton
public class NamingService {

	private final List<NamedEntity> namedEntities = new ArrayList<NamedEntity>();
	private final Set<String> reservedNames = new HashSet<String>();

	public synchronized void registerNamedEntity(NamedEntity entity) {
		if (!namedEntities.contains(entity)) {
			namedEntities.add(entity);
		}
	}

	public synchronized void deregisterNamedEntity(NamedEntity entity) {
		namedEntities.remove(entity);
	}

	public synchronized void addReservedName(String name) {
		reservedNames.add(name);
	}

	public synchronized List<NamedEntity> getNamedEntities() {
		return new ArrayList<NamedEntity>(namedEntities);
	}

	public synchronized boolean isNameUsed(Class<?> type, String name) {
		if (reservedNames.contains(name)) {
			return true;
		}
		for (NamedEntity each : namedEntities) {
			if (type.isInstance(each) && name.equals(each.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The suggested name if it is free, else its stem (without a trailing "_n") with the first free
	 * number: "Waypoint_1" gives "Waypoint_2" when taken.
	 */
	public synchronized String makeUniqueName(Class<?> type, String suggestedName) {
		if (!isNameUsed(type, suggestedName)) {
			return suggestedName;
		}
		String stem = suggestedName.replaceFirst("_\\d+$", "");
		int number = 1;
		while (isNameUsed(type, stem + "_" + number)) {
			number++;
		}
		return stem + "_" + number;
	}
}
