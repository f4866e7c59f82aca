/*
 * A screen that opens with an empty title and a fixed layout; it loads no data and takes no intent
 * extras.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvelix.hope.R;

public class FansPartnerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public static void open(Context context){
        Intent intent = new Intent(context ,FansPartnerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // Clears the title that would otherwise be shown in the title bar.
        setTitle("");
    }

    @Override
    public void initData() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_fans_partner;
    }
}
