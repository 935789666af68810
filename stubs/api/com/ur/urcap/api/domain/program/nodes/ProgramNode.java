// Stands in for the plug-in API: a node of the program tree
package com.ur.urcap.api.domain.program.nodes;

public interface ProgramNode {
}
