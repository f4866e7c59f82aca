/*
 * Shows the new mobile number after a successful change, taken from the "MOBILE" intent extra, and
 * finishes when the close icon or the back button is tapped.
 */
package com.jalvelix.hope.activity;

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
    public void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public void initData() {
        // A missing extra gives null, which leaves the text view empty.
        String mobile = getIntent().getStringExtra("MOBILE");
        tvMobile.setText(mobile);
    }

    @OnClick({R.id.iv_close, R.id.btn_back})
    public void close() {
        finish();
    }
}
