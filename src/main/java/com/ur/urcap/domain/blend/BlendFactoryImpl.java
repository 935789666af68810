/*
 * Creates Blend values by wrapping the given radius length in a new BlendImpl.
 */
package com.ur.urcap.domain.blend;

import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.blend.BlendFactory;
import com.ur.urcap.api.domain.value.simple.Length;

public class BlendFactoryImpl implements BlendFactory {
	@Override
	public Blend createBlend(Length length) {
		return new BlendImpl(length);
	}
}
