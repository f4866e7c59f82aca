/*
 * Plain holder for a version check result: the latest version number, an int update flag and a zip
 * download URL, exposed through getters and setters without any logic.
 */
package com.jalvelix.hope.ui.elfcp.model;

public class ElfModelVersion {

    private int latestVersion;
    private int shouldUpdate;
    private String zipUrl;

    public int getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(int latestVersion) {
        this.latestVersion = latestVersion;
    }

    public int getShouldUpdate() {
        return shouldUpdate;
    }

    public void setShouldUpdate(int shouldUpdate) {
        this.shouldUpdate = shouldUpdate;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }
}
