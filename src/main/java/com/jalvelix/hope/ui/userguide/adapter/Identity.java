/*
 * Holds a name, a checked flag and an integer type for one entry; the constructor sets only the
 * name and the flag, so the type stays 0 until setIdentityType is called.
 */
package com.jalvelix.hope.ui.userguide.adapter;

public class Identity {
    private String  identityName;
    private boolean checked;
    private int identityType;

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public Identity(String identityName, boolean checked) {
        this.identityName = identityName;
        this.checked = checked;

    }


}
