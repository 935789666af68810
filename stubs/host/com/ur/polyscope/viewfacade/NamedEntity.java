// Stands in for the host program: something in the program or installation known by its name
package com.ur.polyscope.viewfacade;

public interface NamedEntity {

	String getName();
}
