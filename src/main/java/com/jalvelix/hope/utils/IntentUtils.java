/*
 * Opens this app's store page through MarketUtil using the activity's package name. When that call
 * returns false, the activity shows a no-market message.
 */
package com.jalvelix.hope.utils;

import com.jalvelix.hope.ui.BaseActivity;

public class IntentUtils {
    public static void getGive(BaseActivity mActivity) {
        if (MarketUtil.goToSamsungMarket(mActivity, mActivity.getPackageName())) {

        } else {
            mActivity.showText("没有找到应用市场");
        }
    }
}
