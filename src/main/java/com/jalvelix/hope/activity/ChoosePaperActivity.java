/*
 * Shows twelve paper backgrounds in a three-column grid and returns the chosen one. initData
 * builds entries named bg_paper_0 to bg_paper_11 and checks the one named by the CACHEPAPER extra.
 * Taps pass through the adapter's setChecked, and submit returns a name rebuilt from the adapter's
 * checked position under the same key.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.ChoosePaperAdapter;
import com.jalvelix.hope.api.model.WritePaper;

import java.util.ArrayList;
import java.util.List;

public class ChoosePaperActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycleView;
    /**
     * Key for both the incoming current paper and the returned choice.
     */
    public static String CACHE_PAPER = "CACHEPAPER";
    ChoosePaperAdapter mAdapter;
    List<WritePaper> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public void init() {
        mAdapter = new ChoosePaperAdapter(mActivity);
        recycleView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter
                .OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The selection is held by the adapter, and submit reads it back with
                // getCheckedPosition.
                mAdapter.setChecked(position);
            }
        });
    }

    @Override
    public void initData() {
        String cachePaper = getIntent().getStringExtra(CACHE_PAPER);
        // If the extra is missing or matches none of the twelve names, every entry starts
        // unchecked.
        for (int i = 0; i < 12; i++) {
            WritePaper writePaper = new WritePaper();
            writePaper.setPaperSrc("bg_paper_" + i);
            if (("bg_paper_" + i).equals(cachePaper)) {
                writePaper.setChecked(true);
            }
            data.add(writePaper);
        }
        mAdapter.setDataList(data);
    }

    @OnClick(R.id.tv_bottom)
    public void submit() {
        Intent intent = new Intent();
        // The name is rebuilt from the index, for example position 4 gives bg_paper_4, so list
        // order must match the naming in initData.
        intent.putExtra(CACHE_PAPER, "bg_paper_" + mAdapter
                .getCheckedPosition());
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Opens the screen with a plain startActivity, so no result is delivered back to the context.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, ChoosePaperActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_choose_paper;
    }
}
