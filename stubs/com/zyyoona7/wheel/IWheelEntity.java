// Stand-in for zyyoona7 WheelView's IWheelEntity (not served): the text a data item shows on the wheel.
package com.zyyoona7.wheel;

public interface IWheelEntity {

    String getWheelText();
}
