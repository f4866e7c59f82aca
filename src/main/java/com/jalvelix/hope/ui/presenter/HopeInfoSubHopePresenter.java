/*
 * Shows the sub-hopes of the activity's hope in a RecyclerView and handles the actions on their
 * rows. Pages are fetched from the server starting at beginIndex, and each page is inserted into a
 * GroupHopeAdapterV2 above an optional LoadMoreData footer row that shows how many items remain.
 * The fields beginIndex, totalCount, subHopeList, loadMoreData and groupPosition are shared by
 * paging, deletion and playback, and each path keeps them consistent with the adapter. The
 * constructor binds views before init() because init() uses groupRecycle, and onRelease() ends the
 * presenter's use of the activity.
 */
package com.jalvelix.hope.ui.presenter;

import android.content.Intent;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.LoadMoreData;
import com.jalvelix.hope.api.model.LoadMoreStatus;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.SubHope;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.hope.adapter.GroupHopeAdapterV2;
import com.jalvelix.hope.ui.hope.adapter.SubHopeAdapterClickListener;
import com.jalvelix.hope.ui.user.ReportActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 蜂群的presenter
 */
public class HopeInfoSubHopePresenter implements SubHopeAdapterClickListener {

    /**
     * Assigned by the ButterKnife binding inside the constructor, so it is null until
     * ButterKnife.bind returns.
     */
    @BindView(R.id.group_recycle)
    RecyclerView groupRecycle;
    Unbinder unbinder;
    GroupHopeAdapterV2 groupHopeAdapter;
    /**
     * Every method reaches the activity, its hope and its music player through get().
     */
    WeakReference<HopeInfoActivity> mActivity;
    /**
     * Adapter index of the row that groupPlay last handled, or -1 when there is none;
     * deleteSubHope shifts or clears it when rows move.
     */
    int groupPosition = -1;

    /**
     * The footer row is created only on the first page and only when the server total exceeds
     * pageCount, so a list that fits in one page never gets a footer.
     */
    LoadMoreData loadMoreData;

    //蜂群起始数
    private int beginIndex = 0;
    //蜂群总数
    private int totalCount = 0;
    //每页蜂群数量
    private int pageCount = 10;

    /**
     * Sub-hopes loaded so far; totalCount minus its size is the remaining count shown in the
     * footer.
     */
    private List<SubHope> subHopeList = new ArrayList<>();

    public Hope getHope() {
        return mActivity.get().hope;
    }


    public HopeInfoSubHopePresenter(HopeInfoActivity activity) {
        mActivity = new WeakReference<HopeInfoActivity>(activity);
        // Binding has to come before init(), which sets up groupRecycle.
        unbinder = ButterKnife.bind(this, mActivity.get());
        init();
    }

    public void init() {
        groupRecycle.setLayoutManager(new LinearLayoutManager(mActivity.get()));
        groupHopeAdapter = new GroupHopeAdapterV2();
        groupHopeAdapter.setHope(getHope());
        groupHopeAdapter.setSubhopeClickListener(this);
        groupRecycle.setAdapter(groupHopeAdapter);
    }

    public void bindFontType(int fontType) {
        groupHopeAdapter.bindFontType(fontType);
    }



