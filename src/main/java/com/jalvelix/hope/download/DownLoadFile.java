/*
 * Carries a url and a pName between components as a Parcelable. writeToParcel and the Parcel
 * constructor must use the same field order: url, then pName.
 */
package com.jalvelix.hope.download;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file to fetch in the background (see DownloadVideoService): its url and the folder (pName) it
 * is saved in.
 */
public class DownLoadFile implements Parcelable {

    private String url;
    private String pName;

    public DownLoadFile() {
    }

    /**
     * Reads in the order writeToParcel wrote; swapping the two reads would give each field the
     * other's value.
     */
    protected DownLoadFile(Parcel in) {
        url = in.readString();
        pName = in.readString();
    }

    public static final Creator<DownLoadFile> CREATOR = new Creator<DownLoadFile>() {
        @Override
        public DownLoadFile createFromParcel(Parcel in) {
            return new DownLoadFile(in);
        }

        @Override
        public DownLoadFile[] newArray(int size) {
            return new DownLoadFile[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written too and read back as null.
        dest.writeString(url);
        dest.writeString(pName);
    }
}
