// Stands in for the host program: the signals of the Euromap67 interface
package gui.program.euromap67;

import com.ur.view.io.pin.Pin;

import java.util.ArrayList;
import java.util.List;

public class Euromap67Interface {

	private static final List<Pin<?>> INPUTS = new ArrayList<Pin<?>>();
	private static final List<Pin<?>> OUTPUTS = new ArrayList<Pin<?>>();

	public static List<Pin<?>> getInputs() {
		return INPUTS;
	}

	public static List<Pin<?>> getOutputs() {
		return OUTPUTS;
	}
}
