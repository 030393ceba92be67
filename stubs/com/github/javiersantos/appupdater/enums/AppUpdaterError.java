// Stands in for the AppUpdater library (not served by the registry): why a check failed.
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
    /** The store's page could not be read. */
    STORE_NOT_REACHED,
    /** The store's page names no version. */
    NO_VERSION_FOUND
}
