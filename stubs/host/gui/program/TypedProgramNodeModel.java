// Stands in for the host program: the saved data of a contributed program node
package gui.program;

import com.ur.urcap.api.domain.data.DataModel;

public class TypedProgramNodeModel extends TypedOptionsSection {

	private DataModel callback;
	private ContributableProgramNode target;

	/**
	 * The data model the contribution writes through, null when detached.
	 */
	public void setCallback(DataModel callback) {
		this.callback = callback;
	}

	/**
	 * The node whose contribution owns this model; host writes mark its program changed.
	 */
	public void setTarget(ContributableProgramNode target) {
		this.target = target;
	}

	@Override
	public void setString(String key, String value) {
		super.setString(key, value);
		changed();
	}

	@Override
	public void setObject(String key, Object value) {
		super.setObject(key, value);
		changed();
	}

	@Override
	public boolean remove(String key) {
		boolean removed = super.remove(key);
		changed();
		return removed;
	}

	private void changed() {
		if (target != null) {
			target.modelChanged();
		}
	}

	@Override
	public TypedProgramNodeModel clone() {
		TypedProgramNodeModel copy = new TypedProgramNodeModel();
		copyInto(copy);
		return copy;
	}
}
