// Stand-in for AppUpdater's AppUpdaterError (see AppUpdaterUtils): why an update check failed.
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    UPDATE_VARIES_BY_DEVICE, GITHUB_USER_REPO_INVALID, XML_URL_MALFORMED, XML_ERROR,
    JSON_URL_MALFORMED, JSON_ERROR, NETWORK_NOT_AVAILABLE
}
