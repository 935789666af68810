/*
 * Installation node standing in for a URCap that is not available. It creates its
 * MissingInstallationContribution lazily on first request and keeps it, titled by the contribution
 * title or, when that is null or empty, by the node id. The runnable behind the remove button
 * notifies the callback with a URCapNode wrapping this node, switches the contribution to its
 * removed view, and then marks the robot installation as changed. The callback does nothing until
 * setCallback supplies one.
 */
package com.ur.urcap.contribution.installation;

import com.ur.lang.StringUtils;
import com.ur.urcap.manager.DataModelAdapter;
import com.ur.view.polyscope.module.UIInstallationNode;
import com.ur.view.polyscope.module.urcaps.URCapInstallationModule;

import gui.installation.TypedInstallationNodeModel;
import gui.program.TypedOptionsSection;

import javax.inject.Inject;
import javax.inject.Provider;

public class MissingURCapInstallationNode extends URCapInstallationNodeHtml {

	private final Provider<MissingInstallationContribution> contributionProvider;
	private MissingInstallationContribution installationContribution;

	public interface Callback {
		void remove(UIInstallationNode uiInstallationNode);
	}

	private Callback callback = new Callback() {
		@Override
		public void remove(UIInstallationNode uiInstallationNode) {
		}
	};

	@Inject
	public MissingURCapInstallationNode(Provider<MissingInstallationContribution> contributionProvider) {
		super(null);
		this.contributionProvider = contributionProvider;
	}

	@Override
	public void clearErrors() {

	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	private MissingInstallationContribution createInstallationContribution() {
		MissingInstallationContribution contribution = contributionProvider.get();
		String contributionTitle = getURCapInformation().getInstallationContributionTitle();
		// For example, an empty contribution title makes the panel show the node's id instead.
		String titleOrId = StringUtils.isNullOrEmpty(contributionTitle) ? getId() : contributionTitle;
		contribution.setup(titleOrId, getURCapInformation().getName(), getURCapInformation().getVendor(),
				getRemoveFromInstallationRunnable());
		return contribution;
	}

	@Override
	public MissingInstallationContribution getInstallationContribution() {
		// Keeping one instance means showAsRemoved acts on the same panel that is already being
		// displayed.
		if (installationContribution == null) {
			installationContribution = createInstallationContribution();
		}
		return installationContribution;
	}

	public Runnable getRemoveFromInstallationRunnable() {
		return new Runnable() {
			@Override
			public void run() {
				removeFromInstallation();
				setRobotInstallationDirty();
			}
        };
    }
    
    @Override
    public boolean hasInstallationContribution() {
    	return true;
    }

	@Override
	public String getTitle() {
		// Returns the raw title without the id fallback used in createInstallationContribution, so
		// it may be null or empty.
		return getURCapInformation().getInstallationContributionTitle();
	}

	private void removeFromInstallation() {
		// The callback is told about the removal before the panel switches to its removed notice.
		callback.remove(new URCapInstallationModule.URCapNode(this, this));
		getInstallationContribution().showAsRemoved(getTitle());
	}

	// Writing a value through a fresh installation model marks the robot installation as changed
	private void setRobotInstallationDirty() {
        new DataModelAdapter(new TypedInstallationNodeModel(new TypedOptionsSection())).set("dummy", true);
    }
}
