// Stands in for the plug-in API: filters of inputs and outputs
package com.ur.urcap.api.domain.io;

import com.ur.urcap.api.domain.util.Filter;

/**
 * Filters that keep the inputs or the outputs.
 */
public final class IOFilterFactory {
	private static final Filter<IO> INPUT_FILTER = new Filter<IO>() {
		@Override
		public boolean accept(IO io) {
			return io.isInput();
		}
	};

	private static final Filter<IO> OUTPUT_FILTER = new Filter<IO>() {
		@Override
		public boolean accept(IO io) {
			return !io.isInput();
		}
	};

	private IOFilterFactory() {
	}

	public static Filter<IO> inputFilter() {
		return INPUT_FILTER;
	}

	public static Filter<IO> outputFilter() {
		return OUTPUT_FILTER;
	}
}
