// Stands in for the host program: the user interface's main class, the launcher that boots the URCap bundle
package gui.main;

import com.ur.domain.Settings;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.InjectionFactory;
import com.ur.injection.ServicesBinder;
import com.ur.monitor.model.RobotIdentification;
import com.ur.polyscope.platform.api.PolyScopeInitializationObserverService;
import com.ur.swing.FlipManager;
import com.ur.swing.FlipManagerProvider;
import com.ur.view.constants.dev.RobotType;
import com.ur.view.polyscope.module.BindingModule;
import com.ur.view.polyscope.urcap.URCapInformation;

import gui.program.ProgramRootNode;

import org.apache.felix.framework.Felix;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.connect.FrameworkUtilHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Boots the URCap bundle as the host does: starts the OSGi framework with the bundle's activator, installs the
 * .urcap files, builds the host's injector, hands it to the bundle's BindingModule, tells the initialization
 * observers, then takes typed commands on standard input, each one host action on the bundle's modules.
 */
public class URGUI {

	/**
	 * The activator of the URCap framework bundle, which the host starts as part of its system bundle.
	 */
	private static final String FRAMEWORK_ACTIVATOR = "com.ur.urcap.impl.osgi.Activator";
	private static final String API_PACKAGES = "com/ur/urcap/api/";

	/**
	 * One host action, run with the rest of the typed line as its argument.
	 */
	public interface Command {
		void run(String argument, PrintStream out) throws Exception;
	}

	/**
	 * The URCap framework runs in the host's system bundle, so its classes belong to that bundle.
	 */
	public static class SystemBundleHelper implements FrameworkUtilHelper {
		@Override
		public Optional<Bundle> getBundle(Class<?> classFromBundle) {
			Felix running = framework;
			return running != null && classFromBundle.getClassLoader() == URGUI.class.getClassLoader()
					? Optional.<Bundle>of(running) : Optional.<Bundle>empty();
		}
	}

	/**
	 * The host's own handler of uncaught exceptions, set before the bundle's init observers run: it prints
	 * as the JVM does.
	 */
	private static final Thread.UncaughtExceptionHandler UNCAUGHT_EXCEPTION_HANDLER = new Thread.UncaughtExceptionHandler() {
		public void uncaughtException(Thread t, Throwable e) {
			System.err.print("Exception in thread \"" + t.getName() + "\" ");
			e.printStackTrace(System.err);
		}
	};

	private static final Map<String, Command> commands = new LinkedHashMap<String, Command>();
	private static volatile boolean initialized;
	private static String settingsPath;
	private static Felix framework;
	private static Builder builder;
	private static JPanel screen;
	private static JFrame window;

	static {
		ScreenDefaults.register();
		register("list urcaps", new Command() {
			public void run(String argument, PrintStream out) {
				for (Bundle bundle : getBundleContext().getBundles()) {
					URCapInformation info = new URCapInformation(bundle.getHeaders());
					if (info.isThirdParty()) {
						out.println(info.getName() + " | " + info.getVendor() + " | " + info.getVersion() + " | "
								+ bundle.getSymbolicName() + " | " + stateName(bundle.getState()));
					}
				}
			}
		});
		register("restart", new Command() {
			public void run(String argument, PrintStream out) throws Exception {
				ShutdownManager.restartGui();
			}
		});
		register("help", new Command() {
			public void run(String argument, PrintStream out) {
				for (String each : commands.keySet()) {
					out.println(each);
				}
				out.println("quit");
			}
		});
		InstallationCommands.register();
		ProgramCommands.register();
		SetupCommands.register();
		UndoCommands.register();
		ShutdownManager.setRestartAction(new Runnable() {
			public void run() {
				try {
					shutdown();
					boot(settingsPath);
				} catch (Exception e) {
					throw new IllegalStateException("Restart failed", e);
				}
			}
		});
	}

	/**
	 * True once the user interface has started.
	 */
	public static boolean isInitialized() {
		return initialized;
	}

