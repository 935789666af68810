// Stands in for the host program: told when the installation's contributions change
package gui.installation;

public interface ContributionStateListener {

	void preContributionModified();

	void contributionModified();

	void postContributionModified();
}
