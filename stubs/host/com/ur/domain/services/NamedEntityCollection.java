// Stands in for the host program: collects the entities referred to in a program sub tree
package com.ur.domain.services;

import com.ur.polyscope.viewfacade.NamedEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NamedEntityCollection extends ArrayList<Object> {

	/**
	 * A new list of the collected named entities, each once.
	 */
	public Collection<Object> getFilteredCollection() {
		List<Object> filtered = new ArrayList<Object>();
		for (Object each : this) {
			if (each instanceof NamedEntity && !filtered.contains(each)) {
				filtered.add(each);
			}
		}
		return filtered;
	}
}
