/*
 * Swing setup card that lists the URCap OSGi bundles, shows the selected bundle's metadata as
 * HTML, and offers add, remove and restart actions. The constructor builds the widgets, hands the
 * view to an injected layout strategy, then calls update with nothing selected. setContext must be
 * called before enter, because each list refresh reads bundles from that context. The add action
 * fills a FileContainer through the file manager; the next enter installs that file, refreshes the
 * list at once and again two seconds later. The restart flag is only ever set to true, so once
 * enabled the restart button stays enabled.
 */
package gui.main.setup.urcaps;

import com.ur.disk.Directories;
import com.ur.i18n.TextResource;
import com.ur.polyscope.filemanager.FileContainer;
import com.ur.polyscope.filemanager.FileManagerConfiguration;
import com.ur.polyscope.filemanager.FilePersistence;
import com.ur.polyscope.filemanager.URFileFilter;
import com.ur.polyscope.urcaps.BundleUtils;
import com.ur.resources.ImageResource;
import com.ur.swing.AbstractActionDefinition;
import com.ur.swing.CardPanel;
import com.ur.swing.DisplayMessageFactory;
import com.ur.swing.SwingUtil;
import com.ur.swing.URFingerDragScrollMouseListener;
import com.ur.swing.WidgetFactory;
import com.ur.urcap.manager.URCapsService;
import com.ur.view.gui.ViewContext;

import gui.main.ShutdownManager;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Dictionary;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * The GUI for managing URCap installations
 */
public class ManageURCapsView extends CardPanel {

	public static final String ADD_UR_CAP = "AddUrCap";
	public static final String REMOVE_UR_CAP = "RemoveUrCap";
	public static final String RESTART = "Restart";

	private final FilePersistence filePersistence;
	private final URCapsService urCapsService;
	/**
	 * Creation time of the view; a bundle modified after it is marked as needing a restart.
	 */
	private final long timeStamp;
	private boolean enableRestartButton = false;
	/**
	 * Last installed file, handed back to the next add dialog as its starting file.
	 */
	private File currentSelection = null;
	/**
	 * Written by the add action and consumed, then cleared, by enter.
	 */
	private FileContainer urCapFileContainer;
	private DefaultListModel listModel;
	private BundleContext context;

	private final WidgetFactory widgetFactory;
	private final TextResource textResource;
	private final BundleUtils bundleUtils;

	private JList urCapList;
	private JEditorPane metaInfo;

    JScrollPane urCapListScrollPane;
    JScrollPane metaInfoScrollPane;
	
    JButton addUrcap;
    JButton removeUrcap;
    JButton restartButton;

	@Inject
	public ManageURCapsView(URCapsService urCapsService, FilePersistence filePersistence, ViewContext viewContext, Provider<LayoutStrategy> layoutStrategyProvider, BundleUtils bundleUtils) {
		this.filePersistence = filePersistence;
		this.timeStamp = System.currentTimeMillis();
		this.textResource = viewContext.getTextResource();
		this.urCapsService = urCapsService;
		this.widgetFactory = viewContext.createWidgetFactory();
		this.bundleUtils = bundleUtils;

		buildComponents();
		layoutStrategyProvider.get().applyLayoutTo(this);
		// With no selection this disables remove and blanks the metadata pane.
		update();
	}

	public void setContext(BundleContext context) {
		this.context = context;
	}

	private void buildComponents() {
		urCapList = widgetFactory.createList();
		urCapList.setCellRenderer(new BundleCellRender());
		urCapList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		urCapList.addListSelectionListener(listListener);
		urCapListScrollPane = new JScrollPane();
		urCapListScrollPane.setViewportView(urCapList);

		metaInfo = new JEditorPane("text/html", "");
		metaInfo.setEditable(false);
		new URFingerDragScrollMouseListener(metaInfo);
		metaInfoScrollPane = new JScrollPane();
		metaInfoScrollPane.setViewportView(metaInfo);

		restartButton = widgetFactory.createButton(new RestartAction());
		// The flag is still false here, so the button starts disabled; restartButton must already
		// exist.
		updateEnableStateOnRestartButton();
		addUrcap = widgetFactory.createButton(new AddUrCapAction());
		removeUrcap = widgetFactory.createButton(new RemoveUrCapAction());
	}

	public void dispose() {
		urCapList.removeListSelectionListener(listListener);
	}

