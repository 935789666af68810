// Stands in for the host program: references from program nodes to features, pins and variables
package gui.program.services;

import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.reference.ReferenceOwner;
import com.ur.view.io.pin.Pin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ProgramReferenceService {

	private final Map<ReferenceOwner, Collection<Object>> ownedReferences = new IdentityHashMap<ReferenceOwner, Collection<Object>>();

	public GeomFeatureReference getGeomFeatureReference(GeomFeature feature) {
		return new GeomFeatureReference(feature);
	}

	/**
	 * A reference through the feature's variable; it dereferences to the feature.
	 */
	public GeomFeatureReferenceBase getGeomFeatureVariable(GeomFeature feature) {
		return new GeomFeatureReferenceBase(feature);
	}

	public PinReference getPinReference(Pin<?> pin) {
		return new PinReference(pin);
	}

	/**
	 * Replaces what the owner (e.g. a program node) refers to.
	 */
	public void setOwnedReferences(ReferenceOwner owner, Collection<?> references) {
		ownedReferences.put(owner, new ArrayList<Object>(references));
	}
}
