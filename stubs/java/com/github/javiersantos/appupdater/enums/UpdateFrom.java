// Stand-in for AppUpdater (com.github.javiersantos:appupdater, not served by any registry reached
// here): where the update information comes from. Only JSON is read by this stand-in.
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    GOOGLE_PLAY, GITHUB, AMAZON, FDROID, XML, JSON
}
