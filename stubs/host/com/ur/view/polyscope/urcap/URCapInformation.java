// Stands in for the host program: what the host knows about one URCap.
package com.ur.view.polyscope.urcap;

import java.util.Dictionary;

/**
 * Read from the URCap bundle's manifest headers, or given as title, name and vendor when the
 * URCap is not installed. A missing header reads as "". Equal when all values are equal.
 */
public class URCapInformation {
	private final Dictionary<String, String> headers;
	private String name;
	private String vendor;
	private String installationContributionTitle = "";

	/**
	 * @param headers the bundle's headers, or null when there is no bundle
	 */
	public URCapInformation(Dictionary<String, String> headers) {
		this.headers = headers;
		this.name = getBundleAttribute("Bundle-Name");
		this.vendor = getBundleAttribute("Bundle-Vendor");
	}

	public URCapInformation(String installationContributionTitle, String name, String vendor) {
		this.headers = null;
		this.installationContributionTitle = installationContributionTitle;
		this.name = name;
		this.vendor = vendor;
	}

	/**
	 * The header's value, or "" when it (or the whole manifest) is missing.
	 */
	public String getBundleAttribute(String attribute) {
		String value = headers == null ? null : headers.get(attribute);
		return value == null ? "" : value;
	}

	public boolean hasHeaders() {
		return headers != null;
	}

	/**
	 * A URCap bundle (category URCap) rather than a bundle of the host itself.
	 */
	public boolean isThirdParty() {
		return "URCap".equals(getBundleAttribute("Bundle-Category"));
	}

	public String getBundleSymbolicName() {
		return getBundleAttribute("Bundle-SymbolicName");
	}

	public String getVersion() {
		return getBundleAttribute("Bundle-Version");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getInstallationContributionTitle() {
		return installationContributionTitle;
	}

	public void setInstallationContributionTitle(String installationContributionTitle) {
		this.installationContributionTitle = installationContributionTitle;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof URCapInformation)) {
			return false;
		}
		URCapInformation other = (URCapInformation) obj;
		return same(name, other.name) && same(vendor, other.vendor)
				&& same(installationContributionTitle, other.installationContributionTitle)
				&& same(getBundleSymbolicName(), other.getBundleSymbolicName()) && same(getVersion(), other.getVersion());
	}

	@Override
	public int hashCode() {
		return (String.valueOf(name) + '\n' + vendor + '\n' + getBundleSymbolicName()).hashCode();
	}

	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
}
