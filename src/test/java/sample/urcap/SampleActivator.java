/*
 * Registers the sample URCap's services with the OSGi context when the bundle starts. These are
 * node services for installation and program screens in HTML and Swing, and a daemon service.
 * There are also plain Runnable, Consumer and BiFunction services that the tests look up
 * themselves. Stopping does nothing; the framework drops the registrations with the bundle.
 */
package sample.urcap;

import com.ur.urcap.api.contribution.InstallationNodeService;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The sample URCap of the tests: registers its services as a plug-in does.
 */
public class SampleActivator implements BundleActivator {

	@Override
	public void start(BundleContext context) {
		context.registerService(InstallationNodeService.class, new SampleInstallationNodeService(), null);
		context.registerService(SwingInstallationNodeService.class, new SampleSwingInstallationNodeService(), null);
		// Two different SwingProgramNodeService implementations are registered, here and below,
		// each as a registration of its own.
		context.registerService(com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService.class, new SampleTreeProgramNodeService(), null);
		SampleFailure.register(context);
		SamplePositionRequest.register(context);
		context.registerService(com.ur.urcap.api.contribution.ProgramNodeService.class, new SampleProgramNodeService(), null);
		context.registerService(com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService.class, new SampleSwingProgramNodeService(), null);
		context.registerService(com.ur.urcap.api.contribution.DaemonService.class, new SampleDaemonService(context), null);
		context.registerService(InstallationNodeService.class, new SampleSelectInstallationNodeService(), null);
		// The property sample=functions lets a lookup filter for this BiFunction among others.
		context.registerService(java.util.function.BiFunction.class, new SampleFunctions(), org.osgi.framework.FrameworkUtil.asDictionary(java.util.Collections.<String, Object>singletonMap("sample", "functions")));
	}

	@Override
	public void stop(BundleContext context) {
	}
}
