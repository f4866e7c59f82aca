// Stand-in for the NetEase IM SDK (not served): a file carried by a message. Files are kept on this
// device: "path" is the sender's file, getPathForSave() the local copy under the IM storage folder.
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.LocalIm;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileAttachment implements MsgAttachment {

    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** MD5 (hex) of the file's content, computed from the local file once it is known. */
    public String getMd5() {
        if (md5 == null && path != null && new File(path).isFile()) {
            try (InputStream in = new FileInputStream(path)) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, n);
                }
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest()) {
                    hex.append(String.format("%02x", b));
                }
                md5 = hex.toString();
            } catch (IOException | NoSuchAlgorithmException e) {
                return null;
            }
        }
        return md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /** Name of the local copy: derived from the url (or path), plus the extension. */
    public String getFileName() {
        String key = url != null && !url.isEmpty() ? url : path;
        String name = key == null ? "unknown" : Integer.toHexString(key.hashCode());
        return extension == null || extension.isEmpty() ? name : name + "." + extension;
    }

    /** Where the local copy of this file is (or will be) kept. */
    public String getPathForSave() {
        return new File(LocalIm.get().storageDir("file"), getFileName()).getPath();
    }

    /** Where the thumbnail of this file is (or will be) kept. */
    public String getThumbPathForSave() {
        return new File(LocalIm.get().storageDir("thumb"), getFileName()).getPath();
    }

    /** The thumbnail if it exists on this device, else null. */
    public String getThumbPath() {
        String thumb = getThumbPathForSave();
        return new File(thumb).exists() ? thumb : null;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            if (!send && path != null) {
                json.put("path", path);
            }
            json.put("size", size);
            json.put("md5", getMd5());
            json.put("url", url);
            json.put("name", displayName);
            json.put("ext", extension);
            save(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    protected void save(JSONObject json) throws JSONException {
    }
}
