package sample.urcap;

import com.ur.urcap.api.contribution.InstallationNodeService;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The sample URCap of the tests: registers its services as a plug-in does.
 */
public class SampleActivator implements BundleActivator {

	@Override
	public void start(BundleContext context) {
		context.registerService(InstallationNodeService.class, new SampleInstallationNodeService(), null);
		SampleFailure.register(context);
	}

	@Override
	public void stop(BundleContext context) {
	}
}
