package com.jalvelix.hope.ui.growElf.model;

/**
 * A style of voice answer to a question (正常, 彩虹, 求虐), with its description and colour (hex without #).
 */
public class AnswerType {

    private int id;
    private String title;
    private String des;
    private String color;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

}
