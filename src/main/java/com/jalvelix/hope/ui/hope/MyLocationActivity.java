/*
 * Shows the signed-in user's claimed lands. A list header holds the user's level badge, claim
 * counts and a flipper of the latest claims, and a paged list of the user's own claims sits below
 * it. init builds the list and header, keeps the cached user and loads the latest claims once.
 * initData, run again whenever a create or delete event arrives on the event bus, resets paging
 * and reloads both the list and the summary report. Swiping from the top reloads the list from
 * offset 0, and swiping from the bottom appends the next page. Tapping a flipper entry or a list
 * row opens the certificate screen for that claim.
 */
package com.jalvelix.hope.ui.hope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//我的圈地详情界面
public class MyLocationActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener
        , MyLocationAdapter.OnItemClickListener{


    /**
     * Adapter with a header view: position 0 is the header, so list rows sit one position after
     * their data index.
     */
    MyLocationAdapter myLocationAdapter;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.swipy_refresh)
    SwipyRefreshLayout swipyefresh;

    View header;


    ImageView ivLevel;
    TextView tvClaimCount;

    TextView tvLevel;
    TextView tvCapsuleCount;
    TextView tvCountInfo;
    TextView tvCount;
    TextView tvAreaCount;
    RelativeLayout rlMyData;

    RelativeLayout ivNotData;
    ViewFlipper viewFlipper;

    /**
     * Offset sent with the next page request. After each successful load it equals the number of
     * items in the adapter. It is set back to 0 to start a fresh load.
     */
    public int pageBegin;

    /**
     * Not read or written by any method in this class.
     */
    private int curStr;

    /**
     * Seven level names, chosen by the index that getKnighthood returns (0 to 6). levelImage runs
     * parallel to it with the same length, so one index picks both the label and the badge.
     */
    public String[] levelName = new String[]{"村民", "村长", "镇长", "县长", "市长",   "省长","总统"};

    public int[] levelImage = new int[] {R.drawable.ic_level_1, R.drawable.ic_level_2,  R.drawable.ic_level_3,
    R.drawable.ic_level_4, R.drawable.ic_level_5, R.drawable.ic_level_6, R.drawable.ic_king};

    User user;
    /**
     * Lets onResume skip its first call, which comes right after creation, and refresh the claim
     * count only on later returns to this screen.
     */
    boolean isFirst = true;
    LatestColumbusHope latestColumbusHope;
    //认领了最新圈地
    List<Hope> listHope = new ArrayList<>();
    public static void open(Context context) {
        Intent intent = new Intent(context, MyLocationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. Without that pairing, the default bus
        // would keep sending events to a destroyed activity and keep it reachable.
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

        // Inflated with the list as parent but not attached, so it gets list layout params. The
        // adapter then shows it as row 0.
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
        // Looked up in the activity layout, not in the header, unlike its neighbours.
        ivNotData = findViewById(R.id.rl_not_data);
        viewFlipper = header.findViewById(R.id.viewFlipper);
        ivLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LevelDetailActivity.open(mActivity);
            }
        });
        // Must be set before getLatestColumbusHopes, because that request is built from the user
        // id.
        user = UserSession.getCacheUser();

        //获取最新圈地

        getLatestColumbusHopes();

      //跳转到认领详情界面
        viewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicks before the latest claims arrive, or after an empty result, do nothing.
                // One view is added per hope in list order, so the displayed child index picks the
                // matching hope.
                if(listHope.size() > 0) {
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
    public void CreateHopeSuccess(CreateHopeSuccessBus createHopeSuccessBus) {
        LOG.i("Hw","创建成功刷新统计数据");
        // Runs the full initData again: paging goes back to 0, and the list and the summary report
        // are fetched again.
        initData();
    }

    @Subscribe
    public void deleteHopeSuccess(DeleteHopeBus deleteHopeBus) {
        LOG.i("Hw","删除成功刷新统计数据");
        initData();
    }

    public void lookLevelInfo() {

    }

    @OnClick(R.id.tv_explain)
    public void explain() {

        LocationApplyExplainActivity.open(mActivity,"足迹");

    }
    @Override
    public int setContentLayout() {
        return R.layout.fragment_my_location;
    }

    @Override
    public void initData() {
        // Uses the header views found in init, so it must run after init. The offset is reset so
        // the list request replaces the rows instead of appending.
        pageBegin = 0;
        LOG.i("HW","MyLocationFragment initData");
        user = UserSession.getCacheUser();
        tvClaimCount.setText(String.format("拥有%d个认领权", user.getClaimCount()));

        // Optional extra. When it is present, the count and level show at once, and
        // getColumbusReport later overwrites them with the server totals.
        LatestColumbusHope latestColumbusHope = (LatestColumbusHope) getIntent().getSerializableExtra("LATEST_COLUMBUS_HOPE");
        if (latestColumbusHope != null) {
            String countStr = latestColumbusHope.getColumbusCount() + "";
            SpannableString spannableString = new SpannableString("认领土地：" + countStr + "块");
            // The prefix literal is 5 characters, so the span starts at the count. It ends at 6 +
            // digit count, which also covers the trailing unit character. For a count of 12 the
            // text is 8 characters and the span covers 5 to 8.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.black)), 5, 6 + countStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCount.setText(spannableString);
            int index = getKnighthood(latestColumbusHope.getColumbusCount());
            tvLevel.setText(levelName[index]);
            ivLevel.setImageResource(levelImage[index]);
        }

         // Both requests run without waiting for each other. Each callback updates separate header
         // views.
         getMyColumbusHopes();
        getColumbusReport();

    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first resume, the claim count is re-read from the cached user so it reflects
        // changes made on other screens.
        if(!isFirst) {
            user = UserSession.getCacheUser();
            tvClaimCount.setText(String.format("拥有%d个认领权", user.getClaimCount()));
        }
        isFirst = false;
        LOG.i("HW","MyLocationFragment onResume");
    }

    public void getMyColumbusHopes(){
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getHopeserver().getMyColumbusHopes(user.getId(), pageBegin, 20),
                new MySubscriber<Page<Hope>>(mActivity,null) {

                    @Override
                    public void onSuccess(Page<Hope> hopePage) {
                        // Only a fresh load clears the rows and decides between the data header
                        // and the empty placeholder. Pages appended later never change that state.
                        if(pageBegin == 0) {
                            myLocationAdapter.clear(true);
                            if(hopePage.getDatas().size() == 0) {
                                rlMyData.setVisibility(View.GONE);
                                ivNotData.setVisibility(View.VISIBLE);
                            } else {
                                rlMyData.setVisibility(View.VISIBLE);
                                ivNotData.setVisibility(View.GONE);
                            }
                        }

                        myLocationAdapter.addAll(hopePage.getDatas());
                        // With a page size of 20, the offset goes 20, 40 and so on. An empty page
                        // after rows already exist shows the no-more notice, and the offset stays
                        // the same.
                        pageBegin = myLocationAdapter.getDataList().size();
                        if(pageBegin != 0 && hopePage.getDatas().size() == 0){
                            mActivity.showText("木有更多了~");
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Stops the spinner for both swipe directions once the request finishes.
                        swipyefresh.setRefreshing(false);
                    }
                }
        );
    }



    public void getLatestColumbusHopes() {
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getHopeserver().getLatestColumbusHopes(user.getId()),
                new MySubscriber<Page<Hope>>(mActivity,null) {
                    @Override
                    public void onSuccess(Page<Hope> hopePage) {
                        // The list is replaced wholesale, but flipper views are only added, never
                        // removed. The flipper index keeps matching this list only while each hope
                        // has been added once, in order.
                        listHope = hopePage.getDatas();
                        Hope hope;
                        for(int i = 0; i < hopePage.getDatas().size(); i++) {
                            hope = hopePage.getDatas().get(i);
                            View newsView = View.inflate(MyLocationActivity.this, R.layout.view_columbus_location_news, null);

                            TextView mTvAddress = newsView.findViewById(R.id.tv_address);
                            mTvAddress.setText(hope.getCityMapName());
                            TextView mTvArea = newsView.findViewById(R.id.tv_area);
                            mTvArea.setText(hope.getArea() + "平米");
                            TextView mTvColumbusName = newsView.findViewById(R.id.tc_columbus_name);
                            mTvColumbusName.setText(String.format("“%s”", hope.getCityMapName()));
                            TextView mTvUserName = newsView.findViewById(R.id.tv_name);
                            mTvUserName.setText(hope.getUser().getNickName());
                            viewFlipper.addView(newsView);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    public void getColumbusReport() {
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getHopeserver().getColumbusReport(user.getId()),
                new MySubscriber<Report>(mActivity, null) {
                    @Override
                    public void onSuccess(Report report) {
                        // The server total decides the level label and badge, using the same
                        // lookup as initData.
                        int index = getKnighthood(report.getTotalColumbusCount());
                        tvLevel.setText(levelName[index]);
                        ivLevel.setImageResource(levelImage[index]);

                        String countStr = report.getTotalColumbusCount() + "";
                        SpannableString spannableString = new SpannableString("认领土地：" + countStr + "块");
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.black)), 5, 6 + countStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvCount.setText(spannableString);

                        SpannableString spannableArea = new SpannableString(String.format("总面积：%.2f平方米", report.getTotalArea()));
                        // The area prefix literal is 4 characters, so everything from the number
                        // to the end is coloured.
                        spannableArea.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.black)), 4, spannableArea.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvAreaCount.setText(spannableArea);
                        // The total shown is the public count plus the private count. The next
                        // line shows the two parts separately.
                        String str = String.format("领土拥有%d个 ", report.getTotalColumbusPublicCount() + report.getTotalColumbusPrivateCount());
                        tvCapsuleCount.setText(str);
                        String infoStr = String.format("（%d个公开/%d个私密）", report.getTotalColumbusPublicCount(), report.getTotalColumbusPrivateCount());
                        tvCountInfo.setText(infoStr);

                    }
                });
    }

    /**
     * Lower bounds for levels 1 to 5, with index 0 unused by the loop. Counts above 3000 skip this
     * table and give level 6.
     */
    int [] levelCount = {0,5, 10,30,100, 900};
    /**
     * Returns the highest index whose bound the count reaches. For example, 12 reaches 5 and 10
     * but not 30, so it returns 2. Counts 1 to 4, 0 and any negative count return 0. Counts from
     * 900 to 3000 return 5.
     */
    public int getKnighthood(int columbusCount) {
        if(columbusCount == 0) {
            return 0;
        }else if(columbusCount > 3000) {
            return 6;
        }
        int index = 0;
        for(int i = 1; i < levelCount.length; i++) {

            if(columbusCount >= levelCount[i]) {
                index = i;
            }
        }
        return index;
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // A top swipe restarts at offset 0. A bottom swipe requests from the current offset to
        // append. Any other direction just stops the spinner.
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            pageBegin = 0;
            getMyColumbusHopes();//刷新从新页面
        } else if(swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.BOTTOM){
            getMyColumbusHopes();
        } else {
            swipyefresh.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Subtracts one because the header takes adapter position 0.
        LocationCertActivity.open(mActivity, myLocationAdapter.getItem(position - 1));
    }
}
