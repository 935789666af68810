package com.ur.urcap.installation.io;

/**
 * Base of the custom installation entities; it holds nothing of its own.
 */
public class CustomPropertiesImpl {
}
