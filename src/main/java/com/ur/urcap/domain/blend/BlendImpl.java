/*
 * Holds one blend radius length as a Blend value, with equality, hashing and text all taken from
 * that length.
 */
package com.ur.urcap.domain.blend;

import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Length;

public class BlendImpl implements Blend {
	private final Length radiusLength;

	public BlendImpl(Length radiusLength) {
		this.radiusLength = radiusLength;
	}

	@Override
	public Length getRadiusLength() {
		return radiusLength;
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only to another BlendImpl whose radius length is equal; other Blend types never
		// match.
		if (obj instanceof BlendImpl) {
			return radiusLength.equals(((BlendImpl) obj).radiusLength);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return radiusLength.hashCode();
	}

	@Override
	public String toString() {
		return radiusLength.toString();
	}
}
