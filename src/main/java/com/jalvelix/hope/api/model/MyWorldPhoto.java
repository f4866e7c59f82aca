/*
 * Serializable result holding the user's own image count and URL, plus a Page of photo entries
 * kept as string-keyed maps.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.Map;

public class MyWorldPhoto implements Serializable {

    private static final long serialVersionUID = -4824459491133810650L;

    private int myImgCount;

    private String myImgUrl;

    /**
     * Java serialization of this object succeeds only if the Page and every map value it holds are
     * serializable.
     */
    private Page<Map<String, Object>> othersPhotos;

    public int getMyImgCount() {
        return myImgCount;
    }

    public void setMyImgCount(int myImgCount) {
        this.myImgCount = myImgCount;
    }

    public String getMyImgUrl() {
        return myImgUrl;
    }

    public void setMyImgUrl(String myImgUrl) {
        this.myImgUrl = myImgUrl;
    }

    public Page<Map<String, Object>> getOthersPhotos() {
        return othersPhotos;
    }

    public void setOthersPhotos(Page<Map<String, Object>> othersPhotos) {
        this.othersPhotos = othersPhotos;
    }

}
