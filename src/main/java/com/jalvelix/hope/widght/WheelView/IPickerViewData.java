/*
 * Implementers supply a single string-returning method, and nothing else is required.
 */
package com.jalvelix.hope.widght.WheelView;

/**
 * 返回展示用的文字
 */
public interface IPickerViewData {
    String getPickerViewText();
}
