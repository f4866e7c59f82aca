/*
 * Drives the list of sub hopes on the hope detail screen: it binds the RecyclerView from the
 * activity, fills a GroupHopeAdapter and answers the adapter's play, delete, block and report
 * callbacks. The activity is held weakly and reached through mActivity.get() on each call, so
 * every method assumes the activity is alive and onRelease has not run. groupPosition remembers
 * the row whose audio was last started, so a new play can reset the old row and a delete can keep
 * the index aligned. Server calls run through BaseNetworks with a MySubscriber, and rows are added
 * or removed only in their onSuccess callbacks.
 */
package com.jalvelix.hope.activity.presenter;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.HopeInfoActivity;
import com.jalvelix.hope.activity.ReportActivity;
import com.jalvelix.hope.adapter.GroupHopeAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.SubHope;
import com.jalvelix.hope.rxbus.DeleteHopeBus;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.HopeDialog;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HopeInfoSubHopePresenter implements GroupHopeAdapter.OnClickListener {

    /**
     * ButterKnife.bind fills this in the constructor, and onRelease's unbind sets it back to null.
     */
    @BindView(R.id.group_recycle)
    RecyclerView groupRecycle;
    /**
     * The reference is weak so the presenter does not keep the activity alive. onRelease sets it
     * to null, so no other method may be called after that.
     */
    WeakReference<HopeInfoActivity> mActivity;
    Unbinder unbinder;
    GroupHopeAdapter groupHopeAdapter;
    /**
     * Adapter index of the row whose audio was last started, or -1 when no row is tracked.
     */
    int groupPosition = -1;

    /**
     * Binding has to come before init, because init uses groupRecycle.
     */
    public HopeInfoSubHopePresenter(HopeInfoActivity activity) {
        mActivity = new WeakReference<HopeInfoActivity>(activity);
        unbinder = ButterKnife.bind(this, mActivity.get());
        init();
    }

    /**
     * Reads the activity's hope field on every call, so if the activity swaps its hope, this
     * returns the new one.
     */
    public Hope getHope() {
        return mActivity.get().hope;
    }

    /**
     * Sub hope rows are not loaded here; getSubHopes adds them later through addAll.
     */
    public void init() {
        groupRecycle.setLayoutManager(new LinearLayoutManager(mActivity.get()));
        groupHopeAdapter = new GroupHopeAdapter(mActivity.get());
        groupHopeAdapter.setHope(getHope());
        groupHopeAdapter.setOnClickLitener(this);
        groupRecycle.setAdapter(groupHopeAdapter);

    }

    @Override
    public void groupPlay(final int groupPosition, final GroupHopeAdapter.ViewHolder viewHolder) {
        // Example: row 2 was playing and row 5 is tapped, so row 2's flag is cleared and row 2 is
        // redrawn before row 5 starts. Tapping the same row skips this step.
        if (this.groupPosition != -1 && this.groupPosition != groupPosition) {
            ((SubHope) (groupHopeAdapter.getDataList().get(this.groupPosition))).setPlay(false);
            groupHopeAdapter.notifyItemChanged(this.groupPosition);
        }
        final SubHope subHope = groupHopeAdapter.getItem(groupPosition);
        // Tapping a row that is already flagged as playing stops the player and clears the flag
        // instead of restarting the clip.
        if (subHope.isPlay()) {
            mActivity.get().musicPlayer.stopPlayer();
            ((SubHope) (groupHopeAdapter.getDataList().get(this.groupPosition))).setPlay(false);
            groupHopeAdapter.notifyItemChanged(this.groupPosition);
        } else {
            subHope.setPlay(true);
            viewHolder.setPlayStatus(true);
            // Any earlier playback is stopped before the new URL starts, so at most one clip plays
            // at a time.
            mActivity.get().musicPlayer.stopPlayer();
            mActivity.get().musicPlayer.playMicURL(subHope.getAudioUrl());
            // When playback completes or is stopped, this sub hope's flag is cleared and all rows
            // are redrawn.
            mActivity.get().musicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    subHope.setPlay(false);
                    groupHopeAdapter.notifyDataSetChanged();
                }

                @Override
                public void onStop(MediaPlayer mp) {
                    subHope.setPlay(false);
                    groupHopeAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPlayProgressTime(MediaPlayer mp, final long time) {
                    // The label is updated through runOnUiThread because the view must be changed
                    // on the UI thread.
                    mActivity.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The label shows the time remaining. time is in milliseconds and is
                            // divided as a long, so a 30 second clip at time 12500 shows
                            // secondToMinute(30 - 12), which is secondToMinute(18).
                            viewHolder.tvVoiceTime.setText(Utils.secondToMinute((int) (subHope.getVoiceDuration() - time / 1000)));

                        }
                    });
                }
            });
        }
        // groupPosition is set after both branches, so a stop also leaves this row as the tracked
        // one.
        this.groupPosition = groupPosition;
    }

    @Override
    public void onDelete(int position, final SubHope subhope) {

        // Only the author of a sub hope gets the delete dialog. Anyone else sees a message
        // instead.
        if (subhope.getUser().getId().equals(UserSession.getUser().getId())) {
            HopeDialog hopeDialog = new HopeDialog(mActivity.get());
            hopeDialog.setTitle("确认删除吗？");
            hopeDialog.setContent("删除后无法找回哦，确认吗？");
            hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                @Override
                public void OnClickSure() {
                    deleteSubHope(subhope, position);
                }

                @Override
                public void OnClickExit() {
                }
            });
            hopeDialog.show();
        } else {
            mActivity.get().showText("只有自己才能删除写入的内容哦~");
        }

    }

    /**
     * Asks the server to delete the sub hope. On success it removes the row locally and keeps
     * groupPosition pointing at the same row.
     */
    public void deleteSubHope(final SubHope subHope, final int position) {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().delSubHope(subHope.getId()), new MySubscriber<Void>(mActivity.get(), null) {
            @Override
            public void onSuccess(Void aVoid) {
                int removedIndex = groupHopeAdapter.getDataList().indexOf(subHope);
                groupHopeAdapter.getDataList().remove(subHope);
                // Example: with groupPosition 4, removing index 4 sets it to -1, removing index 1
                // shifts it to 3, and removing index 6 leaves it at 4.
                if (removedIndex != -1 && removedIndex == HopeInfoSubHopePresenter.this.groupPosition) {
                    HopeInfoSubHopePresenter.this.groupPosition = -1;
                } else if (removedIndex != -1 && removedIndex < HopeInfoSubHopePresenter.this.groupPosition) {
                    HopeInfoSubHopePresenter.this.groupPosition--;
                }
                groupHopeAdapter.notifyItemRemoved(position);
                // When the current user neither owns the hope nor has any sub hope left in it, a
                // DeleteHopeBus for this hope is posted on EventBus.
                if(!RefreshSealHope()){
                    EventBus.getDefault().post(new DeleteHopeBus(mActivity.get().hope));
                }
            }
        });

    }

    // True while the current user owns the hope or still has a sub hope in it.
    public boolean RefreshSealHope() {
        if (mActivity.get().hope.getUser().getId().equals(UserSession.getUser().getId())) {
            return true;
        } else {
            boolean count = false;
            List<SubHope> subHopeList = groupHopeAdapter.getDataList();
            // The loop keeps scanning after a match, and the result only says whether any row was
            // written by the current user.
            for (int i = 0; i < subHopeList.size(); i++) {
                if (subHopeList.get(i).getUser().getId().equals(UserSession.getUser().getId())) {
                    count = true;
                }
            }
            return count;

        }
    }

    @Override
    public void onScreen(int position, final SubHope subHope) {
        // Blocking yourself is refused. An author who is not blocked (isShield not 1) gets a
        // confirmation dialog before addBlacklist, while an author already blocked is unblocked at
        // once with no dialog.
        if (subHope.getUser().getId().equals(UserSession.getCacheUser().getId())) {
            mActivity.get().showText("自己不能屏蔽自己");
        } else {
            if (subHope.getIsShield() != 1) {
                HopeDialog hopeDialog = new HopeDialog(mActivity.get());
                hopeDialog.setTitle("确定屏蔽此人吗？");
                hopeDialog.setContent("一旦屏蔽，无法再收到对方的胶囊，对方的留言也会被隐藏。");
                hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickSure() {
                        mActivity.get().mPresenter.addBlacklist("ADD_BLACK_TYPE__SUBHOPE", null, getHope(), subHope, null, null);
                    }

                    @Override
                    public void OnClickExit() {
                    }
                });
                hopeDialog.show();
            } else {

                mActivity.get().mPresenter.delBlacklist("ADD_BLACK_TYPE__SUBHOPE", null, getHope(), subHope, null, null);
            }

        }
    }

    @Override
    public void onReport(int position, SubHope hope) {
        // Opens ReportActivity with the sub hope report type and the sub hope's id as extras.
        Intent intent = new Intent(mActivity.get(), ReportActivity.class);
        intent.putExtra("reportType", ReportActivity.REPORT_TYPE_SUB_HOPE);
        intent.putExtra("subHopeId", hope.getId());
        mActivity.get().startActivity(intent);
    }

    /**
     * Fetches this hope's sub hopes and appends them to the adapter through addAll when the
     * request succeeds.
     */
    public void getSubHopes() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getSubHopes(getHope().getId()), new MySubscriber<List<SubHope>>(mActivity.get(), null) {
            @Override
            public void onSuccess(List<SubHope> subHopes) {
                groupHopeAdapter.addAll(subHopes);

            }
        });
    }

    /**
     * Unbinds the views and then drops the activity reference. Call this only once: a second
     * unbind throws IllegalStateException.
     */
    public void onRelease() {
        unbinder.unbind();
        mActivity = null;
    }

    /**
     * Sets isShield on every row written by userId and then redraws. For example, refresh(u, 1)
     * marks all of u's rows, so onScreen then offers to unblock u. An empty list skips the redraw.
     */
    public void refresh(String userId, int isShield) {
        LOG.i("HE", "isShield   " + isShield);
        if (groupHopeAdapter.getDataList().size() > 0) {
            for (int i = 0; i < groupHopeAdapter.getDataList().size(); i++) {
                if (groupHopeAdapter.getDataList().get(i).getUser().getId().equals(userId)) {
                    groupHopeAdapter.getDataList().get(i).setIsShield(isShield);
                    LOG.i("HE", "isShield   $$$$$$" + isShield);
                }
            }
            groupHopeAdapter.notifyDataSetChanged();
        }
    }
}
