/*
 * Shows a three-column grid of travel spots for one region, lets the user switch between the
 * domestic and foreign lists, and opens the map chooser for a tapped spot. init reads the cached
 * user's step string, shaped "big-small", to pick the guide message and the step passed on to the
 * next screen; initData then runs the first fetch. The type field is shared by the fetch and the
 * switch row: each successful fetch flips it, so the next fetch loads the other region and the row
 * label names that region.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.ChooseAddressAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.ViewSpot;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.userguideview.RightMessage;

import java.util.List;

public class ChooseTravelAddressActivity extends UserGuideBaseActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.right_message)
    RightMessage rightMessage;
    ChooseAddressAdapter mAdapter;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    public static String CACHE_PAPER = "CACHEPAPER";
    User user;
    String step;
    /**
     * These defaults stay in force when the cached step is empty or has no "-".
     */
    int bigStep = 12;
    int smallStep = 1;
    int type = 1;//1为国内 2为国外

    @Override
    public int setContentLayout() {
        return R.layout.activity_choose_travel_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init() {
        super.init();
        user = UserSession.getCacheUser();
        step = user.getCurrentStep();
        // For example "12-3" gives bigStep 12 and smallStep 3; a step without "-" keeps both
        // defaults, and a non-numeric part makes parseInt throw.
        if (StringUtils.isNotEmpty(step) && step.contains("-")) {
            smallStep = Integer.parseInt(step.split("-")[1]);
            bigStep = Integer.parseInt(step.split("-")[0]);
        }
        LOG.i("Hw", step);
        mAdapter = new ChooseAddressAdapter(this);
        if (smallStep == 1) {
            rightMessage.bindView(R.drawable.ic_hope_elf_4,
                    getResources().getString(R.string.label_guide_choose_address));
        } else {
            // Fills in the nickname, the spots already chosen and those left out of three; for
            // smallStep 3 that is 2 chosen and 1 left.
            String textPint = String.format(getResources().getString(R.string.label_guide_choose_address_1), user.getNickName(), smallStep - 1, 3 - (smallStep - 1));
            rightMessage.bindView(R.drawable.ic_hope_elf_4,
                    textPint);
        }
        rightMessage.startPrint();
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(mActivity, ChooseMapAddressActivity.class);
            // The last grid item is the blank ViewSpot appended after each fetch, so tapping it
            // marks the choice as the user's own.
            intent.putExtra(ChooseMapAddressActivity.IS_SELF_CHOOSE, position == mAdapter.getItemCount() - 1);
            intent.putExtra(Config.KEY.VIEW_SPOT, mAdapter.getItem(position));
            intent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
            startActivity(intent);
            LOG.i("Hw", position + "step" + step);
        });
    }

    @Override
    public void initData() {
        super.initData();
        getViewSpots();
    }

    public void getViewSpots() {
        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getOtherServer().getViewSpots(type),

                new MySubscriber<List<ViewSpot>>(mActivity, "加载地址中...") {
                    @Override
                    public void onSuccess(List<ViewSpot> viewSpots) {
                        // Clearing first keeps the old region's spots from piling up under the new
                        // ones.
                        mAdapter.clear(true);
                        // The blank spot is appended last so it always fills the final cell, which
                        // the click handler treats as the own-choice entry.
                        viewSpots.add(new ViewSpot());
                        mAdapter.addAll(viewSpots);
                        // The flip happens only on success, so a failed fetch leaves type
                        // unchanged and the next tap asks for the same region again.
                        if (type == 1) {
                            tvChoose.setText("换成国外的");
                            type = 2;
                        } else {
                            tvChoose.setText("换成国内的");
                            type = 1;
                        }
                    }
                });
    }

    @OnClick(R.id.ll_choose)
    public void change() {
        getViewSpots();
        // The row stays disabled until the one-second rotation ends, so taps during the animation
        // do not start more fetches.
        llChoose.setEnabled(false);
        ivChoose.animate().rotation(360).rotationBy(360f).setDuration(1000).withEndAction(new Runnable() {
            @Override
            public void run() {
                llChoose.setEnabled(true);
            }
        }).start();
    }
}
