// Stands in for the host program: hands out the input limits of each node kind
package gui.program.validation;

public class ValidationStrategyProviderService {

	private final MoveNodeValidationStrategyProvider moveNode = new MoveNodeValidationStrategyProvider();
	private final WaypointNodeValidationStrategyProvider waypointNode = new WaypointNodeValidationStrategyProvider();
	private final SetNodeValidationStrategyProvider setNode = new SetNodeValidationStrategyProvider();
	private final WaitNodeValidationStrategyProvider waitNode = new WaitNodeValidationStrategyProvider();
	private final LoopNodeValidationStrategyProvider loopNode = new LoopNodeValidationStrategyProvider();
	private final ForceNodeValidationStrategyProvider forceNode = new ForceNodeValidationStrategyProvider();

	public MoveNodeValidationStrategyProvider getMoveNodeValidationStrategyProvider() {
		return moveNode;
	}

	public WaypointNodeValidationStrategyProvider getWaypointNodeValidationStrategyProvider() {
		return waypointNode;
	}

	public SetNodeValidationStrategyProvider getSetNodeValidationStrategyProvider() {
		return setNode;
	}

	public WaitNodeValidationStrategyProvider getWaitNodeValidationStrategyProvider() {
		return waitNode;
	}

	public LoopNodeValidationStrategyProvider getLoopNodeValidationStrategyProvider() {
		return loopNode;
	}

	public ForceNodeValidationStrategyProvider getForceNodeValidationStrategyProvider() {
		return forceNode;
	}
}
