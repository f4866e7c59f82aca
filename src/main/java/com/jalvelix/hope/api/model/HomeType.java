/*
 * Describes one entry of a home-screen list. Each entry has a display kind from the TYPE_
 * constants, a target from the INTENT_ constants, a name, a count and a payload of any type T.
 */
package com.jalvelix.hope.api.model;

public class HomeType<T> {

    public static final int TYPE_FUNCTION_HOPE = 0;
    public static final int TYPE_FUNCTION_NORMAL = 1;
    public static final int TYPE_CARD = 2;
    public static final int TYPE_HORIZONTAL_CARD = 3;
    public static final int TYPE_VERTICAL_CARD = 4;
    public static final int TYPE_CARD_ASMR = 5;
    public static final int TYPE_CARD_STAR = 6;


    public static final int INTENT_CAPSULE = 0;
    public static final int INTENT_DIG_CAPSULE = 1;
    public static final int INTENT_DIARY = 2;
    public static final int INTENT_LOCATION = 3;
    public static final int INTENT_ASMR = 4;
    public static final int INTENT_STAR = 5;
    public static final int INTENT_CITY = 6;
    public static final int INTENT_VIDEO = 7;

    private String typeName;

    private int Type;

    private int count;

    private T data;

    private int intentType;

    /**
     * The five-argument constructor does not set this field, so it stays 0 until setScrollRotation
     * is called.
     */
    private int scrollRotation;

    /**
     * Maps a null name to an empty string, so callers can use it without a null check.
     */
    public String getTypeName() {

        return typeName == null ? "" : typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getIntentType() {
        return intentType;
    }

    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }

    public int getScrollRotation() {
        return scrollRotation;
    }

    public void setScrollRotation(int scrollRotation) {
        this.scrollRotation = scrollRotation;
    }

    /**
     * The arguments come in the order name, type, intentType, count, data, which differs from the
     * field order. For example, new HomeType<>("A", TYPE_CARD_ASMR, INTENT_ASMR, 3, x) gives type
     * 5, intentType 4 and count 3.
     */
    public HomeType(String typeName, int type, int intentType, int count, T data) {
        this.typeName = typeName;
        this.Type = type;
        this.count = count;
        this.data = data;
        this.intentType = intentType;
    }

    /**
     * Leaves every field at its default: null name and data, and zero for the ints.
     */
    public HomeType() {
    }
}
