/*
 * Shows a paged list of the signed-in user's fans when type is 0, and otherwise the list loaded by
 * getMyFriends, fetching 20 rows at a time from UserFansServer into a FriendListAdapter.
 * newInstance stores type both in the arguments and in a field, along with the host activity, and
 * init restores both after recreation, then wires swipe refresh and the avatar popup. initData
 * loads the first page and sets the empty-state text. The shared pageBegin field is the request
 * offset: a top swipe resets it to 0 so the next response replaces the list, a bottom swipe keeps
 * it, and each successful response sets it to the adapter's item count.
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
import com.jalvelix.hope.adapter.FriendListAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserFans;
import com.jalvelix.hope.api.service.UserFansServer;
import com.jalvelix.hope.eventbus.FansChangeEvent;
import com.jalvelix.hope.ui.hope.FriendListActivity;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;

public class MyFansFragment extends BaseFragment implements SwipyRefreshLayout.OnRefreshListener {
    /**
     * Created in init, so init must run before any request returns; its item count is what
     * pageBegin is recomputed from after each page.
     */
    FriendListAdapter mAdapter;
    @BindView(R.id.swipe_refresh)
    SwipyRefreshLayout swipyRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;
    private int mContent;
    /**
     * 0 为粉丝列表，其他为守护列表
     */
    int type = 0;
    /**
     * 这一页开始的位置
     */
    public int pageBegin = 0;
    private boolean isLast;
    /**
     * Set from the total count of every fans response, not only the first page, and returned by
     * getFansCount; getMyFriends never updates it.
     */
    int fansCount;
    FriendListActivity friendListActivity;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * The activity is kept in a field, not in the arguments, and is taken from the host again after
     * recreation. The first page writes its total into the activity's tvMyFAns or tvMyAccompany,
     * so the activity must be non-null by then.
     */
    public static MyFansFragment newInstance(FriendListActivity friendListActivity, int type) {
        MyFansFragment fragment = new MyFansFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        fragment.friendListActivity = friendListActivity;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fans, container, false);
    }

    @Override
    public void init() {
        // The type field is reset to 0 when the system recreates the fragment without newInstance,
        // so it is read back from the arguments, with the current field as fallback.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        // Only newInstance sets this field, so after recreation it is null and is taken from the
        // host instead; if the host is not a FriendListActivity it stays null.
        if (friendListActivity == null && getActivity() instanceof FriendListActivity) {
            friendListActivity = (FriendListActivity) getActivity();
        }
        swipyRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new FriendListAdapter(mActivity);
        mAdapter.setType(type);
        // Tapping an avatar opens UserInfoPopup for that user; when the popup reports a fans
        // change, a FansChangeEvent goes to the default EventBus, and this fragment has no
        // subscriber of its own for it.
        mAdapter.setOnItemViewClickListener(new FriendListAdapter.OnItemViewClickListener() {
            @Override
            public void onAvatarClick(int position, User user) {
                UserInfoPopup userInfoPopup = new UserInfoPopup(user);
                userInfoPopup.setUserInfoPopListener(new UserInfoPopup.UserInfoPopListener() {
                    @Override
                    public void fansChange(int fans) {
                        EventBus.getDefault().post(new FansChangeEvent());
                    }
                });
                userInfoPopup.show(MyFansFragment.this.getFragmentManager(), "userInfoPopup");
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Type 0 loads fans and the fans empty-state text and icon; any other type loads the other
        // list with its own text and icon. The text view is only made visible when a first page
        // comes back empty.
        if (type == 0) {
            getMyFans();
            tvNotData.setText("你还木有粉丝哦~\n别灰心，多埋一些优质胶囊\n或者用心回复别人的胶囊\n会有越来越多的粉丝关注你滴");
            tvNotData.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.ic_not_data_my_fans), null, null);

        } else {
            getMyFriends();
            tvNotData.setText("还木有守护的人哦~\n遇见投缘的人\n可以点对方的头像查看资料\n然后点击“守护”就可以啦");
            tvNotData.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.ic_not_data_my_accompany), null, null);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top swipe restarts from offset 0, so the response clears the adapter; a bottom swipe
        // reuses the current offset to append the next page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            pageBegin = 0;
            if (type == 0) {
                getMyFans();
            } else {
                getMyFriends();
            }
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            if (type == 0) {
                getMyFans();
            } else {
                getMyFriends();
            }
        } else {
            // Any other direction loads nothing, so the spinner is stopped here, since no
            // onComplete will run to stop it.
            swipyRefreshLayout.setRefreshing(false);
        }
    }

    public int getFansCount(){
        return fansCount;
    }

    /**
     * 获取我的粉丝
     */
    public void getMyFans() {
        // Requests 20 rows starting at pageBegin for the cached session user's id; for example,
        // after two full pages pageBegin is 40 and the next call asks for rows 40 to 59.
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getService(UserFansServer.class)
                        .getMyFans(UserSession.getCacheUser().getId(), pageBegin, 20),
                new MySubscriber<Page<UserFans>>(mActivity, null) {
                    @Override
                    public void onSuccess(Page<UserFans> userFansPage) {
                        fansCount = userFansPage.getTotalCount();
                        // pageBegin is 0 only for the first load or a top refresh; clear(true)
                        // drops the old rows before the empty-state view is toggled from this
                        // page's size.
                        if (pageBegin == 0) {
                            mAdapter.clear(true);
                            if (userFansPage.getDatas().size() == 0) {
                                tvNotData.setVisibility(View.VISIBLE);
                            } else {
                                tvNotData.setVisibility(View.GONE);
                            }
                            // The total, not the page size, goes into the host's fans label, which
                            // is why friendListActivity must be non-null by the first response.
                            friendListActivity.tvMyFAns.setText(String.format("粉丝 %d ", fansCount));
                        }
                        mAdapter.addAll(userFansPage.getDatas());
                        // The offset is taken from the adapter's size rather than added to, so 20
                        // loaded plus a page of 13 gives 33, and an empty page leaves it
                        // unchanged.
                        pageBegin = mAdapter.getDataList().size();
                        // An empty page after rows already exist means the end was reached; an
                        // empty first page leaves pageBegin at 0 and shows tvNotData with no
                        // toast.
                        if (pageBegin != 0 && userFansPage.getDatas().size() == 0) {
                            mActivity.showText("木有更多了~");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        swipyRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Same paging and empty-state flow as getMyFans, but it calls getMyFriends, does not touch
     * fansCount, and writes the first page's total into the host's tvMyAccompany label.
     */
    public void getMyFriends() {
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getService(UserFansServer.class)
                        .getMyFriends(UserSession.getCacheUser().getId(), pageBegin, 20),
                new MySubscriber<Page<UserFans>>(mActivity, null) {
                    @Override
                    public void onSuccess(Page<UserFans> userFansPage) {
                        if (pageBegin == 0) {
                            mAdapter.clear(true);
                            if (userFansPage.getDatas().size() == 0) {
                                tvNotData.setVisibility(View.VISIBLE);
                            } else {
                                tvNotData.setVisibility(View.GONE);
                            }
                            int count = userFansPage.getTotalCount();
                            friendListActivity.tvMyAccompany.setText(String.format("守护 %d", count));
                        }
                        mAdapter.addAll(userFansPage.getDatas());
                        pageBegin = mAdapter.getDataList().size();
                        if (pageBegin != 0 && userFansPage.getDatas().size() == 0) {
                            mActivity.showText("木有更多了~");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        swipyRefreshLayout.setRefreshing(false);
                    }
                });
    }
}
