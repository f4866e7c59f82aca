/*
 * Shows the confirmation screen after a mobile change with the number passed in the MOBILE extra;
 * both back controls close it.
 */
package com.jalvelix.hope.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;

public class ChangeMobileSuccessActivity extends BaseActivity {


    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @Override
    public int setContentLayout() {
        return R.layout.activity_change_mobile_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public void initData() {
        // The key must match the "MOBILE" extra set in ChangeMobileActivity.Update.
        String mobile = getIntent().getStringExtra("MOBILE");
        tvMobile.setText(mobile);

    }

    @Override
    public void init() {

    }

    @OnClick({R.id.ib_back, R.id.btn_back})
    public void close() {
        finish();
    }
}
