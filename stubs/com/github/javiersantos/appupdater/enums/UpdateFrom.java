// Stands in for the AppUpdater library (not served by the registry): where the newest version is read.
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    GOOGLE_PLAY
}
