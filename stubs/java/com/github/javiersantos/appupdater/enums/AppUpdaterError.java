// Stand-in for AppUpdater (com.github.javiersantos:appupdater, not served by any registry reached
// here): why an update check failed.
package com.github.javiersantos.appupdater.enums;

/**
 * Fewer values than AppUpdater's own enum.
 */
public enum AppUpdaterError {
    NETWORK_NOT_AVAILABLE, JSON_URL_MALFORMED, JSON_ERROR
}
