package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * What an activity asks for: the article links and pictures already handed in.
 */
public class HopeActivityContent implements Serializable {
    private List<String> articleUrls;
    private List<HopeActivityImg> imgs;

    public List<String> getArticleUrls() {
        return articleUrls;
    }

    public void setArticleUrls(List<String> articleUrls) {
        this.articleUrls = articleUrls;
    }

    public List<HopeActivityImg> getImgs() {
        return imgs;
    }

    public void setImgs(List<HopeActivityImg> imgs) {
        this.imgs = imgs;
    }
}
