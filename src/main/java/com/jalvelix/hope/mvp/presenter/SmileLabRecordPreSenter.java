/*
 * Binds a SmileLabRecordView to the base presenter and exposes getSmileData, which takes a type
 * and a time.
 */
package com.jalvelix.hope.mvp.presenter;

import com.jalvelix.hope.mvp.BasePresenter;
import com.jalvelix.hope.mvp.View.SmileLabRecordView;

public class SmileLabRecordPreSenter extends BasePresenter<SmileLabRecordView> {

    public void getSmileData(String type, String time){
    }


}
