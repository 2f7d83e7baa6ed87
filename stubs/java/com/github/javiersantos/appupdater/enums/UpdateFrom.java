// Stand-in for AppUpdater's UpdateFrom (see AppUpdaterUtils): where the update information comes from.
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    GOOGLE_PLAY, GITHUB, GITLAB, AMAZON, FDROID, XML, JSON
}
