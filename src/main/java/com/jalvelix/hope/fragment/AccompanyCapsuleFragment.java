/*
 * Lists the capsules of the hopers the user guards, either sealed or opened depending on type, and
 * pages through them with a swipe layout that refreshes from the top and loads more from the
 * bottom. init wires the adapter and its click callbacks and registers on the EventBus, and
 * initData starts the first request. getUnReadFriendHopes is the single loader: it requests twenty
 * items from the offset held in pageBegin, then either replaces or appends the adapter data.
 * HopeContentChange patches matching items in place when another screen posts an updated hope, and
 * onDestroy unregisters.
 */
package com.jalvelix.hope.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.AccompanyCapsuleAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.eventbus.HopeContentChangeBus;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccompanyCapsuleFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener{

    @BindView(R.id.swipe_refresh)
    SwipyRefreshLayout swipyRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;

    int type=1;//1为封存中，2为已开启

    AccompanyCapsuleAdapter mAdapter;

    int fansCount;
    int newOpenCount;
    public int hopeCount;

    private boolean isLast;
    private int mContent;


    /**
     * Values are written both to the fields and to the arguments Bundle, so onCreateView can
     * restore them when the system recreates the fragment through its no-argument constructor and
     * the fields start at their defaults.
     */
    public static AccompanyCapsuleFragment newInstance(int type,int newOpenCount) {
        AccompanyCapsuleFragment fragment = new AccompanyCapsuleFragment();
        fragment.type=type;
        fragment.newOpenCount=newOpenCount;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("newOpenCount", newOpenCount);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // The current field values serve as fallbacks, so a missing key keeps whatever
            // newInstance assigned.
            type = args.getInt("type", type);
            newOpenCount = args.getInt("newOpenCount", newOpenCount);
        }
        return inflater.inflate(R.layout.fragment_accompany_capsule, container, false);
    }

    @Override
    public void init() {
        // Registration here is paired with the unregister in onDestroy, which checks isRegistered
        // first.
        EventBus.getDefault().register(this);
        swipyRefreshLayout.setOnRefreshListener(this);
        swipyRefreshLayout.setColorSchemeResources(R.color.primary_color);
        // The 20dp pull distance is converted to pixels for the current screen density before
        // being handed to the layout.
        swipyRefreshLayout.setDistanceToTriggerSync(DimenUtils.dip2px(mActivity, 20));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives the same type as the request, so both interpret items as sealed or
        // opened consistently.
        mAdapter = new AccompanyCapsuleAdapter(mActivity,type);
        mAdapter.setNewOpenCount(newOpenCount);
        mAdapter.setOnItemViewOnClickListener(new AccompanyCapsuleAdapter.OnItemViewOnClickListener() {
            /**
             * 显示用户信息
             * @param user
             * @param position
             */
            @Override
            public void onAvatarClick(final User user, int position) {
                UserInfoPopup userInfoPopup = new UserInfoPopup(user);
                // The popup also gets the hope at the tapped position, not only its owner.
                userInfoPopup.setHope(mAdapter.getItem(position));
                userInfoPopup.show(getFragmentManager(), "userInfoPopup");
            }

            /**
             * 打开胶囊
             * @param position
             */
            @Override
            public void onItemClick(int position) {
                LOG.i("HW","ddddddddddddddddd  "+type);
                // Only opened capsules (type 2) lead to the detail screen; a sealed one only shows
                // a short message.
                if (type == 2){
                    HopeInfoActivity.open(mActivity, mAdapter.getDataList().get(position), "OPEN_TYPE_DIG");
                }else {
                    mActivity.showText("已封存，无法查看");
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {//全部获取未读取的守护胶囊
        // The request runs before the empty-state text is set; tvNotData only becomes visible
        // later, in onSuccess, when the first page is empty.
        getUnReadFriendHopes();
        if (type==1){
            tvNotData.setText("守护的hoper木有封存中的胶囊\n点击头像可以守护对方\n多守护几个人吧O(∩_∩)O");
            tvNotData.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.ic_note_data_accompany), null, null);
        }else {
            tvNotData.setText("守护的hoper木有已开启胶囊\n点击头像可以守护对方\n多守护几个人吧O(∩_∩)O");
            tvNotData.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.ic_note_data_accompany), null, null);
        }
    }


    /**
     * Offset of the next page, equal to the number of items already loaded; 0 means the next
     * response replaces the list.
     */
    public int pageBegin = 0;
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull resets the offset so the list is reloaded from scratch; a bottom pull keeps
        // the offset and appends the next page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            pageBegin = 0;
            getUnReadFriendHopes();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM){
            getUnReadFriendHopes();
        }else {
            // For any other direction no request is made, so the spinner is stopped at once.
            swipyRefreshLayout.setRefreshing(false);
        }
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    public void getUnReadFriendHopes(){//获取某种类型的信息
        // Asks for 20 items of the current type starting at pageBegin. mAdapter and
        // swipyRefreshLayout are used in the callbacks, so init must have run first.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getUnReadFriendHopesV2(UserSession.getUser().getId(),pageBegin,20,type), new MySubscriber<Page<Hope>>(mActivity,"") {
            @Override
            public void onSuccess(Page<Hope> hopePage) {
                // The total from the server is kept in the public hopeCount field on every
                // response, but it is stored in UserSession only on a first-page load.
                hopeCount = hopePage.getTotalCount();
                // A first-page load stores the total under the counter for the matching type,
                // clears the old items and toggles the empty-state view.
                if (pageBegin == 0){
                    if (type==1){
                        UserSession.setFriendHopeUnOpenedCount(hopeCount);
                    }else {
                        UserSession.setFriendHopeOpenedCount(hopeCount);
                    }

                    mAdapter.clear(true);
                    if (hopePage.getDatas().size() == 0){
                        tvNotData.setVisibility(View.VISIBLE);
                    }else {
                        tvNotData.setVisibility(View.GONE);
                    }
                }
                mAdapter.addAll(hopePage.getDatas());
                // The next offset is the adapter size rather than pageBegin plus 20; for example
                // two full pages give 40, and a short page of 7 after them gives 47.
                pageBegin = mAdapter.getDataList().size();

                // The "no more" message only appears when an append brings nothing; an empty first
                // load leaves pageBegin at 0 and shows the empty view instead.
                if (pageBegin != 0 && hopePage.getDatas().size() == 0){
                    mActivity.showText("木有更多了~");
                }
            }
            @Override
            public void onComplete() {
                super.onComplete();
                // The spinner is stopped here once the request completes, after the base class has
                // done its own completion handling.
                swipyRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Subscribe
    public void HopeContentChange(HopeContentChangeBus hopeContentChangeBus){
        LOG.i("HW","HopeContentChange" +hopeContentChangeBus.hope.getLeafCount());

        // Every loaded item whose id equals the posted hope's id is replaced by the posted object,
        // so later reads see its new content, such as the leaf count.
        List<Hope> mHopes = mAdapter.getDataList();
        for (int i = 0; i < mHopes.size(); i++) {
            if (mHopes.get(i).getId().equals(hopeContentChangeBus.hope.getId())){
                mHopes.set(i,hopeContentChangeBus.hope) ;
                LOG.i("HW","HopeContentChange" +mHopes.get(i).getLeafCount());
            }
        }
        // The whole list is redrawn, even if no id matched.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
