// Stands in for the host program: marks a method that must run inside a compound program change
package gui.program;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ThrowIfNonCompoundProgramChanges {
}
