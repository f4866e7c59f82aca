/*
 * Runs the header of the diary screen: the parallel-user section (a confirmed-user summary plus a
 * card carousel of recommended matches with a countdown), three note-type filter chips, and two
 * animated toggles for memo display and the mine/all list. The card list and the avatar strip are
 * kept in step through the shared matchList and checkedIndex. Each change of selection restarts
 * one countdown, held in disposable. Data comes in from the host DiaryActivity's presenter through
 * the public bind, add and remove methods, and from a direct Retrofit call, with DiaryCache
 * holding the cached lists and toggle states. Calls back to the activity go through a
 * WeakReference, and the EventBus registration made in init is undone on ON_DESTROY.
 */
package com.jalvelix.hope.ui.diary.control;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.LayoutManager.CenterLayoutManager;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.LightStatus;
import com.jalvelix.hope.api.model.MyParallelUser;
import com.jalvelix.hope.api.model.Note;
import com.jalvelix.hope.api.model.ParallelUser;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.databinding.ViewDiaryHeaderBinding;
import com.jalvelix.hope.eventbus.SelfParallelEvent;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.diary.DiaryActivity;
import com.jalvelix.hope.ui.diary.ParallelUserActivity;
import com.jalvelix.hope.ui.diary.SearchDiaryActivity;
import com.jalvelix.hope.ui.diary.adapter.ParallelCardAdapter;
import com.jalvelix.hope.ui.diary.mode.NoteTypeCount;
import com.jalvelix.hope.ui.man.adapter.LifeAvatarAdapter;
import com.jalvelix.hope.ui.man.model.LifeAvatar;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.RxCountDownUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DiaryParallelControl implements View.OnClickListener, LifecycleObserver {
    /**
     * Flags for the presenter's activateParallel; exitRemind sends CLOSE_PARALLE when the user
     * confirms.
     */
    public static final int OPEN_PARALLE = 1;
    public static final int CLOSE_PARALLE = 0;

    public static int SWITCH_TYPE_NO_PARALLEL = 0;
    public static int SWITCH_TYPE_HAVE_PARALLEL = 1;

    /**
     * Index of the card in view, shared by matchList, both adapters and the "n/total" label; it is
     * reset by bindRecommendList and addRecommendUser, set by the scroll listener, and clamped by
     * removeMatch.
     */
    int checkedIndex = 0;
    /**
     * Held weakly so the controller does not keep the activity alive. Most calls use get()
     * directly and assume the activity still exists; only initData and the first onClick case
     * check it for null.
     */
    WeakReference<DiaryActivity> mActivity;
    ViewDiaryHeaderBinding mBind;
    ParallelUser selfParallel;
    /**
     * Confirmed parallel users, filled by loadCache and replaced by getParallelUserList. loadCache
     * must run before that fetch's response arrives, because onSuccess clears this list in place.
     */
    ArrayList<MyParallelUser> myParallelUsers;
    /**
     * Recommended matches in the same order as the card and avatar adapters, so one index
     * addresses all three.
     */
    List<ParallelUser> matchList;
    /**
     * Match whose 24-hour countdown is currently shown.
     */
    ParallelUser checkedParallel;
    HopeDialog addLifeDialog;
    int switchType = SWITCH_TYPE_NO_PARALLEL;
    private ParallelCardAdapter cardAdapter;
    private LifeAvatarAdapter avatarAdapter;
    /**
     * The three fixed avatar slots in the header summary; the constructor fills this list, and
     * bindParallelUserCount relies on it.
     */
    private List<CircleImageView> avatarViewList;
    LinearSnapHelper pagerSnapHelper;
    /**
     * Subscription of the running countdown; startTimer and release dispose it so that only one
     * timer writes the label.
     */
    Disposable disposable;

    /**
     * The cast means the activity must be a DiaryActivity, or a ClassCastException is thrown.
     */
    public DiaryParallelControl(BaseActivity activity, ViewDiaryHeaderBinding viewDiaryHeaderBinding) {
        mBind = viewDiaryHeaderBinding;
        mActivity = new WeakReference<>((DiaryActivity) activity);
        avatarViewList = new ArrayList<>();
        // init must come before initListener, because initListener registers a listener on
        // cardAdapter, which init creates.
        this.init();
        this.initListener();
        avatarViewList.add(mBind.ivParallelAvatar);
        avatarViewList.add(mBind.ivParallelAvatar2);
        avatarViewList.add(mBind.ivParallelAvatar3);
        // Runs last, after the avatar slots are registered, since the fetched user list is drawn
        // into them.
        this.initData();
    }

    public void init() {
        // Paired with the unregister in destroy.
        EventBus.getDefault().register(this);
        cardAdapter = new ParallelCardAdapter();
        avatarAdapter = new LifeAvatarAdapter(mActivity.get(), R.layout.item_life_avatar);
        mBind.rvParallelCard.setLayoutManager(new LinearLayoutManager(mActivity.get(), RecyclerView.HORIZONTAL, false));
        // A 20dp padding on both sides, with clipToPadding off, lets the neighbouring cards show
        // at the edges while the snapped card sits in the middle.
        int padding = DimenUtils.dip2px(mActivity.get(), 20);
        mBind.rvParallelCard.setPadding(padding, 0, padding, 0);
        mBind.rvParallelCard.setClipToPadding(false);
        mBind.rvParallelCard.setAdapter(cardAdapter);

        mBind.rvParallel.setLayoutManager(new CenterLayoutManager(mActivity.get(), RecyclerView.HORIZONTAL, false));
        mBind.rvParallel.setAdapter(avatarAdapter);
        // Tapping an avatar scrolls both lists to that index; when the card scroll settles, the
        // idle listener updates checkedParallel, the timer and the label.
        avatarAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBind.rvParallelCard.smoothScrollToPosition(position);
            avatarAdapter.setCheckedAvatar(position);
            mBind.rvParallel.smoothScrollToPosition(position);
        });
        mBind.llParallelUser.setOnClickListener(this);
        mBind.ivSearch.setOnClickListener(this);

        // Type codes 2, 1 and -1 tie each chip to the same codes used in bindNoeTypeCount,
        // bindChooseType, addNote and deleteNote.
        mBind.diaryTypeFind.bindType(2);
        mBind.diaryTypeThank.bindType(1);
        mBind.diaryTypeCapsule.bindType(-1);
    }

    public void initListener() {
        // The snap helper centres the nearest card, and its findSnapView is how the idle listener
        // learns which card is showing.
        pagerSnapHelper = new LinearSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mBind.rvParallelCard);

        mBind.rvParallelCard.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Selection is only updated once scrolling stops, not on every frame of a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView == null || recyclerView.getChildCount() <= 0) {
                        // 若没有，则这步不往下走
                        return;
                    }
                    // Any failure here, such as findSnapView returning null or a position outside
                    // matchList, is printed and leaves the previous selection in place.
                    try {
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pagerSnapHelper.findSnapView(recyclerView.getLayoutManager()).getLayoutParams();
                        // 得到当前页的位置
                        int position = layoutParams.getAbsoluteAdapterPosition();

                        avatarAdapter.setCheckedAvatar(position);
                        checkedParallel = matchList.get(position);
                        checkedIndex = position;
                        startTimer(checkedParallel);
                        mBind.rvParallel.smoothScrollToPosition(position);
                        bindRecommendIndex();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Heart and delete icons open the confirm dialog in light-up or delete mode, the avatar
        // opens UserInfoPopup for that card's user, and the iv_menu branch has an empty body.
        cardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_heart) {
                    addLightReMind(position, false);
                } else if (view.getId() == R.id.avatar) {
                    UserInfoPopup userInfoPopup = new UserInfoPopup(cardAdapter.getItem(position).getUser());
                    userInfoPopup.show(mActivity.get().getSupportFragmentManager(), "userInfoPopup");
                } else if (view.getId() == R.id.iv_menu) {
                } else if (view.getId() == R.id.iv_menu_delete) {
                    addLightReMind(position, true);
                }
            }
        });
    }

    public void loadCache() {
        // The cast requires DiaryCache to hand back an ArrayList; a null result becomes an empty
        // list so later size and clear calls work.
        myParallelUsers = (ArrayList<MyParallelUser>) DiaryCache.getParallelUserList();
        if (myParallelUsers == null) {
            myParallelUsers = new ArrayList<>();
        }
        selfParallel = DiaryCache.getParallelUser();
        bindParallelUserCount();
        // selfParallel may be null here if nothing was cached.
        mActivity.get().getParallelLifeUserCallBack(selfParallel);
    }

    public ParallelUser getSelfParallel() {
        return selfParallel;
    }

    public void initData() {

        // Stops if the activity has already been collected.
        if (mActivity.get() == null) {
            return;
        }
        getParallelUserList();
        bindSwitch();
        bindMemoSwitch();
        mActivity.get().mPresenter.searchParallelUser();
        mActivity.get().mPresenter.searchParallelLifeMatchList();

        mBind.diaryTypeCapsule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked is read before the chip changes, so tapping an unchecked chip selects
                // its type and tapping a checked chip clears the filter with 0. For example, a
                // first tap on Find calls bindChooseType(2) and a second tap calls
                // bindChooseType(0).
                if (!mBind.diaryTypeCapsule.isChecked()) {
                    bindChooseType(-1);
                } else {
                    bindChooseType(0);
                }
            }
        });
        mBind.diaryTypeFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mBind.diaryTypeFind.isChecked()) {
                    bindChooseType(2);
                } else {
                    bindChooseType(0);
                }
            }
        });
        mBind.diaryTypeThank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mBind.diaryTypeThank.isChecked()) {
                    bindChooseType(1);
                } else {
                    bindChooseType(0);
                }
            }
        });
    }

    /**
     * Fires only if this object is added as an observer of a Lifecycle; the countdown is disposed
     * separately, in release.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * With the default thread mode this runs on the posting thread and touches views, so events
     * must be posted from the main thread; only type 1 reloads selfParallel, and other types are
     * ignored.
     */
    @Subscribe
    public void ParaUserChangeEventBus(SelfParallelEvent paraEvent) {
        if (paraEvent.getType() == 1) {
            selfParallel = DiaryCache.getParallelUser();
            bindRecommend();
        }

    }

    public void getParallelUserList() {
        // Needs a logged-in UserSession user. The result replaces the list contents in place, then
        // goes to the cache and to the header summary.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getParallellifeService().getParallelUserList(UserSession.getUser().getId()), new MySubscriber<List<MyParallelUser>>(null, null) {
            @Override
            public void onSuccess(List<MyParallelUser> data) {
                myParallelUsers.clear();
                myParallelUsers.addAll(data);
                DiaryCache.setParallelUserList(myParallelUsers);
                bindParallelUserCount();
            }
        });
    }

    /**
     * 同行者数量与头像显示
     */
    public void bindParallelUserCount() {
        bindRecommend();
        // For example, with two users the count shows 2, slots 0 and 1 load their head images in
        // list order, and slot 2 is hidden; with five users only the first three are drawn.
        if (myParallelUsers != null && myParallelUsers.size() > 0) {
            mBind.tvParallelCount.setText(myParallelUsers.size() + "");
            for (int i = 0; i < avatarViewList.size(); i++) {
                if (myParallelUsers.size() > i) {
                    avatarViewList.get(i).setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadCircle(mActivity.get(), myParallelUsers.get(i).getUser().getHeadImgUrl(), avatarViewList.get(i));
                } else {
                    avatarViewList.get(i).setVisibility(View.GONE);
                }

            }

        } else {
            // With no users, the first slot shows the default drawable and the other two are
            // hidden.
            mBind.tvParallelCount.setText("0");
            ImageLoaderUtil.loadCircle(mActivity.get(), R.drawable.ic_default_parallel_avatar, mBind.ivParallelAvatar);
            mBind.ivParallelAvatar2.setVisibility(View.GONE);
            mBind.ivParallelAvatar3.setVisibility(View.GONE);
        }
    }

    /**
     * 推荐状态与数量显示
     */
    private void bindRecommend() {
        // A null selfParallel counts as not recommending, so the start icon is shown.
        if (selfParallel != null && selfParallel.isRecommend()) {
            mBind.ivRecommendStatus.setImageResource(R.drawable.ic_diary_recommend_pause);
        } else {
            mBind.ivRecommendStatus.setImageResource(R.drawable.ic_diary_recommend_start);
        }
        // The count is only written when the list is non-empty. tvRecommendCount is also written
        // by bindRecommendList and removeMatch in other formats, so whichever call runs last
        // decides the text.
        if (myParallelUsers != null && myParallelUsers.size() > 0) {
            mBind.tvRecommendCount.setText(myParallelUsers.size() + "");
        }
    }

    public void bindNoeTypeCount(List<NoteTypeCount> noteTypeCounts) {
        // A null list does nothing; each count goes to the chip with the matching type code, and
        // other codes are skipped.
        if (noteTypeCounts != null) {
            for (NoteTypeCount noteTypeCount : noteTypeCounts) {
                if (noteTypeCount.getNoteType() == 2) {
                    mBind.diaryTypeFind.bindCount(noteTypeCount.getCount());
                } else if (noteTypeCount.getNoteType() == 1) {
                    mBind.diaryTypeThank.bindCount(noteTypeCount.getCount());
                } else if (noteTypeCount.getNoteType() == -1) {
                    mBind.diaryTypeCapsule.bindCount(noteTypeCount.getCount());
                }
            }
        }
    }

    /**
     * The chosen chip is checked at full alpha and the others are dimmed to 0.6. Any value other
     * than 2, 1 or -1, such as 0, unchecks all three at full alpha. The type then goes to the
     * presenter and the diary list reloads.
     */
    private void bindChooseType(int type) {
        if (type == 2) {
            mBind.diaryTypeCapsule.setAlpha(0.6f);
            mBind.diaryTypeFind.setAlpha(1f);
            mBind.diaryTypeThank.setAlpha(0.6f);
            mBind.diaryTypeCapsule.bindChecked(false);
            mBind.diaryTypeFind.bindChecked(true);
            mBind.diaryTypeThank.bindChecked(false);
        } else if (type == 1) {
            mBind.diaryTypeCapsule.setAlpha(0.6f);
            mBind.diaryTypeFind.setAlpha(0.6f);
            mBind.diaryTypeThank.setAlpha(1);
            mBind.diaryTypeCapsule.bindChecked(false);
            mBind.diaryTypeFind.bindChecked(false);
            mBind.diaryTypeThank.bindChecked(true);
        } else if (type == -1) {
            mBind.diaryTypeCapsule.setAlpha(1f);
            mBind.diaryTypeFind.setAlpha(0.6f);
            mBind.diaryTypeThank.setAlpha(0.6f);
            mBind.diaryTypeCapsule.bindChecked(true);
            mBind.diaryTypeFind.bindChecked(false);
            mBind.diaryTypeThank.bindChecked(false);
        } else {
            mBind.diaryTypeCapsule.bindChecked(false);
            mBind.diaryTypeFind.bindChecked(false);
            mBind.diaryTypeThank.bindChecked(false);
            mBind.diaryTypeFind.setAlpha(1f);
            mBind.diaryTypeThank.setAlpha(1f);
            mBind.diaryTypeCapsule.setAlpha(1f);
        }
        mActivity.get().mPresenter.setNoteType(type);
        mActivity.get().diaryListControl.reRefresh();
    }

    public void bindMemoSwitch() {
        // Cached value 1 means the memo is shown; any other value means it is hidden.
        boolean isAnnive = DiaryCache.getDiaryMemoOpen() == 1;
        mBind.labelMemo.setChecked(isAnnive);
        mBind.tvMemo.setText(isAnnive ? "展示去年今日" : "隐藏去年今日");
        mBind.labelMemo.setTextColor(ContextCompat.getColor(mActivity.get(), isAnnive ? R.color.color_222222 : R.color.transparent_dark_20));
        // The hint fades out after five seconds on first bind.
        mBind.tvMemo.animate()
                .alpha(0f)
                .setStartDelay(5000)
                .start();
        // Each tap shows the hint again and fades it after three seconds, while the label slides
        // up by its own height in 200ms. The state flips only at the top of that slide, then the
        // label slides back and the activity refreshes its data.
        mBind.labelMemo.setOnClickListener(view -> {
            mBind.tvMemo.animate()
                    .alpha(1)
                    .setStartDelay(0)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            mBind.tvMemo.animate()
                                    .alpha(0f)
                                    .setStartDelay(3000)
                                    .start();
                        }
                    })
                    .start();
            mBind.labelMemo.animate()
                    .setDuration(200)
                    .translationY(-mBind.labelMemo.getHeight())
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // The new state is the opposite of the current check. For example,
                            // checked gives 0, so the label becomes unchecked, 0 is cached, and
                            // the hidden-memo text is shown.
                            int anniveOpen = mBind.labelMemo.isChecked() ? 0 : 1;
                            mBind.labelMemo.setChecked(anniveOpen == 1 ? true : false);
                            DiaryCache.setDiaryMemoOpen(anniveOpen);
                            mBind.tvMemo.setText(anniveOpen == 1 ? "展示去年今日" : "隐藏去年今日");
                            mBind.labelMemo.setTextColor(ContextCompat.getColor(mActivity.get(), anniveOpen == 1 ? R.color.color_222222 : R.color.transparent_dark_20));
                            mBind.labelMemo.animate()
                                    .translationY(0)
                                    .setDuration(200)
                                    .withEndAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            mActivity.get().refreshData();
                                        }
                                    })
                                    .start();
                        }
                    })
                    .start();
        });
    }

    public void bindSwitch() {
        // bindSwitch is the only place here that sets switchType.
        switchType = SWITCH_TYPE_HAVE_PARALLEL;
        // diaryListType must be non-null, since equals is called on it; "mine" checks the label,
        // and any other value shows the ALL state.
        mBind.labelDiary.setChecked(mActivity.get().diaryListType.equals("mine"));
        if (mActivity.get().diaryListType.equals("mine")) {
            mBind.labelDiary.setText("MINE");
            mBind.tvDiaryAll.setText("仅看我的");
        } else {
            mBind.labelDiary.setText("ALL");
            mBind.tvDiaryAll.setText("所有人的日记");
        }
        mBind.tvDiaryAll.animate()
                .alpha(0f)
                .setStartDelay(5000)
                .start();
        mBind.labelDiary.setOnClickListener(view -> {
            mBind.tvDiaryAll.animate()
                    .alpha(1)
                    .setStartDelay(0)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            mBind.tvDiaryAll.animate()
                                    .alpha(0f)
                                    .setStartDelay(3000)
                                    .start();
                        }
                    })
                    .start();
            mBind.labelDiary.animate()
                    .setDuration(200)
                    .translationY(-mBind.labelDiary.getHeight())
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // The check is flipped first, so the branch below reads the new state:
                            // unchecked means "all" and checked means "mine", and the same string
                            // goes to the activity and to DiaryCache before the refresh.
                            mBind.labelDiary.setChecked(!mBind.labelDiary.isChecked());
                            if (!mBind.labelDiary.isChecked()) {
                                mActivity.get().setLifeType("all");
                                mBind.labelDiary.setText("ALL");
                                mBind.tvDiaryAll.setText("所有人的日记");
                                DiaryCache.setDiaryListType("all");
                            } else {
                                mActivity.get().setLifeType("mine");
                                mBind.labelDiary.setText("MINE");
                                mBind.tvDiaryAll.setText("仅看我的");
                                DiaryCache.setDiaryListType("mine");
                            }
                            mBind.labelDiary.animate()
                                    .translationY(0)
                                    .setDuration(200)
                                    .withEndAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            mActivity.get().refreshData();
                                        }
                                    })
                                    .start();
                        }
                    })
                    .start();
        });
    }

    public void bindRecommendList(List<ParallelUser> users) {
        matchList = users;
        // A null list is treated as empty.
        if (users == null) {
            matchList = new ArrayList<>();
            ParallelUser matchUser = new ParallelUser(2, 0, true, false, 20, ((new Date().getTime()) / 1000), UserSession.getUser());
        }
        List<LifeAvatar> avatarList = new ArrayList<>();
        for (int i = 0; i < matchList.size(); i++) {
            // The first avatar starts checked, matching the selection reset to index 0 below.
            avatarList.add(new LifeAvatar(matchList.get(i).getUserId(), matchList.get(i).getUser().getHeadImgUrl(), i == 0));
        }
        if (matchList.size() > 0) {
            checkedIndex = 0;
            checkedParallel = matchList.get(0);
        }
        cardAdapter.setNewData(matchList);
        avatarAdapter.setNewData(avatarList);
        // An empty match list hides the whole parallel section.
        setParallelVisibility(matchList.size() > 0 ? View.VISIBLE : View.GONE);
        mBind.tvRecommendCount.setText(String.format("%d位同行者匹配ing", matchList.size()));
        bindRecommendIndex();
        startTimer(checkedParallel);
    }

    private void bindRecommendIndex() {
        // The label is "current/total" with the current number enlarged to 20dp. For example,
        // checkedIndex 2 of 5 gives "3/5" with one enlarged character, and checkedIndex 9 of 12
        // gives "10/12" with two.
        int currentIndex = checkedIndex + 1;
        SpannableString spannableString = new SpannableString(String.format("%d/%d", currentIndex, matchList.size()));
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), 0, ("" + currentIndex).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBind.recommendIndex.setText(spannableString);
    }

    public void addRecommendUser(ParallelUser matchUser) {
        User user = matchUser.getUser();
        // A head image path without "http" is treated as relative and gets a fixed host prefix.
        // This changes the User object itself, so the card and the avatar both see the full URL.
        if (user.getHeadImgUrl() != null && !user.getHeadImgUrl().contains("http")) {
            user.setHeadImgUrl("http://img-host.example/headImgs/" + user.getHeadImgUrl());
        }
        // matchList.get(0) below needs at least one element; this insert covers an empty matchList
        // that is a different object from the adapter's data list.
        if (matchList.size() == 0 && matchList != cardAdapter.getData()) {
            matchList.add(0, matchUser);
        }
        cardAdapter.addData(matchUser);
        avatarAdapter.addData(new LifeAvatar(matchUser.getUserId(), matchUser.getUser().getHeadImgUrl(), false));
        // After appending, the selection moves to the first card, not the new one, and the timer
        // restarts for matchList.get(0).
        mBind.rvParallelCard.smoothScrollToPosition(0);
        avatarAdapter.setCheckedAvatar(0);
        checkedIndex = 0;
        checkedParallel = matchList.get(0);
        startTimer(checkedParallel);
        bindRecommendIndex();
    }

    public void release() {
        // A null check covers the case where no timer was started, so this can be called at any
        // time.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void startTimer(ParallelUser matchUser) {
        // Any previous countdown is disposed first so that only one subscription updates
        // tvRecommendTime; a null match just stops the timer.
        if (disposable != null) {
            disposable.dispose();
        }
        if (matchUser == null) {
            return;
        }
        // matchTime is in seconds, and the deadline is 24 hours after it. For example, a match
        // made 3600 seconds ago leaves waitTime = 86400 - 3600 = 82800.
        long matchTime = matchUser.getMatchTime() + 60 * 60 * 24;//匹配后24小时
        int waitTime = (int) (matchTime - ((new Date().getTime()) / 1000));

        Calendar calendar = Calendar.getInstance();
        // calendar holds the fixed end moment, now plus waitTime; each tick measures the distance
        // from the current time to it.
        calendar.add(Calendar.SECOND, waitTime);
        RxCountDownUtil.countdown(waitTime).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored before any tick so that onNext can dispose the subscription itself.
                disposable = d;
            }

            @Override
            public void onNext(Integer integer) {
                String[] times = DateUtils.getDistanceTimeList(new Date(), calendar.getTime());
                // A non-empty fifth element marks the match as expired and stops the countdown.
                // Otherwise the second to fourth elements fill the hours, minutes and seconds, and
                // the pronoun follows whether the user's sex is "M".
                if (StringUtils.isNotEmpty(times[4])) {
                    mBind.tvRecommendTime.setText("已过期");
                    disposable.dispose();
                } else {
                    if (mBind.tvRecommendTime != null) {
                        mBind.tvRecommendTime.setText(String.format("找到同行者啦，剩余%s小时%s分%s秒点亮%s", times[1], times[2], times[3], "M".equals(matchUser.getUser().getSex()) ? "他" : "她"));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LOG.e("HW", e.getMessage() + "");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void setParallelVisibility(int visibility) {
        mBind.clParallel.setVisibility(visibility);
    }

    public void lightUpSuccess(LightStatus lightStatus, ParallelUser match, int position) {
        // Null status, or a position that no longer exists because cards were removed during the
        // request, is ignored.
        if (lightStatus == null) {
            return;
        }
        if (position >= cardAdapter.getData().size()) {
            return;
        }
        // Checking the match ID makes sure the card at this position is still the match that was
        // lit.
        if (Objects.requireNonNull(cardAdapter.getItem(position)).getMatchId() == match.getMatchId()) {
            cardAdapter.getItem(position).setMatchStatus(lightStatus.getMatchStatus());
            // The lit flag is toggled on the passed match object, matching the opt value sent by
            // addLightReMind.
            match.setLightUp(!match.isLightUp());
            // A mutual status removes the card and moves the user into the confirmed list; any
            // other status only redraws the card.
            if (lightStatus.getMatchStatus() == ParallelUser.MATCH_STATUS_EACH) {
                removeMatch(position);
                lightSuccess(match);
            } else {
                cardAdapter.notifyItemChanged(position);
            }
        }
    }

    /*点亮后添加同行列表中数量*/
    public void lightSuccess(ParallelUser match) {
        MyParallelUser myParallelUser = new MyParallelUser();
        myParallelUser.setJoin(true);
        // The new entry is a joined user with status 3 and the current time as match time,
        // inserted at the front so it shows in the first avatar slot.
        myParallelUser.setMatchStatus(3);
        myParallelUser.setMatchId(match.getMatchId());
        myParallelUser.setUser(match.getUser());
        myParallelUser.setMatchTime(DateUtils.formatDatePoint(new Date()));
        // Only birthdays of 10 or more characters are used. For example, "1990-05-01 08:00" gives
        // "1990.05.01".
        if (match.getUser() != null && match.getUser().getBirthday() != null && match.getUser().getBirthday().length() >= 10) {
            myParallelUser.setMatchUserBirthday(match.getUser().getBirthday().substring(0, 10).replace("-", "."));
        }
        myParallelUsers.add(0, myParallelUser);
        bindParallelUserCount();
        // The section is hidden once the last card is gone.
        if (cardAdapter.getItemCount() == 0) {
            setParallelVisibility(View.GONE);
        }
        mActivity.get().refreshData();
    }

    /**
     * Returns [self, other] lit flags. Statuses 1 and 2 use isLight to decide the side, so true
     * gives [1,0] and false gives [0,1]. Status 3 gives [1,1], and 0, 4 or any other value gives
     * [0,0].
     */
    private int[] getLightType(int matchStatus, boolean isLight) {
        int selfStatus = 0;
        int otherStatus = 0;
        switch (matchStatus) {
            case 0:
            case 4: {
                selfStatus = 0;
                selfStatus = 0;
                break;
            }
            case 1: {
                if (isLight) {
                    selfStatus = 1;
                    otherStatus = 0;
                } else {
                    selfStatus = 0;
                    otherStatus = 1;
                }
                break;
            }
            case 2: {
                if (isLight) {
                    selfStatus = 1;
                    otherStatus = 0;
                } else {
                    selfStatus = 0;
                    otherStatus = 1;
                }
                break;
            }
            case 3: {//互相点亮
                selfStatus = 1;
                otherStatus = 1;
                break;
            }
        }
        int[] lightType = new int[2];
        lightType[0] = selfStatus;
        lightType[1] = otherStatus;

        return lightType;
    }

    /**
     * Confirming asks the presenter to close parallel matching; cancelling does nothing.
     */
    public void exitRemind() {
        HopeDialog dialog = new HopeDialog(mActivity.get());
        dialog.setTitle("确认退出吗？");
        dialog.setContent("你将不再收到新的同行者推荐。原有的同行者与内容展示不受影响");
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                mActivity.get().mPresenter.activateParallel(CLOSE_PARALLE);
            }

            @Override
            public void OnClickExit() {
            }
        });
        dialog.show();
    }

    public void addLightReMind(int position, boolean isDelete) {
        // Dialog type: 4 for delete, 2 when only the other side is lit, 3 when only this user is
        // lit, and 1 when neither or both are lit. For example, matchStatus 1 with lightUp false
        // gives [0,1] and type 2.
        ParallelUser match = cardAdapter.getItem(position);
        int[] lightType = getLightType(match.getMatchStatus(), match.isLightUp());
        boolean selfHeartStatus = lightType[0] == 1;
        boolean otherHeartStatus = lightType[1] == 1 ? true : false;

        String title = "";
        String content = "";
        int type = 1;
        if (isDelete) {//删除
            type = 4;
        } else if (selfHeartStatus || otherHeartStatus) {
            if (!selfHeartStatus && otherHeartStatus) {//仅对方点亮
                type = 2;
            } else if (selfHeartStatus && !otherHeartStatus) {//仅自己点亮
                type = 3;
            } else {
                type = 1;
            }
        } else {
            type = 1;
        }

        switch (type) {
            case 1:
                title = "确认同行吗？";
                content = "若在24小时内，对方也点亮的话，就正式成为同行者咯~ ";
                break;
            case 2:
                title = "确认同行吗？";
                content = "确定后，双方正式成为同行者。谢谢你，来到我的世界！";
                break;
            case 3:
                title = "取消与对方同行吗？";
                content = "取消与对方同行吗？24小时内需点亮爱心，否则对方就随风飘走，永不再见~";
                break;
            case 4:
                title = "确认删除吗";
                content = "删除后可能无法找回哦，能否再遇见就看缘分了。确定取消与对方同行吗？";
                break;
        }
        addLifeDialog = new HopeDialog(mActivity.get());
        addLifeDialog.setTitle(title);
        addLifeDialog.setContent(content);
        addLifeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                if (!isDelete) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", UserSession.getUser().getId());
                    map.put("matchId", match.getMatchId());
                    // opt toggles this user's light: 1 lights an unlit heart and 0 turns a lit one
                    // off. The result comes back through lightUpSuccess, which checks the match ID
                    // at the same position.
                    map.put("opt", !selfHeartStatus ? 1 : 0);
                    map.put("matchUserId", match.getUser().getId());
                    mActivity.get().mPresenter.lightUp(map, match, position);
                } else {
                    // Deletion removes the card locally right away instead of waiting for the
                    // presenter's response.
                    mActivity.get().mPresenter.deleteMatch(match.getMatchId() + "", position);
                    removeMatch(position);
                }

            }

            @Override
            public void OnClickExit() {
            }
        });
        addLifeDialog.show();
    }

    /**
     * Both adapters are cut at the same index so they stay aligned.
     */
    public void removeMatch(int position) {
        cardAdapter.remove(position);
        avatarAdapter.remove(position);
        if (avatarAdapter.getData().size() > 0) {
            // The selection stays on the same index, clamped to the new last card. For example,
            // removing index 2 of 3 leaves 2 cards and moves checkedIndex to 1.
            checkedIndex = position;
            if (position >= avatarAdapter.getData().size()) {
                checkedIndex = avatarAdapter.getData().size() - 1;
            }
            avatarAdapter.setCheckedAvatar(checkedIndex);
            checkedParallel = cardAdapter.getItem(checkedIndex);
            startTimer(checkedParallel);
        }
        if (cardAdapter.getData().size() == 0) {
            setParallelVisibility(View.GONE);
        }
        bindRecommendIndex();
        // The count here comes from matchList.size, in a different wording from bindRecommendList.
        mBind.tvRecommendCount.setText(String.format("哇哦～有%d个人，可以为你的同行者", matchList.size()));
    }

    @Override
    public void onClick(View v) {
        // Only the two header views registered in init are handled; attaching this listener to any
        // other view throws IllegalStateException on click.
        switch (v.getId()) {
            case R.id.ll_parallel_user: {
                if (mActivity.get() != null) {
                    ParallelUserActivity.open(mActivity.get(), myParallelUsers);
                }
                break;
            }
            case R.id.iv_search: {
                // Shared-element transition keyed on "iv_search". The current diary list goes to
                // the search screen as JSON along with the list type and the confirmed count, so
                // myParallelUsers must be non-null.
                Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity.get(), mBind.ivSearch, "iv_search").toBundle();
                Intent intent = new Intent(mActivity.get(), SearchDiaryActivity.class);
                intent.putExtra(Config.KEY.DIARY_LIST, GSON.toJSONString(mActivity.get().mAdapter.listDatas));
                intent.putExtra(Config.KEY.DIARY_SEARCH_TYPE, mActivity.get().diaryListType);
                intent.putExtra(Config.KEY.DIARY_PARALLEL_COUNT, myParallelUsers.size());
                mActivity.get().startActivity(intent, bundle);
                break;
            }
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    public void setSwitchStatus(int switchStatus) {
    }

    public ArrayList<MyParallelUser> getMyParallelUsers() {
        // Returns the field itself, so changes made by callers show up here at the next bind.
        return myParallelUsers;
    }

    public void deleteNote(Note note) {
        // Only types 2 and 1 have counts adjusted here; the capsule chip, type -1, keeps its
        // count, as it does in addNote.
        if (note.getNoteType() == 2) {
            mBind.diaryTypeFind.removeCount();
        } else if (note.getNoteType() == 1) {
            mBind.diaryTypeThank.removeCount();
        }
    }

    public void addNote(Note note) {
        if (note.getNoteType() == 2) {
            mBind.diaryTypeFind.addCount();
        } else if (note.getNoteType() == 1) {
            mBind.diaryTypeThank.addCount();
        }
    }
}
