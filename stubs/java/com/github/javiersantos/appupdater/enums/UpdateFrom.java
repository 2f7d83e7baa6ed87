// Stand-in for AppUpdater (com.github.javiersantos:appupdater, not served by any registry reached
// here): where the update information comes from. The app reads it from JSON.
package com.github.javiersantos.appupdater.enums;

/**
 * Only JSON here; AppUpdater's enum also names other sources, such as XML and GitHub.
 */
public enum UpdateFrom {
    JSON
}
