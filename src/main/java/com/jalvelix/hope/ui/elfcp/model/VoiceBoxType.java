package com.jalvelix.hope.ui.elfcp.model;

import java.io.Serializable;

/**
 * One voice-box category tab (表白, 鼓励 ... or 早安/晚安 for alarms) with the number of boxes in it.
 * isSelect marks the tab chosen in the favour list, isRecordChecked the one chosen in the record
 * list.
 */
public class VoiceBoxType implements Serializable {

    private int type;
    private String typeName;
    private int count;
    private boolean isSelect;
    private boolean isRecordChecked;

    public VoiceBoxType() {
    }

    public VoiceBoxType(int type, String typeName, int count, boolean isSelect) {
        this.type = type;
        this.typeName = typeName;
        this.count = count;
        this.isSelect = isSelect;
        this.isRecordChecked = isSelect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isRecordChecked() {
        return isRecordChecked;
    }

    public void setRecordChecked(boolean recordChecked) {
        isRecordChecked = recordChecked;
    }
}
