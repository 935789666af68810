package sample.urcap;

import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.function.FunctionException;
import com.ur.urcap.api.domain.function.FunctionModel;

import java.util.Arrays;
import java.util.function.BiFunction;

/**
 * Calls the function model as the sample URCap: "add NAME ARG..." gives the added function (or the
 * FunctionException), "remove NAME" whether the function was removed.
 */
public class SampleFunctions implements BiFunction<URCapAPI, String, Object> {

	@Override
	public Object apply(URCapAPI api, String command) {
		FunctionModel functions = api.getFunctionModel();
		String[] words = command.split(" ");
		if (words[0].equals("remove")) {
			return functions.removeFunction(functions.getFunction(words[1]));
		}
		try {
			return functions.addFunction(words[1], Arrays.copyOfRange(words, 2, words.length));
		} catch (FunctionException e) {
			return e;
		}
	}
}