	/**
	 * Starts the host with the settings folder given as the first argument, then runs typed commands until quit.
	 */
	public static void main(String[] args) throws Exception {
		boot(args.length > 0 ? args[0] : new File(System.getProperty("user.home"), "settings").getPath());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
			execute(line, System.out);
		}
		shutdown();
		System.exit(0);
	}

	public static synchronized void register(String name, Command command) {
		commands.put(name, command);
	}

	/**
	 * Runs one typed command; an unknown command or a failing one is reported on out.
	 */
	public static void execute(String line, PrintStream out) {
		String typed = line.trim();
		String best = null;
		for (String name : commands.keySet()) {
			if ((typed.equals(name) || typed.startsWith(name + " ")) && (best == null || name.length() > best.length())) {
				best = name;
			}
		}
		if (best == null) {
			if (typed.length() > 0) {
				out.println("Unknown command: " + typed + " (try help)");
			}
			return;
		}
		try {
			commands.get(best).run(typed.substring(best.length()).trim(), out);
		} catch (InvocationTargetException e) {
			out.println("Failed: " + e.getCause());
		} catch (Exception e) {
			out.println("Failed: " + e);
		}
	}

	/**
	 * Starts the framework, installs and starts every .urcap, builds the injectors and runs the init observers.
	 */
	public static synchronized void boot(String settings) throws Exception {
		settingsPath = new File(settings).getAbsolutePath();
		System.setProperty("ur.settings.path", settingsPath);
		new File(settingsPath).mkdirs();

		Map<String, Object> config = new HashMap<String, Object>();
		config.put(Constants.FRAMEWORK_STORAGE, new File(settingsPath, ".." + File.separator + ".felix-cache").getPath());
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, join(findApiPackages()));
		BundleActivator activator = (BundleActivator) Class.forName(FRAMEWORK_ACTIVATOR).getDeclaredConstructor().newInstance();
		config.put("felix.systembundle.activators", Collections.singletonList(activator));
		framework = new Felix(config);
		framework.start();
		BundleContext context = framework.getBundleContext();

		// The activator has set the URCap folder by now
		File[] urcaps = new File(System.getProperty("urcap.directory")).listFiles();
		List<Bundle> installed = new ArrayList<Bundle>();
		if (urcaps != null) {
			Arrays.sort(urcaps);
			for (File each : urcaps) {
				if (each.getName().endsWith(".urcap")) {
					installed.add(context.installBundle(each.toURI().toString()));
				}
			}
		}
		for (Bundle each : installed) {
			try {
				each.start();
			} catch (Exception e) {
				System.err.println("URCap " + each.getLocation() + " did not start: " + e);
			}
		}

		screen = new JPanel(new BorderLayout());
		FlipManagerProvider.setFlipManager(new FlipManager(screen));

		InjectionFactory.ModuleAggregator aggregator = InjectionFactory.createModuleAggregator(null);
		aggregator.add(new ServicesBinder() {
			public void bind(Binder binder) {
				binder.bindInstance(RobotIdentification.class, new RobotIdentification(
						RobotType.valueOf(System.getProperty("ur.robot.type", RobotType.UNDEFINED.name())),
						System.getProperty("ur.robot.serial", "")));
			}

			public void load(Builder builder) {
			}
		});
		for (ServicesBinder each : getServices(ServicesBinder.class)) {
			aggregator.add(each);
		}
		Thread.setDefaultUncaughtExceptionHandler(UNCAUGHT_EXCEPTION_HANDLER);
		List<PolyScopeInitializationObserverService> observers = getServices(PolyScopeInitializationObserverService.class);
		for (PolyScopeInitializationObserverService each : observers) {
			each.onInitBegin();
		}
		try {
			Builder mainBuilder = aggregator.createBuilder();
			builder = mainBuilder;
			for (BindingModule each : getServices(BindingModule.class)) {
				builder = each.bindService(mainBuilder);
			}
		} catch (Exception e) {
			for (PolyScopeInitializationObserverService each : observers) {
				each.onInitCrashed(e);
			}
			throw e;
		}
		ProgramCommands.show(new ProgramRootNode());
		InstallationCommands.setDefaultInstallation(new File(settingsPath, "default.installation"));
		initialized = true;
		for (PolyScopeInitializationObserverService each : observers) {
			each.onInitFinished();
		}
	}

	public static synchronized void shutdown() throws Exception {
		initialized = false;
		if (framework != null) {
			framework.stop();
			framework.waitForStop(10000);
			framework = null;
		}
		if (window != null) {
			final JFrame closing = window;
			window = null;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					closing.dispose();
				}
			});
		}
	}

	public static BundleContext getBundleContext() {
		return framework.getBundleContext();
	}

	/**
	 * The builder the URCap bundle returned from bindService, used for every URCap lookup.
	 */
	public static Builder getBuilder() {
		return builder;
	}

	/**
	 * The registered OSGi services of a type, in ranking order.
	 */
	public static <T> List<T> getServices(Class<T> type) throws Exception {
		List<T> services = new ArrayList<T>();
		BundleContext context = getBundleContext();
		for (ServiceReference<T> each : context.getServiceReferences(type, null)) {
			services.add(context.getService(each));
		}
		return services;
	}

	/**
	 * Shows a screen in the main window's screen area; the window opens when there is a display.
	 */
	public static void show(final Component component) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				screen.removeAll();
				screen.add(component, BorderLayout.CENTER);
				screen.revalidate();
				if (window == null && !GraphicsEnvironment.isHeadless()) {
					window = new JFrame("URCaps");
					window.setContentPane(screen);
					window.setSize(1024, 768);
				}
				if (window != null) {
					window.setContentPane(screen);
					window.setVisible(true);
				}
				screen.repaint();
			}
		});
	}

	public static JPanel getScreen() {
		return screen;
	}

	private static String stateName(int state) {
		return state == Bundle.ACTIVE ? "active" : state == Bundle.RESOLVED ? "resolved"
				: state == Bundle.INSTALLED ? "installed" : "state " + state;
	}

	/**
	 * The API packages on the class path, which the system bundle exports to the URCaps.
	 */
	private static Set<String> findApiPackages() throws IOException {
		Set<String> packages = new TreeSet<String>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File file = new File(entry);
			if (file.isDirectory()) {
				collectPackages(file, new File(file, API_PACKAGES), packages);
			} else if (file.getName().endsWith(".jar") && file.isFile()) {
				JarFile jar = new JarFile(file);
				try {
					for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
						String name = entries.nextElement().getName();
						if (name.startsWith(API_PACKAGES) && name.endsWith(".class")) {
							packages.add(name.substring(0, name.lastIndexOf('/')).replace('/', '.'));
						}
					}
				} finally {
					jar.close();
				}
			}
		}
		return packages;
	}

	private static void collectPackages(File root, File folder, Set<String> packages) {
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		for (File each : files) {
			if (each.isDirectory()) {
				collectPackages(root, each, packages);
			} else if (each.getName().endsWith(".class")) {
				packages.add(root.toURI().relativize(folder.toURI()).getPath().replaceAll("/$", "").replace('/', '.'));
			}
		}
	}

	private static String join(Set<String> packages) {
		StringBuilder joined = new StringBuilder();
		for (String each : packages) {
			joined.append(joined.length() == 0 ? "" : ",").append(each);
		}
		return joined.toString();
	}
}
