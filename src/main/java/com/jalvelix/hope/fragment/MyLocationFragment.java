/*
 * Shows the signed-in user's claimed land as a paged list, under a header with the user's level,
 * claim rights and land totals. init registers on the default EventBus, builds the adapter with
 * that header at position 0, and looks up the header views plus an empty-state view that lives in
 * the host activity. initData resets the offset and starts two independent requests: one page of
 * hopes for the list and one report for the header. Create and delete events rerun initData. The
 * report's land count is turned into a level by getKnighthood, and that level indexes levelName
 * and levelImage.
 */
package com.jalvelix.hope.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.MyLocationAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.Report;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.eventbus.CreateHopeSuccessBus;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.ui.hope.LevelDetailActivity;
import com.jalvelix.hope.ui.hope.LocationCertActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyLocationFragment extends BaseFragment implements BaseRecycleAdapter.OnItemClickListener, SwipyRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.swipy_refresh)
    SwipyRefreshLayout swipyefresh;
    User user;
    /**
     * Looked up in the host activity's layout, not in this fragment's, so the host must contain
     * R.id.rl_not_data.
     */
    RelativeLayout ivNotData;
    View header;
    ImageView ivLevel;
    TextView tvClaimCount;
    TextView tvLevel;
    TextView tvCapsuleCount;
    TextView tvCountInfo;
    TextView tvCount;
    TextView tvAreaCount;
    RelativeLayout rlMyData;
    /**
     * The first onResume leaves the claim label alone; later resumes re-read the cached user so
     * the label follows the session's current claim count.
     */
    boolean isFirst = true;
    MyLocationAdapter myLocationAdapter;
    /**
     * Ascending land-count thresholds for levels 1 to 5: a level is reached when the count is
     * strictly greater than its entry. Level 6 uses the separate rule in getKnighthood. levelName
     * and levelImage have 7 entries each, for levels 0 to 6.
     */
    int levelCount[] = new int[]{0, 5, 10, 30, 100, 900};
    public String levelName[] = new String[]{"村民", "村长", "镇长", "县长", "市长", "省长", "总统"};
    public int levelImage[] = new int[]{R.drawable.ic_level_1, R.drawable.ic_level_2, R.drawable.ic_level_3, R.drawable.ic_level_4, R.drawable.ic_level_5, R.drawable.ic_level_6, R.drawable.ic_king};
    public int pageBegin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_location, container, false);
    }

    @Override
    public void init() {
        // Unregistered in onDestroy, so events reach this fragment from init until destruction.
        EventBus.getDefault().register(this);
        myLocationAdapter = new MyLocationAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(myLocationAdapter);
        myLocationAdapter.setOnItemClickListener(this);
        swipyefresh.setOnRefreshListener(this);
        // Inflated against the RecyclerView for its layout params but not attached, then given to
        // the adapter as its header; this makes adapter position 0 the header and shifts every
        // item by one.
        header = LayoutInflater.from(mActivity).inflate(R.layout.layout_my_locatione_top_view, recyclerView, false);
        myLocationAdapter.setHeaderView(header);
        ivLevel = header.findViewById(R.id.iv_level);
        tvClaimCount = header.findViewById(R.id.tv_claim_count);
        tvLevel = header.findViewById(R.id.tv_level);
        tvCapsuleCount = header.findViewById(R.id.tv_capsule_count);
        tvCountInfo = header.findViewById(R.id.tv_count_info);
        tvCount = header.findViewById(R.id.tv_count);
        tvAreaCount = header.findViewById(R.id.tv_area_count);
        rlMyData = header.findViewById(R.id.rl_my_data);
        ivNotData = getActivity().findViewById(R.id.rl_not_data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void CreateHopeSuccess(CreateHopeSuccessBus createHopeSuccessBus) {
        LOG.i("Hw", "创建成功刷新统计数据");
        initData();
    }

    @Subscribe
    public void deleteHopeSuccess(DeleteHopeBus deleteHopeBus) {
        LOG.i("Hw", "删除成功刷新统计数据");
        initData();
    }

    public void LevelDetail() {
        LevelDetailActivity.open(mActivity);
    }

    @Override
    public void initData() {
        // Resetting the offset here makes the list response clear the adapter, so event-triggered
        // reloads replace rather than append. The user is re-read first because both requests use
        // its id.
        pageBegin = 0;
        LOG.i("HW", "MyLocationFragment initData");
        user = UserSession.getCacheUser();
        tvClaimCount.setText(String.format("拥有%d个认领权", user.getClaimCount()));
        getMyColumbusHopes();
        getColumbusReport();
    }

    @Override
    public void onItemClick(int position) {
        // Position 0 is the header and opens the level details; any other position maps to item
        // position - 1, so a tap at position 3 opens item 2.
        if (position == 0) {
            LevelDetail();
        } else {
            LocationCertActivity.open(mActivity, myLocationAdapter.getItem(position - 1));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            user = UserSession.getCacheUser();
            tvClaimCount.setText(String.format("拥有%d个认领权", user.getClaimCount()));
        }
        isFirst = false;
        LOG.i("HW", "MyLocationFragment onResume");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When a pager marks this page visible while it is resumed, onResume is called directly to
        // refresh the claim label; becoming invisible calls onPause the same way.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else {
            if (!isVisibleToUser) {
                onPause();
            }
        }
    }

    public void getMyColumbusHopes() {
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getHopeserver().getMyColumbusHopes(user.getId(),
                        pageBegin, 20),
                new MySubscriber<Page<Hope>>(mActivity, null) {
                    @Override
                    public void onSuccess(Page<Hope> hopePage) {
                        // On a first page, the header's statistics block and the activity's empty
                        // view are switched on or off from this page's size.
                        if (pageBegin == 0) {
                            myLocationAdapter.clear(true);
                            if (hopePage.getDatas().size() == 0) {
                                rlMyData.setVisibility(View.GONE);
                                ivNotData.setVisibility(View.VISIBLE);
                            } else {
                                rlMyData.setVisibility(View.VISIBLE);
                                ivNotData.setVisibility(View.GONE);
                            }
                        }
                        myLocationAdapter.addAll(hopePage.getDatas());
                        // The offset becomes the adapter's item count, which excludes the header,
                        // so the next bottom swipe continues after the last loaded hope.
                        pageBegin = myLocationAdapter.getDataList().size();
                        if (pageBegin != 0 && hopePage.getDatas().size() == 0) {
                            mActivity.showText("木有更多了~");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        swipyefresh.setRefreshing(false);
                    }
                });
    }

    public void getColumbusReport() {
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getHopeserver().getColumbusReport(user.getId()),
                new MySubscriber<Report>(mActivity, null) {
                    @Override
                    public void onSuccess(Report report) {
                        // The level from getKnighthood is 0 to 6, which stays inside both 7-entry
                        // arrays.
                        int level = getKnighthood(report);
                        tvLevel.setText(levelName[level]);
                        ivLevel.setImageResource(levelImage[level]);
                        String tvTotalColumbusCount = report.getTotalColumbusCount() + "";
                        SpannableString tvCountBuilder = new SpannableString("认领土地：" + tvTotalColumbusCount + "块");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.black));
                        // The span starts after the 5-character label "认领土地：" and ends at digits +
                        // 6, which also covers "块"; for a count of 12 the text has 8 characters
                        // and the span covers indexes 5 to 8, "12块".
                        tvCountBuilder.setSpan(colorSpan, 5, tvTotalColumbusCount.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvCount.setText(tvCountBuilder);
                        SpannableString tvAreaCountBuilder = new SpannableString(String.format("总面积：%.2f平方米", report.getTotalArea()));
                        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.black));
                        // The span starts after the 4-character label "总面积：" and runs to the end;
                        // an area of 3.5 gives "总面积：3.50平方米", with the number and unit colored.
                        tvAreaCountBuilder.setSpan(colorSpan2, 4, tvAreaCountBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvAreaCount.setText(tvAreaCountBuilder);
                        // The headline count is public plus private; the next line shows the same
                        // two values separately.
                        tvCapsuleCount.setText(String.format("领土拥有%d个 ", report.getTotalColumbusPublicCount() + report.getTotalColumbusPrivateCount()));
                        tvCountInfo.setText(String.format("（%d个公开/%d个私密）", report.getTotalColumbusPublicCount(), report.getTotalColumbusPrivateCount()));
                    }
                });
    }

    public int getKnighthood(Report report) {
        // No land gives level 0. More than 3000 pieces of land and more than 100000 combined
        // public and private items gives 6. Otherwise the loop keeps the last threshold exceeded:
        // 12 passes 5 and 10 but not 30, giving 2; exactly 5 passes nothing and stays 0; 1000
        // gives 5.
        if (report.getTotalColumbusCount() == 0) {
            return 0;
        } else if (report.getTotalColumbusCount() > 3000 && (report.getTotalColumbusPrivateCount() + report.getTotalColumbusPublicCount()) > 100000) {
            return 6;
        } else {
            int master = 0;
            for (int i = 1; i < levelCount.length; i++) {
                if (report.getTotalColumbusCount() > levelCount[i]) {
                    master = i;
                }
            }
            return master;
        }
    }
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            //刷新(pageBegin 清零 获取数据)
            pageBegin = 0;
            getMyColumbusHopes();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            //加载更多(从当前 pageBegin 获取数据)
            getMyColumbusHopes();
        } else {
            // No request is made for other directions, so the spinner is stopped here directly.
            swipyefresh.setRefreshing(false);
        }
    }
}
