// Stands in for the plug-in API: installation node configuration
package com.ur.urcap.api.contribution.installation;

public interface ContributionConfiguration {
}
