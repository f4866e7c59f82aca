/*
 * View that receives smile-lab record data as a list of untyped objects.
 */
package com.jalvelix.hope.mvp.View;

import com.jalvelix.hope.mvp.BaseView;

import java.util.List;

public interface SmileLabRecordView extends BaseView {

    void getSmileData(List<Object> response);
}
