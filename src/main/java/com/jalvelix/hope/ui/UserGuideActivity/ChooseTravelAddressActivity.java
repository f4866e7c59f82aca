/*
 * Shows a guide screen where the user picks a travel spot from a three-column grid filled from the
 * server, and opens ChooseMapAddressActivity for the tapped spot. init reads the cached user's
 * step string to pick the greeting, sets up the grid and click handling, and initData then loads
 * the first batch. Each successful load swaps the request type between 1 and 2, so the toggle
 * button fetches the other set next time.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;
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
import com.jalvelix.hope.widght.userguideview.RightMessage;

import java.util.List;

/**
 * 选择旅游地址
 */
public class ChooseTravelAddressActivity extends UserGuideBaseActivity {
    public static String CACHE_PAPER = "CACHEPAPER";
    @BindView(R.id.right_message)
    RightMessage rightMessage;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    User user;
    String step;
    ChooseAddressAdapter mAdapter;
    /**
     * Defaults used when the cached step is empty or has no "-".
     */
    int bigStep = 12;
    int smallStep = 1;
    /**
     * Request parameter for the next load; only 1 and 2 are ever assigned.
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_choose_travel_address;
    }

    @Override
    public void init() {
        super.init();
        user = UserSession.getCacheUser();
        step = user.getCurrentStep();
        // A step such as "12-2" gives bigStep 12 and smallStep 2; only the first two parts are
        // read, and a non-numeric part makes parseInt throw.
        if (StringUtils.isNotEmpty(step) && step.contains("-")) {
            smallStep = Integer.parseInt(step.split("-")[1]);
            bigStep = Integer.parseInt(step.split("-")[0]);
        }
        LOG.i("Hw", step);
        mAdapter = new ChooseAddressAdapter(this);
        if (smallStep == 1) {
            rightMessage.bindView(R.drawable.ic_hope_elf_4, getResources().getString(R.string.label_guide_choose_address));
        } else {
            // The format gets the nickname, the count done and the count left out of three; for
            // smallStep 3 that is 2 and 1.
            String string = String.format(getResources().getString(R.string.label_guide_choose_address_1),
                    user.getNickName(), (smallStep - 1),
                    (3 - (smallStep - 1)));
            rightMessage.bindView(R.drawable.ic_hope_elf_4, string);
        }
        rightMessage.startPrint();
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(mActivity, ChooseMapAddressActivity.class);
            // The last item is the blank ViewSpot appended after each load, so the flag is true
            // only for that cell.
            intent.putExtra(ChooseMapAddressActivity.IS_SELF_CHOOSE, position == (mAdapter.getItemCount() - 1));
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

    /**
     * 获取旅游地址
     */
    public void getViewSpots() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getViewSpots(type)
                , new MySubscriber<List<ViewSpot>>(mActivity, "加载地址中...") {
            @Override
            public void onSuccess(List<ViewSpot> data) {
                // Clearing first replaces the batch instead of adding to it, and the appended
                // blank entry keeps a self-choose cell at the end of every batch.
                mAdapter.clear(true);
                data.add(new ViewSpot());
                mAdapter.addAll(data);
                // The label names the set the next call will fetch, since type is switched here
                // for that call.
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
     * 换一批
     */
    @OnClick(R.id.ll_choose)
    public void change() {
        getViewSpots();
        // The view is disabled for the one-second spin to ignore repeat taps; it is re-enabled
        // when the animation ends, whether or not the request has finished.
        llChoose.setEnabled(false);
        ivChoose.animate().rotation(360).rotationBy(360).setDuration(1000).withEndAction(new Runnable() {
            @Override
            public void run() {
                llChoose.setEnabled(true);
            }
        }).start();
    }
}
