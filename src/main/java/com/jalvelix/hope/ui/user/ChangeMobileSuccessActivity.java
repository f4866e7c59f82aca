/*
 * Shows the number the account was changed to and closes when either of two controls is tapped.
 */
package com.jalvelix.hope.ui.user;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;

public class ChangeMobileSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
        // Read in initData rather than init; the key must equal the "MOBILE" value used by
        // ChangeMobileActivity, and it is null if the extra is absent.
        String afterMobile = getIntent().getStringExtra("MOBILE");
        tvMobile.setText(afterMobile);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_change_mobile_success;
    }

    /**
     * The close icon and the back button both just finish this screen.
     */
    @OnClick({R.id.iv_close, R.id.btn_back})
    public void close() {
        finish();
    }
}
