package com.ur.urcap.contribution.installation;

import com.ur.urcap.api.contribution.installation.ContributionConfiguration;

/**
 * Configuration handed to a URCap's installation service after the URCaps are found. It holds no
 * settings yet.
 */
public class InstallationNodeContributionConfigurationImpl implements ContributionConfiguration {
}
