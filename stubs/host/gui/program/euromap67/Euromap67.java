// Stands in for the host program: the Euromap67 interface component of the installation
package gui.program.euromap67;

public class Euromap67 {

	private boolean enabled;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
