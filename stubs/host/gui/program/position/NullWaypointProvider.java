// Stands in for the host program: waypoints for nodes rebuilt while loading or copying
package gui.program.position;

public class NullWaypointProvider {

	public WaypointNode get() {
		return new MeasuredWaypointNode();
	}
}
