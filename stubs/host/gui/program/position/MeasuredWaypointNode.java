// Stands in for the host program: the waypoint node the program makes today
package gui.program.position;

public class MeasuredWaypointNode extends WaypointNode {
}
