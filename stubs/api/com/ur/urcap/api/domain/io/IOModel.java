// Stands in for the plug-in API: the inputs and outputs
package com.ur.urcap.api.domain.io;

import com.ur.urcap.api.domain.util.Filter;
import java.util.Collection;

public interface IOModel {
	Collection<IO> getIOs();

	Collection<IO> getIOs(Filter<IO> filter);

	<T extends IO> Collection<T> getIOs(Class<T> clazz);
}
