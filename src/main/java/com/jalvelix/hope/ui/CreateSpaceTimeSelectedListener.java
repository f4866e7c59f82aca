/*
 * Matisse selection listener that logs the selected file paths at error level whenever the
 * selection changes. The Uri list is not logged. It keeps its CreateSpaceTimeActivity.
 */
package com.jalvelix.hope.ui;

import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import android.net.Uri;
import android.util.Log;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

class CreateSpaceTimeSelectedListener implements OnSelectedListener {
    final CreateSpaceTimeActivity activity;

    CreateSpaceTimeSelectedListener(CreateSpaceTimeActivity activity){
        this.activity =activity;
    }

    @Override
    public void onSelected(List<Uri> uriList, List<String> pathList) {
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }
}
