/*
 * Lets the user pick one of 12 background images in a three-column grid and hands the choice back
 * as the activity result. init reads the mode from the TYPE extra and sets up the adapter.
 * initData builds the 12 items and pre-checks the one whose name matches the incoming CACHE_PAPER
 * extra, and submit returns whichever item is checked. initData reads the type field, so it
 * depends on init having run first.
 */
package com.jalvelix.hope.ui.hope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.ChoosePaperAdapter;
import com.jalvelix.hope.api.model.WritePaper;
import com.jalvelix.hope.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChoosePaperActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView recycleView;

    List<WritePaper> data = new ArrayList<>();

    ChoosePaperAdapter mAdapter;

    /**
     * Extra key used both for the incoming current selection and for the returned result.
     */
    public static String CACHE_PAPER = "CACHE_PAPER";

    int type = 0;
    public static int TYPE_CHAT = 1;
    public static int TYPE_HOPE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_choose_paper;
    }

    /**
     * Starts without extras, so type falls back to TYPE_HOPE and no item is pre-checked.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, ChoosePaperActivity.class));
    }

    @Override
    public void init() {
        // A missing extra yields 0, which is TYPE_HOPE.
        type = getIntent().getIntExtra(Config.KEY.TYPE, 0);
        if (type == TYPE_CHAT) {
            setTitle("选择背景图");
        }

        mAdapter = new ChoosePaperAdapter(mActivity);
        recycleView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter keeps the checked position, and submit reads it back from there.
                mAdapter.setChecked(position);
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        Intent intent = new Intent();
        // Chat backgrounds are returned as an index, hope papers as a resource name
        if (type == TYPE_CHAT) {
            intent.putExtra(CACHE_PAPER, mAdapter.getCheckedPosition());
        } else
            intent.putExtra(CACHE_PAPER, "bg_paper_" + mAdapter.getCheckedPosition());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initData() {
        // This is null when no current selection was passed; equals then never matches, so nothing
        // is pre-checked.
        String name = getIntent().getStringExtra(CACHE_PAPER);
        if (type == TYPE_HOPE) {
            // Item i is named bg_paper_i, and only a name equal to the incoming extra is marked
            // checked.
            for (int i = 0; i < 12; i++) {
                WritePaper paper = new WritePaper();
                paper.setPaperSrc("bg_paper_" + i);
                if (("bg_paper_" + i).equals(name)) {
                    paper.setChecked(true);
                }
                data.add(paper);
            }
        } else {
            for (int i = 0; i < 12; i++) {
                WritePaper paper = new WritePaper();
                paper.setPaperSrc("bg_chat_" + i);
                if (("bg_chat_" + i).equals(name)) {
                    paper.setChecked(true);
                }
                data.add(paper);
            }
        }
        mAdapter.setDataList(data);
    }
}
