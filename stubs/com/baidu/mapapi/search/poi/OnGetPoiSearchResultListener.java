// Stand-in for the Baidu map SDK's OnGetPoiSearchResultListener (not served). Screens written for
// either SDK generation implement one of the two detail callbacks, so the other has a default.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    default void onGetPoiDetailResult(PoiDetailSearchResult result) {
    }

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
