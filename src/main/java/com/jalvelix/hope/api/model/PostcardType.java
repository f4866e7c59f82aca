package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A kind of paper postcard with its cards; checked when it is the kind shown (not sent to the
 * server).
 */
public class PostcardType implements Serializable {
    private String typeName;
    private String typeEnglishName;
    private List<Postcard> postcardList;
    private transient boolean checked;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeEnglishName() {
        return typeEnglishName;
    }

    public void setTypeEnglishName(String typeEnglishName) {
        this.typeEnglishName = typeEnglishName;
    }

    public List<Postcard> getPostcardList() {
        return postcardList;
    }

    public void setPostcardList(List<Postcard> postcardList) {
        this.postcardList = postcardList;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
