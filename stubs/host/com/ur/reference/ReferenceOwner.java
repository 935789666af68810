// Stands in for the host program: something that owns references to program entities
package com.ur.reference;

public interface ReferenceOwner {
}
