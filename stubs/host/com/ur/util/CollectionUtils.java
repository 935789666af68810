// Stands in for the host program: collection helpers
package com.ur.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {

	/**
	 * A new list of the elements the predicate accepts, in iteration order.
	 */
	public static <T> List<T> filter(Collection<? extends T> elements, Predicate<? super T> predicate) {
		List<T> result = new ArrayList<T>();
		for (T each : elements) {
			if (predicate.test(each)) {
				result.add(each);
			}
		}
		return result;
	}
}
