/*
 * Explanation screen with two vertical lists, each backed by its own IntegralExplainAdapter; the
 * second adapter is switched to type 1 before it is attached. The class only sets up views and
 * loads nothing in initData, so the lists show only what the adapters themselves supply.
 */
package com.jalvelix.hope.ui.hopecoin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.IntegralExplainAdapter;
import com.jalvelix.hope.ui.BaseActivity;

public class LeafExplainActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_minus)
    RecyclerView recyclerMinus;

    IntegralExplainAdapter mAdapter;
    IntegralExplainAdapter minusAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, LeafExplainActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_integral_info;
    }

    @Override
    public void init() {
        mAdapter = new IntegralExplainAdapter(mActivity);
        minusAdapter = new IntegralExplainAdapter(mActivity);
        // The type is set before the adapter is attached, so no rows are bound under the default
        // type first.
        minusAdapter.setType(1);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);

        recyclerMinus.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerMinus.setAdapter(minusAdapter);
    }

    @Override
    public void initData() {
    }

}
