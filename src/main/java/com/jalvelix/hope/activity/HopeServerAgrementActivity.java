/*
 * Static screen that shows the agreement layout with an up button enabled. open starts it with a
 * plain intent; it reads no extras, loads no data and returns no result.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.R;

public class HopeServerAgrementActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, HopeServerAgrementActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_server_agerement;
    }
}
