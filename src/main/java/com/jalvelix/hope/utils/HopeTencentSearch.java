package com.jalvelix.hope.utils;

import android.content.Context;

import com.tencent.lbssearch.TencentSearch;

/**
 * The app's Tencent location search (suggestions and reverse geocoding); the key comes from the
 * map SDK's manifest setting.
 */
public class HopeTencentSearch extends TencentSearch {

    public HopeTencentSearch(Context context) {
        super(context);
    }
}
