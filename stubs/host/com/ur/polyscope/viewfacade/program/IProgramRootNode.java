// Stands in for the host program: the root of a program tree
package com.ur.polyscope.viewfacade.program;

public interface IProgramRootNode {
}
