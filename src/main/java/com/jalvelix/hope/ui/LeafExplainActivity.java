/*
 * Shows two vertical lists, each filled by its own IntegralExplainAdapter, with the second adapter
 * switched to type 1 before it is attached. open starts the screen from any Context. init builds
 * both adapters and attaches them to their lists. initData adds nothing, so the lists show only
 * what the adapters supply on their own.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.IntegralExplainAdapter;

public class LeafExplainActivity extends BaseActivity {


    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_minus)
    RecyclerView recyclerMinus;

    @Override
    public int setContentLayout() {
        return R.layout.activity_integral_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, LeafExplainActivity.class));
    }

    IntegralExplainAdapter mAdapter;
    IntegralExplainAdapter minusAdapter;

    @Override
    public void init() {
        mAdapter = new IntegralExplainAdapter(mActivity);
        minusAdapter = new IntegralExplainAdapter(mActivity);
        // Only the minus list gets type 1; the first adapter keeps whatever type it starts with,
        // even though both share one adapter class.
        minusAdapter.setType(1);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        recyclerMinus.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerMinus.setAdapter(minusAdapter);
    }

    /**
     * Left empty, so this activity never passes data to either adapter.
     */
    @Override
    public void initData() {
    }
}
