// Stands in for the plug-in API: a blend
package com.ur.urcap.api.domain.value.blend;

import com.ur.urcap.api.domain.value.simple.Length;

public interface Blend {
	Length getRadiusLength();
}
