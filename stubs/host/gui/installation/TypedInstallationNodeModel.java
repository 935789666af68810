// Stands in for the host program: an installation node's data, written through to the installation
package gui.installation;

import gui.program.TypedOptionsSection;

public class TypedInstallationNodeModel extends TypedOptionsSection {

	private static boolean installationChanged;

	/**
	 * A view on the given section: reads and writes go to it.
	 */
	public TypedInstallationNodeModel(TypedOptionsSection section) {
		super(section);
	}

	/**
	 * True when the installation was written since it was last saved or loaded.
	 */
	public static boolean isInstallationChanged() {
		return installationChanged;
	}

	public static void setInstallationChanged(boolean changed) {
		installationChanged = changed;
	}

	@Override
	public void setString(String key, String value) {
		super.setString(key, value);
		installationChanged = true;
	}

	@Override
	public void setObject(String key, Object value) {
		super.setObject(key, value);
		installationChanged = true;
	}

	@Override
	public boolean remove(String key) {
		boolean removed = super.remove(key);
		installationChanged = true;
		return removed;
	}

	/**
	 * A model on a deep copy of the data.
	 */
	@Override
	public TypedInstallationNodeModel clone() {
		return new TypedInstallationNodeModel(super.clone());
	}
}
