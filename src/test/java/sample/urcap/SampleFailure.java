package sample.urcap;

import java.util.Hashtable;

import org.osgi.framework.BundleContext;

/**
 * Fails on a thread of its own, as faulty URCap code does; the tests run it as an OSGi service.
 */
public class SampleFailure implements Runnable {

	public static final String MESSAGE = "sample failure";

	static void register(BundleContext context) {
		Hashtable<String, Object> properties = new Hashtable<String, Object>();
		properties.put("sample.action", "fail");
		context.registerService(Runnable.class, new SampleFailure(), properties);
	}

	@Override
	public void run() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				throw new IllegalStateException(MESSAGE);
			}
		}).start();
	}
}
