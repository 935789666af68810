// Stands in for the plug-in API: a general purpose register
package com.ur.urcap.api.domain.io;

public interface Register extends IO {
}
