// Stands in for the host program: marks a method whose program changes are not recorded for undo
package gui.program;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IgnoreProgramChanges {

	/**
	 * Ignore the changes only when made outside the UI thread.
	 */
	boolean NonUIThreadOnly() default false;
}
