/*
 * Placeholder contribution shown for an installation node whose URCap is not available. setup
 * builds a details panel listing the node type, URCap name and developer with localized advice,
 * plus a button that asks for confirmation before running the supplied removal runnable.
 * showAsRemoved then swaps the panel's contents for a notice that the node was removed. The
 * remaining InstallationContribution methods do nothing or return constants: no error, no user
 * contribution, no preamble script, and enterView returns true. Until setup runs, the component is
 * an empty panel and the title is null.
 */
package com.ur.urcap.contribution.installation;

import com.ur.swing.dialog.DialogReturnValue;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.util.swing.HTML;

import gui.commandpanels.DetailsPanelBuilder;
import gui.tools.LanguagePack;
import gui.tools.LegacyConfirmationMessage;
import gui.tools.URDialogCreator;

import java.awt.BorderLayout;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class MissingInstallationContribution implements InstallationContribution {

	private final Provider<DetailsPanelBuilder> detailsPanelBuilderProvider;
	private Runnable removeFromInstallationRunnable;
	private String title;
	/**
	 * Starts as an empty panel so getComponent has something to return before setup.
	 */
	private JComponent component = new JPanel();
	
	@Inject
	public MissingInstallationContribution(Provider<DetailsPanelBuilder> detailsPanelBuilderProvider) {
		this.detailsPanelBuilderProvider = detailsPanelBuilderProvider;
	}
	
	public void setup(String installationTitle, String urcapTitle, String developerName, Runnable removeFromInstallationRunnable) {
		this.removeFromInstallationRunnable = removeFromInstallationRunnable;
		this.title= installationTitle;
		
		 this.component = detailsPanelBuilderProvider.get()
				.setTitle(getPanelTitle())
				.setPrologue(getPanelPrologue())
				.addDetails(getURCapTypeLabelText(), installationTitle)
				.addDetails(getURCapNameLabelText(), urcapTitle)
				.addDetails(getURCapVendorLabelText(), developerName)
				.setEpilogue(getPanelEpilogue())
				.setOkListener(getPanelButtonLabel(), getRemoveFromInstallationListener()).build();
        // Empty border of 12 pixels top, 14 left, 12 bottom and 12 right.
        setMarginOnPanel(this.component);
	}

    private void setMarginOnPanel(JComponent component) {
        component.setBorder(BorderFactory.createEmptyBorder(12, 14, 12, 12));
    }


    /**
     * The existing component object is refilled rather than replaced, so any container already
     * holding it from getComponent shows the removed notice; BorderLayout makes the new details
     * panel fill it.
     */
    public void showAsRemoved(String title) {
		this.component.removeAll();
		this.component.setLayout(new BorderLayout());
		this.component.add(detailsPanelBuilderProvider.get()
						.setTitle(title)
						.setPrologue(getHasBeenRemovedText())
						.build());
	}
    
    @Override
    public JComponent getErrorView() {
    	// A new empty panel is created on every call, since this placeholder never reports an
    	// error.
    	return new JPanel();
    }

    @Override
    public JComponent getComponent() {
        return component;
    }
    
    @Override
    public InstallationNodeContribution getUserContribution() {
    	return null;
    }
    
    @Override
    public void setError(Throwable exception) {
    	
    }
    
    /**
     * There is no node service behind this placeholder, so its own class is reported instead.
     */
    @Override
    public Class getInstallationNodeServiceClass() {
    	return this.getClass();
    }
 
	@Override
	public String getTitle() {
		return title;
	}     
	
	@Override
	public boolean enterView() {
	    return true; 
	}
	@Override
	public void exitView() {
		
	}
    @Override
    public void generatePreambleScript(ScriptWriter writer) {

    }

	@Override
	public void setModel(DataModel model, InstallationNodeCreationContextImpl context) {
		
	}
	@Override
	public boolean hasError() {
		return false;
	}
	@Override
	public void clearError() {
		
	}
	
	private String getHasBeenRemovedText() {
		return LanguagePack.getTextResource().hasBeenRemovedFromInstallation();
	}
	
	private String getPanelTitle() {
		return LanguagePack.getTextResource().missingUrcap();
	}
	
	private String getPanelPrologue() {
		return LanguagePack.getTextResource().urcapMissingInstallationStatement();
	}
	
	/**
	 * Builds an HTML block: a bold suggestion line, then three bullet items indented by 60 for
	 * install, remove and ignore, each an italic label followed by its explanation.
	 */
	private String getPanelEpilogue() {
		return HTML.br() +
				HTML.fontBold(LanguagePack.getTextResource().urcapMissingInstallationSuggestion()) + HTML.br() +
				HTML.br() +
				HTML.indentRight(60,
						HTML.unorderedList(Arrays.asList(HTML.italic(LanguagePack.getTextResource().installColon())
								+ " "
								+ LanguagePack.getTextResource().urcapMissingInstall())) +
								HTML.unorderedList(Arrays.asList(HTML.italic(LanguagePack.getTextResource().removeColon())
										+ " "
										+ LanguagePack.getTextResource().urcapMissingRemove())) +
										HTML.unorderedList(Arrays.asList(HTML.italic(LanguagePack.getTextResource().ignoreColon())
												+ " "
												+ LanguagePack.getTextResource().urcapMissingIgnore()))
						);
	}

	private String getPanelButtonLabel() {
		return LanguagePack.getTextResource().removeFromInstallation();
	}
	
	private String getURCapTypeLabelText() {
		return LanguagePack.getTextResource().installationNodeType();
	}
	
	private String getURCapNameLabelText() {
		return LanguagePack.getTextResource().urcapNameColon();
	}
	
	private String getURCapVendorLabelText() {
		return LanguagePack.getTextResource().urcapDeveloper();
	}
	
	/**
	 * Runs when the panel's OK button is pressed; that button exists only in the panel built by
	 * setup, which has already stored the removal runnable.
	 */
	private Runnable getRemoveFromInstallationListener() {
		return new Runnable() {
			@Override
			public void run() {
				DialogReturnValue result = URDialogCreator.confirmMessageDialog(new LegacyConfirmationMessage(
						getTitleText(), getExplanation(), getOKButtonText()));
				// Only an OK result removes the node; any other dialog result leaves the
				// installation unchanged.
				if(result == DialogReturnValue.OK) {
					removeFromInstallationRunnable.run();
				}
			}

			private String getOKButtonText() {
				return LanguagePack.getTextResource().Remove();
			}

			private String getTitleText() {
				return LanguagePack.getTextResource().removeFromInstallation();
			}

			private String getExplanation() {
				return LanguagePack.getTextResource().removeFromInstallationQuestion();
			}
		};
	}

}
