/*
 * Shows a grid of travel destinations loaded from the server during the user guide, and lets the
 * user switch between two region lists. Tapping an entry opens the map screen. init reads the
 * cached user's "big-small" guide step to pick the elf's greeting and wires the grid's click
 * handler, then initData starts the first fetch. Each successful fetch replaces the grid contents
 * and appends one blank ViewSpot as the last cell, which the click handler treats as the
 * self-choose cell. Each fetch also flips type, so the switch button always loads the other list.
 */
package com.jalvelix.hope.ui.userguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.ChooseAddressAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.ViewSpot;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;

import java.util.List;

public class ChooseTravelAddressActivity extends UserGuideBaseActivity {


    @BindView(R.id.right_message)
    ELfGuideMessageView rightMessage;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;

    ChooseAddressAdapter mAdapter;
    User user;
    String step;
    /**
     * Defaults that stay in use when the cached step is empty or has no "-". Otherwise init
     * overwrites them, so "12-3" gives bigStep 12 and smallStep 3.
     */
    int bigStep = 12, smallStep = 1;
    /**
     * Holds the region sent with the next request, not the one on screen, because onSuccess flips
     * it between 1 and 2 after every load.
     */
    int type = 1;//当前状态 ，国内国外。
    public static String CACHE_PAPER = "CACHEPAPER";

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
        immersionBar.transparentStatusBar().init();
        user = UserSession.getCacheUser();
        step = user.getCurrentStep();
        // Integer.parseInt throws NumberFormatException if either side of the "-" is not a plain
        // integer.
        if (StringUtils.isNotEmpty(step) && step.contains("-")) {
            smallStep = Integer.parseInt(step.split("-")[1]);
            bigStep = Integer.parseInt(step.split("-")[0]);
        }
        LOG.i("Hw", step);
        mAdapter = new ChooseAddressAdapter(this);
        if (smallStep == 1) {
            rightMessage.bindView(R.drawable.ic_hope_elf_4, getResources().getString(R.string.label_guide_choose_address));
        } else {
            // For smallStep 3 the format arguments are (nickname, 2, 1): two rounds done and 3 - 2
            // left.
            String message = String.format(getResources().getString(R.string.label_guide_choose_address_1), user.getNickName(), smallStep - 1, 3 - (smallStep - 1));
            rightMessage.bindView(R.drawable.ic_hope_elf_4, message);
        }
        rightMessage.startPrint();
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(mActivity, ChooseMapAddressActivity.class);
            // The last position is always the blank ViewSpot appended in onSuccess, so only that
            // cell opens the map in self-choose mode.
            intent.putExtra(ChooseMapAddressActivity.IS_SELF_CHOOSE, position == mAdapter.getItemCount() - 1);
            intent.putExtra(Config.KEY.VIEW_SPOT, mAdapter.getItem(position));
            intent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
            startActivity(intent);
            LOG.i("Hw", position + "step" + step);
        });
    }

    @Override
    public void nextPrint() {
        super.nextPrint();
        rightMessage.startPrint();
    }

    @Override
    public void initData() {
        super.initData();
        getViewSpots();
    }

    public void getViewSpots() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getViewSpots(type), new MySubscriber<List<ViewSpot>>(mActivity, "加载地址中...") {
            @Override
            public void onSuccess(List<ViewSpot> viewSpots) {
                // Clearing before addAll replaces the list instead of growing it on each switch.
                // The blank entry is added to the returned list first so it ends up as the final
                // grid cell.
                mAdapter.clear(true);
                viewSpots.add(new ViewSpot());
                mAdapter.addAll(viewSpots);
                // On the first load type is 1, so the label becomes the switch-to-foreign text and
                // type becomes 2. The next tap on ll_choose then fetches type 2.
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

    /**
     * 换一组
     */
    @OnClick(R.id.ll_choose)
    public void change() {
        getViewSpots();
        // Disabling the button blocks repeat taps for the one-second spin. It is re-enabled in the
        // end action, independent of when the fetch started above completes.
        llChoose.setEnabled(false);
        ViewPropertyAnimator animate = ivChoose.animate();
        animate.rotation(360f).rotationBy(360).setDuration(1000).withEndAction(new Runnable() {
            @Override
            public void run() {
                llChoose.setEnabled(true);
            }
        }).start();
    }

}
