/*
 * Shows the activity_entity_pay_success layout and closes when view_finish is tapped; init and
 * initData do nothing.
 */
package com.jalvelix.hope.ui.hope;

import android.os.Bundle;

import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;

public class EntityPaySuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_entity_pay_success;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    /**
     * The handler only calls finish, which ends this activity.
     */
    @OnClick(R.id.view_finish)
    public void muFinish() {
        finish();
    }
}
