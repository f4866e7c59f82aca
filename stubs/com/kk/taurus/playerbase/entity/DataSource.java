// Stand-in for PlayerBase's DataSource (not served): what to play, as a path or url, a Uri or an assets path.
package com.kk.taurus.playerbase.entity;

import android.net.Uri;

import java.io.Serializable;

public class DataSource implements Serializable {

    private String data;
    private transient Uri uri;
    private String assetsPath;

    public DataSource() {
    }

    public DataSource(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getAssetsPath() {
        return assetsPath;
    }

    public void setAssetsPath(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    @Override
    public String toString() {
        return "DataSource{data='" + data + "', uri=" + uri + ", assetsPath='" + assetsPath + "'}";
    }
}
