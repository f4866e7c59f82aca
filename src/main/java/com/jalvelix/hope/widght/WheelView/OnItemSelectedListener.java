package com.jalvelix.hope.widght.WheelView;

/**
 * Callback from a wheel; index is the position of the chosen item.
 */
public interface OnItemSelectedListener {

    /**
     * 回调方法，控件滚动被选中后回调。
     *
     * @param index 当前项的索引
     */
    void onItemSelected(int index);
}
