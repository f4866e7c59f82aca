/*
 * Shows the signed-in user's claimed locations as a pageable list, under a header with totals, a
 * rank and a flipper of recent claims. init builds the list and header, caches the user and starts
 * the recent-claims request. initData resets paging to offset zero and fills the header from an
 * optional intent extra. It then requests the first page and the totals report, whose results
 * overwrite the header. Swipe refresh from the top reloads from offset zero, while a bottom swipe
 * continues from the count already loaded. Create and delete events from EventBus rerun initData,
 * and item or flipper clicks open LocationCertActivity for the chosen hope.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.MyLocationAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.LatestColumbusHope;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.Report;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.eventbus.CreateHopeSuccessBus;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyLocationActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener, MyLocationAdapter.OnItemClickListener {
    /**
     * Offset of the next page request; it is reset to 0 for a full reload and, after each page,
     * set to the number of items the adapter holds.
     */
    public int pageBegin;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipy_refresh)
    SwipyRefreshLayout swipyefresh;
    MyLocationAdapter myLocationAdapter;
    View header;
    User user;
    TextView tvClaimCount;
    TextView tvCountInfo;
    TextView tvCount;
    TextView tvAreaCount;
    TextView tvCapsuleCount;
    RelativeLayout rlMyData;
    RelativeLayout ivNotData;
    TextView tvLevel;
    ImageView ivLevel;
    LatestColumbusHope latestColumbusHope;
    ViewFlipper viewFlipper;
    private int curStr;
    /**
     * Rank names and icons are parallel arrays of seven entries, indexed by the 0 to 6 result of
     * getKnighthood.
     */
    public String[] levelName = {"村民", "村长", "镇长", "县长", "市长", "省长", "总统"};
    public int[] levelImage = {R.drawable.ic_level_1, R.drawable.ic_level_2, R.drawable.ic_level_3, R.drawable.ic_level_4, R.drawable.ic_level_5, R.drawable.ic_level_6, R.drawable.ic_king};

    /**
     * Lets onResume skip its refresh the first time it runs.
     */
    boolean isFirst = true;

    /**
     * Hopes behind the flipper's pages, in the same order as the views added to viewFlipper, so
     * the displayed child index selects the matching hope.
     */
    List<Hope> listHope = new ArrayList<>();


    public static void open(Context context) {
        Intent intent = new Intent(context, MyLocationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.fragment_my_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the create and delete subscribers
        // below receive events only while the activity exists.
        EventBus.getDefault().register(this);
        enableHomeAsUp();
    }


    @Override
    public void init() {
        myLocationAdapter = new MyLocationAdapter(mActivity);


        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(myLocationAdapter);
        myLocationAdapter.setMyOnItemClickListener(this);
        swipyefresh.setOnRefreshListener(this);

        // The header is inflated against the RecyclerView without being attached, then handed to
        // the adapter to show above the items.
        header = LayoutInflater.from(mActivity).inflate(R.layout.layout_my_locatione_top_view,
                recyclerView, false);
        myLocationAdapter.setHeaderView(header);
        ivLevel = header.findViewById(R.id.iv_level);
        tvClaimCount = header.findViewById(R.id.tv_claim_count);
        tvLevel = header.findViewById(R.id.tv_level);
        tvCapsuleCount = header.findViewById(R.id.tv_capsule_count);
        tvCountInfo = header.findViewById(R.id.tv_count_info);
        tvCount = header.findViewById(R.id.tv_count);
        tvAreaCount = header.findViewById(R.id.tv_area_count);
        rlMyData = header.findViewById(R.id.rl_my_data);
        // Empty-state view shown instead of rlMyData when the first page has no items; unlike the
        // other header views it is looked up in the activity layout.
        ivNotData = findViewById(R.id.rl_not_data);

        viewFlipper = header.findViewById(R.id.viewFlipper);

        ivLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LevelDetailActivity.open(mActivity);
            }
        });
        // The user must be cached before the next call, which reads its id for the request.
        user = UserSession.getCacheUser();

        getLatestColumbusHopes();

        viewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks that arrive before the recent-claims request has returned any
                // hopes.
                if (listHope.size() > 0) {
                    LocationCertActivity.open(mActivity, listHope.get(viewFlipper.getDisplayedChild()));
                }
            }
        });

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe
    public void CreateHopeSuccess(CreateHopeSuccessBus bus) {
        // Reloads the statistics and the list from offset zero after a hope is created.
        LOG.i("Hw", "创建成功刷新统计数据");
        initData();
    }

    @Subscribe
    public void deleteHopeSuccess(DeleteHopeBus bus) {
        LOG.i("Hw", "删除成功刷新统计数据");
        initData();
    }

    @OnClick(R.id.tv_right_qa)
    public void explain() {
        LocationApplyExplainActivity.open(mActivity, "足迹");
    }


    @Override
    public void initData() {
        // Starting at 0 makes the page request below clear the adapter before adding results.
        pageBegin = 0;

        LOG.i("HW", "MyLocationFragment initData");
        user = UserSession.getCacheUser();
        tvClaimCount.setText(String.format("拥有%d个认领权", user.getClaimCount()));

        // Optional extra from the opener; when present it fills the count, rank and icon at once,
        // before getColumbusReport replaces them with server totals.
        LatestColumbusHope latestColumbusHope = (LatestColumbusHope) getIntent().getSerializableExtra("LATEST_COLUMBUS_HOPE");

        if (latestColumbusHope != null) {

            String ccout = "" + latestColumbusHope.getColumbusCount();

            SpannableString spannableString = new SpannableString("认领土地：" + ccout + "块");
            // The prefix is five characters, so the span from 5 to 6 plus the digit count covers
            // the number and the closing unit character; for a count of 12 the text has 8
            // characters and indices 5 to 8 are colored.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.black)), 5, 6 + ccout.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            tvCount.setText(spannableString);

            int knighthood = getKnighthood(latestColumbusHope.getColumbusCount());
            tvLevel.setText(levelName[knighthood]);

            ivLevel.setImageResource(levelImage[knighthood]);
        }


        getMyColumbusHopes();
        getColumbusReport();
    }


    @Override
    public void lookLevelInfo() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes re-read the cached user so the claim count shown matches any change made
        // on other screens.
        if (!isFirst) {
            user = UserSession.getCacheUser();
            tvClaimCount.setText(String.format("拥有%d个认领权", user.getClaimCount()));
        }
        isFirst = false;
        LOG.i("HW", "MyLocationFragment onResume");
    }

    public void getMyColumbusHopes() {

        // Requests 20 items for the current user, starting at pageBegin.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getMyColumbusHopes(user.getId(), pageBegin, 20), new MySubscriber<Page<Hope>>(mActivity, null) {
            @Override
            public void onSuccess(Page<Hope> hope) {
                // Only a first-page result clears old items and decides whether the data header or
                // the empty view is shown; later pages just append.
                if (pageBegin == 0) {
                    myLocationAdapter.clear(true);
                    if (hope.getDatas().size() == 0) {
                        rlMyData.setVisibility(View.GONE);
                        ivNotData.setVisibility(View.VISIBLE);
                    } else {
                        rlMyData.setVisibility(View.VISIBLE);
                        ivNotData.setVisibility(View.GONE);
                    }

                }

                myLocationAdapter.addAll(hope.getDatas());

                // The next offset is the total the adapter holds, so after two full pages it is
                // 40; an empty later page leaves it unchanged and shows the no-more toast.
                pageBegin = myLocationAdapter.getDataList().size();
                if (pageBegin != 0 && hope.getDatas().size() == 0) {
                    mActivity.showText("木有更多了~");
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops the refresh spinner once the request finishes, whichever swipe direction
                // started it.
                swipyefresh.setRefreshing(false);
            }
        });
    }

    public void getLatestColumbusHopes() {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getLatestColumbusHopes(user.getId()), new MySubscriber<Page<Hope>>(mActivity, null) {
            @Override
            public void onSuccess(Page<Hope> hope) {
                // Each returned hope gets one inflated page appended to the flipper, which keeps
                // the flipper order equal to the listHope order.
                listHope = hope.getDatas();
                for (int k = 0; k < hope.getDatas().size(); k++) {
                    Hope hope1 = hope.getDatas().get(k);
                    View flip = View.inflate(MyLocationActivity.this, R.layout.view_columbus_location_news, null);
                    ((TextView) flip.findViewById(R.id.tv_city_name)).setText(hope1.getCityMapName());
                    ((TextView) flip.findViewById(R.id.tv_area)).setText(hope1.getArea() + "平米");
                    ((TextView) flip.findViewById(R.id.tc_columbus_name)).setText(String.format("“%s”", hope1.getCityMapName()));
                    ((TextView) flip.findViewById(R.id.tv_user_name)).setText(hope1.getUser().getNickName());
                    viewFlipper.addView(flip);


                }
            }

            @Override
            public void onComplete() {
                super.onComplete();

            }
        });
    }

    public void getColumbusReport() {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getColumbusReport(user.getId()), new MySubscriber<Report>(mActivity, null) {
            @Override
            public void onSuccess(Report hope) {

                // Server totals overwrite the rank, icon and count that initData set from the
                // intent extra.
                int knighthood = getKnighthood(hope.getTotalColumbusCount());

                tvLevel.setText(levelName[knighthood]);

                ivLevel.setImageResource(levelImage[knighthood]);

                String ccout = "" + hope.getTotalColumbusCount();

                SpannableString spannableString = new SpannableString("认领土地：" + ccout + "块");
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.black)), 5, 6 + ccout.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                tvCount.setText(spannableString);


                SpannableString areaCount = new SpannableString(String.format("总面积：%.2f平方米", hope.getTotalArea()));
                // The four-character prefix keeps the default color; the area, formatted with two
                // decimals, and its unit are colored through to the end.
                areaCount.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.black)), 4, areaCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvAreaCount.setText(areaCount);
                // The capsule count is the sum of the public and private counts, and the line
                // below shows each part.
                tvCapsuleCount.setText(String.format("领土拥有%d个 ", (hope.getTotalColumbusPublicCount() + hope.getTotalColumbusPrivateCount())));
                tvCountInfo.setText(String.format("（%d个公开/%d个私密）", hope.getTotalColumbusPublicCount(), hope.getTotalColumbusPrivateCount()));

            }
        });
    }


    /**
     * Minimum counts for ranks 1 to 5; the loop never reads index 0.
     */
    int[] levelCount = new int[]{0, 5, 10, 30, 100, 900};

    // Maps a claimed land count to an index into levelName / levelImage.
    public int getKnighthood(int count) {
        // Zero returns rank 0 and counts above 3000 return rank 6; otherwise the loop keeps the
        // highest threshold met, so 12 gives 2, 4 gives 0 and 3000 gives 5.
        if (count == 0) {
            return 0;
        }
        if (count > 3000) {
            return 6;
        }

        int level = 0;
        for (int j = 1; j < levelCount.length; j++) {
            if (count >= levelCount[j]) {
                level = j;
            }
        }
        return level;

    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull reloads from offset zero; a bottom pull requests the next page from the
        // current offset.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            pageBegin = 0;
            getMyColumbusHopes();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {

            getMyColumbusHopes();

        } else {
            // Any other direction just stops the spinner without loading.
            swipyefresh.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(int postion) {
        // The position is reduced by one before the lookup, to account for the header view set on
        // the adapter in init.
        LocationCertActivity.open(mActivity, myLocationAdapter.getItem(postion - 1));

    }

}