    public void getSubHopes() {
        if (UserSession.getUser() == null) {
            return;
        }
        // Requests pageCount items starting at offset beginIndex for the current hope and user;
        // with no logged-in user the method returns before sending anything.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getSubHopesPaging(getHope().getId(), UserSession.getUser().getId(), beginIndex, pageCount)
                , new MySubscriber<Page<SubHope>>(mActivity.get(), null) {
                    @Override
                    public void onSuccess(Page<SubHope> subHopePage) {
                        subHopeList.addAll(subHopePage.getDatas());
                        totalCount = subHopePage.getTotalCount();

                        // For example, with totalCount 25 and pageCount 10 the first page creates
                        // a footer; with totalCount 8 it does not.
                        if (beginIndex == 0 && subHopePage.getTotalCount() > pageCount && loadMoreData == null) {
                            loadMoreData = new LoadMoreData();
                        }

                        if (loadMoreData != null) {
                            loadMoreData.setStatus(LoadMoreStatus.Complete);
                            // With 25 in total and 10 loaded, the footer shows 15.
                            loadMoreData.setCount(totalCount - subHopeList.size());
                        }
                        // When a footer is the last row, new items go just above it so it stays at
                        // the end.
                        groupHopeAdapter.addData(groupHopeAdapter.getData().size() - (haveLoadMore() ? 1 : 0), subHopePage.getDatas());
                        // On the first page a new footer is appended; on later pages it is set to
                        // End once every item is loaded, and then its count is redrawn.
                        if (beginIndex == 0 && loadMoreData != null && !haveLoadMore()) {
                            groupHopeAdapter.addData(loadMoreData);
                        } else {
                            if (subHopeList.size() >= totalCount && loadMoreData != null) {
                                loadMoreData.setStatus(LoadMoreStatus.End);
                            }
                            refreshLoadMore();
                        }
                        // The offset grows by the number of items actually received, not by
                        // pageCount.
                        beginIndex += subHopePage.getDatas().size();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request puts the footer back to Complete so the next tap on it
                        // tries again.
                        if (loadMoreData != null) {
                            loadMoreData.setStatus(LoadMoreStatus.Complete);
                            groupHopeAdapter.notifyItemChanged(groupHopeAdapter.getData().size() - 1);
                        }
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<Page<SubHope>> baseJsonModel) {
                        super.onStatusError(baseJsonModel);
                        if (loadMoreData != null) {
                            loadMoreData.setStatus(LoadMoreStatus.Complete);
                            groupHopeAdapter.notifyItemChanged(groupHopeAdapter.getData().size() - 1);
                        }
                    }
                });

    }

    /**
     * Removes the row only after the server confirms; beginIndex drops by one so the next page
     * offset skips no item.
     */
    public void deleteSubHope(final SubHope subHope, final int position) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().delSubHope(subHope.getId()), new MySubscriber<Object>(mActivity.get(), null) {
            @Override
            public void onSuccess(Object result) {
                totalCount--;
                beginIndex--;
                subHopeList.remove(subHope);
                groupHopeAdapter.remove(position);
                // For example, with playback on row 5, deleting row 2 moves groupPosition to 4,
                // and deleting row 5 resets it to -1.
                if (groupPosition > position) {
                    groupPosition--;
                } else if (groupPosition == position) {
                    groupPosition = -1;
                }
                refreshLoadMore();
                // DeleteHopeBus is posted with the hope when RefreshSealHope() returns false.
                if (!RefreshSealHope()) {
                    EventBus.getDefault().post(new DeleteHopeBus(mActivity.get().hope));
                }
            }
        });
    }

    private void refreshLoadMore() {
        // Only redraws the count when the footer is actually present as the last adapter row.
        if (haveLoadMore()) {
            loadMoreData.setCount(totalCount - subHopeList.size());
            groupHopeAdapter.notifyItemChanged(groupHopeAdapter.getData().size() - 1);
        }
    }


    private boolean haveLoadMore() {
        if (loadMoreData != null) {
            // True only when loadMoreData exists and the adapter's last item is a LoadMoreData.
            int position = groupHopeAdapter.getData().size() - 1;
            if (groupHopeAdapter.getData().size() > 0 && groupHopeAdapter.getData().get(position) instanceof LoadMoreData)
                return true;
        }
        return false;
    }

    public boolean RefreshSealHope() {
        // Returns true when the current user owns the hope, or when any SubHope row in the adapter
        // was written by the current user.
        if (mActivity.get().hope.getUser().getId().equals(UserSession.getUser().getId())) {
            return true;
        } else {
            List<MultiItemEntity> lists = groupHopeAdapter.getData();
            boolean flag = false;
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i) instanceof SubHope && ((SubHope) lists.get(i)).getUser().getId().equals(UserSession.getUser().getId())) {
                    flag = true;
                }
            }
            return flag;
        }
    }


    @Override
    public void onLoadMore(int position, LoadMoreData loadMore) {
        // Only a Complete footer starts a request, and setting it to Loading stops repeated taps
        // until a callback sets it back to Complete.
        if (groupHopeAdapter.getData().get(position) instanceof LoadMoreData) {
            LoadMoreData loadMoreData = (LoadMoreData) groupHopeAdapter.getData().get(position);
            if (loadMoreData.getStatus() == LoadMoreStatus.Complete) {
                getSubHopes();
                loadMoreData.setStatus(LoadMoreStatus.Loading);
            } else if (loadMoreData.getStatus() == LoadMoreStatus.End) {
                //已经没有更多数据啦;
            } else if (loadMoreData.getStatus() == LoadMoreStatus.Loading) {
                LOG.i("HW", "还在请求数据");
            }
        }
    }

    @Override
    public void groupPlay(final int playPos, final GroupHopeAdapterV2.SubHopeVH viewHolder) {
        SubHope lastsubHope = null;
        // lastsubHope is the row played before, read only while groupPosition is still within the
        // adapter's data.
        if (groupPosition != -1 && groupPosition < groupHopeAdapter.getData().size() && groupHopeAdapter.getData().get(groupPosition) != null) {
            lastsubHope = (SubHope) groupHopeAdapter.getData().get(groupPosition);
        }
        // Switching to another row clears the old row's play flag and redraws that row.
        if (groupPosition != -1 && groupPosition != playPos) {
            if (lastsubHope != null) {
                lastsubHope.setPlay(false);
            }
            groupHopeAdapter.notifyItemChanged(groupPosition);
        }
        // The tapped row's play flag decides between stopping playback and starting it.
        final SubHope subHope = (SubHope) groupHopeAdapter.getItem(playPos);
        // Tapping a row that is already playing stops playback and clears the flag of the last played row.
        if (subHope.isPlay()) {
            mActivity.get().musicPlayer.stopPlayer();
            MusicPlayer.setKeepScreenOn(false, mActivity.get());
            if (lastsubHope != null) {
                lastsubHope.setPlay(false);
                groupHopeAdapter.notifyItemChanged(groupPosition);
            }
        } else {
            subHope.setPlay(true);
            viewHolder.setPlayStatus(true);

            // Any clip that is already playing is stopped before the new URL starts, so only one
            // clip plays at a time.
            mActivity.get().musicPlayer.stopPlayer();
            mActivity.get().musicPlayer.playMicURL(subHope.getAudioUrl());
            MusicPlayer.setKeepScreenOn(true, mActivity.get());
            // Completion and stop both clear the flag, redraw the whole list and release the
            // keep-screen-on setting.
            mActivity.get().musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    subHope.setPlay(false);
                    groupHopeAdapter.notifyDataSetChanged();
                    MusicPlayer.setKeepScreenOn(false, mActivity.get());
                }

                @Override
                public void onStop(MediaPlayer player) {
                    subHope.setPlay(false);
                    groupHopeAdapter.notifyDataSetChanged();
                    MusicPlayer.setKeepScreenOn(false, mActivity.get());
                }

                @Override
                public void onPlayProgressTime(MediaPlayer player, final long currentTime) {
                    // The progress callback may arrive off the main thread, so the label is
                    // updated through runOnUiThread.
                    mActivity.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (viewHolder.getTvVoiceTime() != null) {
                                // Shows the remaining time, for example a 30-second clip at 12,500
                                // ms shows 30 minus 12, which is 18 seconds, formatted by
                                // secondToMinute.
                                viewHolder.getTvVoiceTime().setText(Utils.secondToMinute(subHope.getVoiceDuration() - (int) (currentTime / 1000)));
                            }
                        }
                    });
                }
            });
        }
        // Set in both branches, so after a stop it still points at the row that was stopped.
        groupPosition = playPos;
    }

    @Override
    public void onDelete(final int position, final SubHope subhope) {
        //删除蜂群
        if (subhope.getUser().getId().equals(UserSession.getUser().getId())) {
            HopeDialog dialog = new HopeDialog(mActivity.get());
            dialog.setTitle("确认删除吗？");
            dialog.setContent("删除后无法找回哦，确认吗？");
            dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    deleteSubHope(subhope, position);
                }

                @Override
                public void OnClickExit() {

                }
            });
            dialog.show();
        } else {
            mActivity.get().showText("只有自己才能删除写入的内容哦~");
        }

    }

    @Override
    public void onScreen(int position, final SubHope subHope) {
        // Users cannot shield themselves; the shield state of the row decides between adding and
        // removing.
        if (subHope.getUser().getId().equals(UserSession.getUser().getId())) {
            mActivity.get().showText("自己不能屏蔽自己");
        } else {
            // When getIsShield() is not 1, adding to the blacklist waits for confirmation; when it
            // is 1, removal is requested at once with no dialog.
            if (subHope.getIsShield() != 1) {
                HopeDialog dialog = new HopeDialog(mActivity.get());
                dialog.setTitle("确定屏蔽此人吗？");
                dialog.setContent("一旦屏蔽，无法再收到对方的胶囊，对方的留言也会被隐藏。");
                dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickSure() {
                        mActivity.get().mPresenter.addBlacklist("ADD_BLACK_TYPE_SUBHOPE", null, getHope(), subHope, null, null);
                    }

                    @Override
                    public void OnClickExit() {

                    }
                });
                dialog.show();
            } else {
                mActivity.get().mPresenter.delBlacklist("ADD_BLACK_TYPE_SUBHOPE", null, getHope(), subHope, null, null);
            }
        }

    }

    @Override
    public void onReport(int position, SubHope subHope) {
        // ReportActivity gets the report type and the sub-hope id as extras.
        Intent it = new Intent(mActivity.get(), ReportActivity.class);
        it.putExtra("reportType", ReportActivity.REPORT_TYPE_SUB_HOPE);
        it.putExtra("subHopeId", subHope.getId());
        mActivity.get().startActivity(it);
    }

    /**
     * Unbinds the views and drops the activity reference; it is meant as the last call on this
     * presenter.
     */
    public void onRelease() {
        unbinder.unbind();
        mActivity = null;
    }

    /**
     * Sets the shield flag on every SubHope row written by userId, then redraws the list once
     * after the loop.
     */
    public void refresh(String userId, int isShiled) {
        LOG.i("HE", "isShield   " + isShiled);
        if (groupHopeAdapter.getData().size() > 0) {
            for (int i = 0; i < groupHopeAdapter.getData().size(); i++) {
                if (groupHopeAdapter.getData().get(i) instanceof SubHope) {
                    SubHope subHope = (SubHope) groupHopeAdapter.getData().get(i);
                    if (subHope.getUser().getId().equals(userId)) {
                        subHope.setIsShield(isShiled);

                        LOG.i("HE", "isShield   $$$$$$" + isShiled);
                    }
                }
            }
            groupHopeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onShowUser(int position, SubHope subHope) {
        // Rows without a user open no popup.
        if (subHope != null && subHope.getUser() != null) {
            UserInfoPopup userInfoPopup = new UserInfoPopup(subHope.getUser());
            userInfoPopup.show(mActivity.get().getSupportFragmentManager(), "userInfoPopup");
        }
    }
}