	@Override
	public void enter(Object o) {
		// file containers are removed when they are used, see below
		if (urCapFileContainer != null && urCapFileContainer.getFile() != null) {
			currentSelection = urCapFileContainer.getFile();
			urCapsService.installURCap(currentSelection);
			// Clearing the container stops a later enter from installing the same file again.
			urCapFileContainer = null;

			// Refresh the list again after a delay and select the last entry, so the newly installed URCap shows up.
			// The timer ends its thread once that has run.
			final Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// The model and list are Swing components, so the refresh runs on the event
					// thread and the timer thread waits for it.
					SwingUtil.invokeAndWait(new Runnable() {
						@Override
						public void run() {
							populateUrCapList();
							if (listModel.size() > 0) {
								urCapList.setSelectedIndex(listModel.size() - 1);
							}
						}
					});
					timer.cancel();
				}
			}, 2000);
		}

		// Immediate refresh; the delayed task repeats it so the new bundle can appear.
		populateUrCapList();
	}

	private void populateUrCapList() {
		// A new model is built each time and setModel clears the list selection.
		listModel = new DefaultListModel();
		for (Bundle bundle : context.getBundles()) {
			Dictionary headers = bundle.getHeaders();

			// Only bundles whose Bundle-Category header equals "URCap" are listed; a missing
			// header gives null and is skipped.
			if ("URCap".equals(headers.get("Bundle-Category"))) {
				// Example: view created at 1000 ms, bundle modified at 1500 ms gives true; a
				// bundle modified at 500 ms gives false.
				boolean requiresRestart = bundle.getLastModified() > timeStamp;
				// OR-ing keeps the flag true once any listed bundle has needed a restart.
				enableRestartButton = enableRestartButton || requiresRestart;
				listModel.addElement(new UrCapBundleWrapper(bundle, requiresRestart));
			}
		}

		urCapList.setModel(listModel);
		updateEnableStateOnRestartButton();
	}

	private void update() {
		Object selection = urCapList.getSelectedValue();
		if (selection instanceof UrCapBundleWrapper) {
			removeUrcap.setEnabled(true);
			metaInfo.setText(bundleUtils.buildMetaInfo(((UrCapBundleWrapper) selection).getBundle()));
			// Caret at 0 scrolls the pane back to the top of the new text.
			metaInfo.setCaretPosition(0);
		} else {
			removeUrcap.setEnabled(false);
			metaInfo.setText("");
		}
	}

	private void updateEnableStateOnRestartButton() {
		restartButton.setEnabled(enableRestartButton);
		if (enableRestartButton) {
			// Shows the message on every call while the flag is set, which includes each list
			// refresh.
			DisplayMessageFactory.inform(restartButton, textResource.urcapRestartrequired());
		}
	}

	private class RestartAction extends AbstractActionDefinition {

		RestartAction() {
			putValue(SMALL_ICON, ImageResource.restart24x24());
			putValue(NAME, textResource.restartNow());
			putValue("InternalName", RESTART);
		}

		@Override
		public void actionPerformed(ActionEvent actionEvent) {
			ShutdownManager.restartGui();
		}
	}

	private class AddUrCapAction extends AbstractActionDefinition {

		AddUrCapAction() {
			putValue(SMALL_ICON, ImageResource.gtkAdd());
			putValue("InternalName", ADD_UR_CAP);
		}

		@Override
		public void actionPerformed(ActionEvent actionEvent) {
			// The container starts with the previous selection; enter later reads whatever file it
			// holds.
			urCapFileContainer = new FileContainer();
			urCapFileContainer.setFile(currentSelection);
			filePersistence.openSettingsFile(urCapFileContainer, new FileManagerConfiguration(
					textResource.urcapSelectfile(), FileManagerConfiguration.Access.UNRESTRICTED,
					Directories.programs(), new URFileFilter[] {new URCapFileFilter()}));
		}
	}

	private class RemoveUrCapAction extends AbstractActionDefinition {

		RemoveUrCapAction() {
			putValue(SMALL_ICON, ImageResource.gtkRemove());
			putValue("InternalName", REMOVE_UR_CAP);
		}

		@Override
		public void actionPerformed(ActionEvent actionEvent) {
			Object selection = urCapList.getSelectedValue();
			if (selection instanceof UrCapBundleWrapper) {
				// The entry is removed from the current model without repopulating, and a restart
				// is flagged.
				urCapsService.uninstallURCap(((UrCapBundleWrapper) selection).getBundle());
				listModel.removeElement(selection);
				enableRestartButton = true;
				updateEnableStateOnRestartButton();
			}
		}
	}

	private final class BundleCellRender extends JLabel implements ListCellRenderer {
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			// The cast relies on populateUrCapList adding only wrappers to the model.
			UrCapBundleWrapper wrapper = (UrCapBundleWrapper) value;
			Bundle bundle = wrapper.getBundle();

			Dictionary headers = bundle.getHeaders();
			String name = (String) headers.get("Bundle-Name");
			if (name == null) {
				// Falls back to the symbolic name when the bundle has no Bundle-Name header.
				name = bundle.getSymbolicName();
			}

			setText(name);
			// A bundle changed since the view was built shows the restart icon; otherwise resolved
			// or installed shows a warning and active shows ok, and other states show no icon.
			switch (bundle.getState()) {
				case Bundle.RESOLVED:
				case Bundle.INSTALLED:
					setIcon(wrapper.requiresRestart() ? ImageResource.urcapSetupScreenRestart() : ImageResource.urcapSetupScreenWarning());
					break;
				case Bundle.ACTIVE:
					setIcon(wrapper.requiresRestart() ? ImageResource.urcapSetupScreenRestart() : ImageResource.urcapSetupScreenOk());
					break;
				default:
					setIcon(null);
			}
			// A JLabel paints its background only when opaque, so selection highlighting needs
			// this.
			setOpaque(true);
			setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
			return this;
		}
	}

	/**
	 * Field initialisers run before the constructor body, so this listener already exists when
	 * buildComponents registers it.
	 */
	private final ListSelectionListener listListener = new ListSelectionListener() {
		@Override
		public void valueChanged(ListSelectionEvent e) {
			update();
		}
	};

	private static class UrCapBundleWrapper {
		private final Bundle bundle;
		private final boolean requiresRestart;

		UrCapBundleWrapper(Bundle bundle, boolean requiresRestart) {
			this.bundle = bundle;
			this.requiresRestart = requiresRestart;
		}

		public boolean requiresRestart() {
			return requiresRestart;
		}

		public Bundle getBundle() {
			return bundle;
		}
	}

	/**
	 * Called once from the constructor after the components are built, so it can place the
	 * package-visible scroll panes and buttons.
	 */
	public static interface LayoutStrategy {
		void applyLayoutTo(ManageURCapsView view);
	}

}
