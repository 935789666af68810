package sample.urcap;

import com.ur.urcap.api.contribution.DaemonContribution;
import com.ur.urcap.api.contribution.DaemonService;

import java.net.MalformedURLException;
import java.net.URL;

import org.osgi.framework.BundleContext;

/**
 * The daemon of the sample URCap: a shell script run by the host.
 */
public class SampleDaemonService implements DaemonService {

	private final BundleContext context;

	public SampleDaemonService(BundleContext context) {
		this.context = context;
	}

	@Override
	public void init(DaemonContribution daemon) {
		daemon.installResource(getExecutable());
		// Hands the daemon to the tests, which start and stop it as the URCap's screens would
		context.registerService(DaemonContribution.class, daemon, null);
	}

	@Override
	public URL getExecutable() {
		try {
			return new URL("file:sample/urcap/sample-daemon.sh");
		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}
	}
}
