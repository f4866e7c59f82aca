/*
 * Explanation screen that shows IntegralExplainAdapter's rows in a vertical RecyclerView.
 * IntegralActivity opens it through open, which passes no extras. init only attaches the adapter,
 * and initData loads nothing, so every row comes from whatever the adapter builds on its own from
 * the activity.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.IntegralExplainAdapter;

public class IntegralExplainActivity extends BaseActivity{
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    IntegralExplainAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, IntegralExplainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // Only the activity is passed to the adapter; this screen hands it no data.
        mAdapter=new IntegralExplainAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_integral_info;
    }


}
