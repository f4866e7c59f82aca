/*
 * Holds the text and target of an in-app tip: a title, a button label, a skip label, body content
 * and a URL. A static factory builds one fully populated sample. Everything else is plain getters
 * and setters with no validation.
 */
package com.jalvelix.hope.api.model;

public class AppTip {
    private String title;
    private String btnValue;
    private String jumpValue;
    private String content;
    private String url;

    /**
     * Returns a new instance on each call, so a caller can change its fields without touching any
     * other copy. Every value is a string literal set through the normal setters.
     */
    public static AppTip TestAppTip() {
        AppTip appTip = new AppTip();
        appTip.setBtnValue("马上去看看");
        appTip.setContent("有一个新的活动赶快去看看吧！！！");
        appTip.setJumpValue("跳过");
        appTip.setTitle("恭喜你获得资格");
        appTip.setUrl("http://media.example/static/sample.mp3");
        return appTip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBtnValue() {
        return btnValue;
    }

    public void setBtnValue(String btnValue) {
        this.btnValue = btnValue;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
