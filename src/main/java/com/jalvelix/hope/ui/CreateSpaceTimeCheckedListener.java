/*
 * Matisse check-state listener that logs every checked change at error level. It also keeps the
 * CreateSpaceTimeActivity it was built for.
 */
package com.jalvelix.hope.ui;

import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import android.util.Log;

import com.zhihu.matisse.listener.OnCheckedListener;

class CreateSpaceTimeCheckedListener implements OnCheckedListener {
    final CreateSpaceTimeActivity activity;

    CreateSpaceTimeCheckedListener(CreateSpaceTimeActivity activity){
        this.activity =activity;
    }
    @Override
    public void onCheck(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}
