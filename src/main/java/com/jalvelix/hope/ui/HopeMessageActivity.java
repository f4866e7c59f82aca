/*
 * Shows the signed-in user's operation messages as a horizontal, scroll-zoomed row of avatars, and
 * draws the centered message in detail inside the rlCenter panel. initData requests the first page
 * of operations and the unread count in parallel. Each time an item settles in the center,
 * bindDataByType redraws the panel, marks the item read on the server if needed, and stores hope,
 * photoId and hopeReply in fields. Taps on the panel later read those fields to open either the
 * capsule or the photo story. Scrolling right until the last item comes to rest requests the next
 * page.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvelix.hope.LayoutManager.CenterScrollListener;
import com.jalvelix.hope.LayoutManager.ScrollZoomLayoutManager;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.UserOperation;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.ui.presenter.NewMainPresenter;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HopeMessageActivity extends BaseActivity {


    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.tv_job)
    TextView tvJob;

    @BindView(R.id.iv_not_message)
    CircleImageView ivNotMessage;

    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    @BindView(R.id.tv_not_message)
    TextView tvNotMessage;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private RecyclerView recyclerView;
    private ScrollZoomLayoutManager scrollZoomLayoutManager;
    HopeMessageAdapter hopeMessageAdapter;

    HopeReply hopeReply;
    GestureDetector mGestureDetector;
    float DownX;
    float DownY;
    int lastX;
    int mFocusIndicatorX;
    int mFocusIndicatorY;

    Hope hope;
    /**
     * A value of 0 or less means there is no photo, and getPhoto then returns without making a
     * request.
     */
    long photoId;
    /**
     * One-based page for the next request. It advances only after a non-empty page that is within
     * the server's total page count has been added.
     */
    int pageNumber = 1;
    /**
     * Unread count behind the badge. It is set from the server and then decremented locally once
     * for each item marked read.
     */
    int messageCount = 0;

    /**
     * Adapter position currently centered. Avatar taps compare against it to choose between
     * opening the popup and scrolling.
     */
    int selectPostion = 0;
    int flaggingWidth = 200;
    /**
     * Extra offset in dp, given a sign toward the side of the tapped avatar, before it is added to
     * the scroll distance.
     */
    int MAJOR_MOVE = 30;

    /**
     * No extras are passed, because the screen takes the user from UserSession.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, HopeMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LOG.i("CLAZZ", getLocalClassName());
    }

    @Override
    public void init() {
        hopeMessageAdapter = new HopeMessageAdapter(mActivity);
        recyclerView = findViewById(R.id.recycler_view);
        // Item spacing is a quarter of the screen width left over after 272dp. For example, a
        // 1080px-wide screen at density 3 gives (1080 - 816) / 4 = 66px.
        scrollZoomLayoutManager = new ScrollZoomLayoutManager((mScreenWidth - Dp2px(272)) / 4, false);
        scrollZoomLayoutManager.setScaleRate(1.3f);
        recyclerView.setLayoutManager(scrollZoomLayoutManager);
        CenterScrollListener listener = new CenterScrollListener();
        // Fires with the position that has settled in the center. Binding the detail and recording
        // selectPostion together keeps the panel and the avatar tap logic in step.
        listener.setSelectLinstener(new CenterScrollListener.onSelectPositionListener() {
            @Override
            public void onSelectPosition(int position) {
                bindDataByType(hopeMessageAdapter.getItem(position));
                selectPostion = position;
            }
        });
        recyclerView.addOnScrollListener(listener);

        hopeMessageAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {

            }
        });

        recyclerView.setAdapter(hopeMessageAdapter);



        // This goes into RecyclerView's single setOnScrollListener slot, separate from the list
        // filled by addOnScrollListener, so both the center listener and this paging listener
        // receive scroll events.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Remembers whether the latest onScrolled moved right. Paging needs it, so coming to
            // rest on the last item after a leftward scroll does not request more.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ScrollZoomLayoutManager manager = (ScrollZoomLayoutManager) recyclerView.getLayoutManager();
                int itemCount = manager.getItemCount();

                // 判断是否滚动到底部，并且是向右滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.getCurrentPosition() == itemCount - 1 && isSlidingToLast) {
                    //加载更多功能的代码
                    getUserOperations();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    //大于0表示，正在向右滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向左滚动
                    isSlidingToLast = false;
                }
            }
        });

        // Must run after the views are bound, because it attaches a click listener to rlCenter.
        addGestureDetector();
    }

    public void showProgress(boolean isShow) {
        progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 272dp at density
     * 2.75 gives 748.0 + 0.5, which becomes 748.
     */
    private int Dp2px(float number) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (number * scale + 0.5f);
    }

    @Override
    public void initData() {
        // The two requests are independent, so the list and the badge fill in whichever order the
        // responses arrive.
        getUserOperations();
        getUserOperationCount();
    }

    /**
     * Refetches the capsule by id so the viewability test uses the server's current state rather
     * than the copy held from the message list. If the test fails, it shows a text instead of
     * opening the capsule. The limit 1000*24*60*60 = 86,400,000 ms still fits in an int.
     */
    public void GetHope(final Hope hope) {
        if (hope != null) {
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHope("" + hope.getId()), new MySubscriber<Hope>(mActivity, "") {
                @Override
                public void onSuccess(Hope hope) {
                    LOG.i("Hw", GSON.toJSONString(hope));
                    Date date = new Date();
                    // Viewable when unlocked by time and place, younger than a day, or already opened
                    if ((HopeUtil.CheckedTime(hope) &&
                            HopeUtil.CheckLocation(hope, LocationHelper.mCurrentLat, LocationHelper.mCurrentLon))
                            || (date.getTime() - hope.getCreateDate().getTime()) < 1000 * 24 * 60 * 60
                            || hope.getOpenStatus() == 2 || hope.getUser2OpenStatus() == 2) {
                        HopeInfoActivity.open(mActivity, hope, "");
                        return;
                    }
                    showText("已封存胶囊无法查看");
                }
            });
        }
    }

    /**
     * Wraps the fetched Photo in a HopePhoto of photo type, copying over its user, date and
     * coordinates, and opens the story screen with it.
     */
    public void getPhoto(long photoId) {
        if (photoId <= 0) {
            return;
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getPhoto(photoId),
                new MySubscriber<Photo>(mActivity, "加载中...") {
                    @Override
                    public void onSuccess(Photo photo) {
                        HopePhoto hopePhoto = new HopePhoto();
                        hopePhoto.setType(HopePhoto.HOPEPNOTO_PHOTO);
                        hopePhoto.setPhoto(photo);
                        // String.replace removes every ".0" substring, so a user id that arrives
                        // as "12.0" becomes "12".
                        photo.getUser().setId(photo.getUser().getId().replace(".0", ""));
                        hopePhoto.setUser(photo.getUser());
                        hopePhoto.setCreateDate(photo.getCreateDate());
                        hopePhoto.setLatitude(photo.getLatitude());
                        hopePhoto.setLongitude(photo.getLongitude());
                        HopeStoryActivity.open(mActivity, hopePhoto);
                    }
                });
    }

    /**
     * Redraws the center panel for one operation, and does nothing if it gets null. An isRead
     * value of 1 means unread: the adapter shows its dot for 1, and setIsRead changes the value to
     * 2. Views missing from the inflated layout come back null, which is why content, tvReplay and
     * hopeTime are checked. tvCreateDate is used without a check, so both layouts must contain
     * tv_create_date.
     */
    public void bindDataByType(UserOperation userOperation) {
        if (userOperation == null) {
            return;
        }
        if (userOperation.getIsRead() == 1) {
            setIsRead(userOperation);
        }
        View view;
        // Types 1 and 11 use one layout and every other type uses the second. Each branch clears
        // the panel first because inflating with attachToRoot true appends to rlCenter.
        if (userOperation.getOperationType() == 1 || userOperation.getOperationType() == 11) {
            rlCenter.removeAllViews();
            view = LayoutInflater.from(this).inflate(R.layout.view_hope_message_priase, rlCenter, true);
        } else {
            rlCenter.removeAllViews();
            view = LayoutInflater.from(this).inflate(R.layout.view_hope_message_message, rlCenter, true);
            TextView replay_tv = view.findViewById(R.id.tv_replay);
        }

        hopeReply = userOperation.getMyReply();

        TextView content = view.findViewById(R.id.capsule_content);
        TextView tvReplay = view.findViewById(R.id.tv_replay);
        TextView tvCreateDate = view.findViewById(R.id.tv_create_date);
        TextView hopeTime = view.findViewById(R.id.tv_hope_time);

        // The pattern produces month.day/hour:minute, such as "03.07/14:05".
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd/HH:mm", Locale.CHINA);
        String s = sdf.format(DateUtils.parseDateTime(userOperation.getCreateDate()));

        if (content != null) {
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentInfo();
                }
            });
        }
        if (tvReplay != null) {
            tvReplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intentInfo();
                }
            });
        }

        tvCreateDate.setText(s);
        // Later assignments win for photoId: the operation's own photo overrides the reply's
        // photo, which overrides the reply's photoId. Without a reply, hope and photoId keep
        // whatever an earlier bind left in them.
        if (hopeReply != null) {
            hope = hopeReply.getHope();
            photoId = hopeReply.getPhotoId();
            if (hopeReply.getPhoto() != null) {
                photoId = hopeReply.getPhoto().getId();
            }
            if (userOperation.getPhoto() != null) {
                photoId = userOperation.getPhoto().getId();
            }
        }

        // For types 3 and 12, the user's own reply goes in tvReplay and the parent reply goes in
        // content. A reply of type 2 shows a fixed placeholder instead of its text.
        if (userOperation.getOperationType() == 3 || userOperation.getOperationType() == 12) {
            hopeReply = userOperation.getMyReply();

            if (hopeReply.getReplyType() == 2) {
                tvReplay.setText("（语音评论）");
            } else {
                tvReplay.setText(hopeReply.getReply());
            }

            if (hopeReply.getpReply() != null) {

                LOG.i("HW", hopeReply.getpReply().getReply() + "对我的回复");
                if (hopeReply.getpReply().getReplyType() == 2) {
                    content.setText("（语音评论）");
                } else {
                    content.setText(hopeReply.getpReply().getReply());
                }
            }
        } else if (userOperation.getOperationType() == 6 || userOperation.getOperationType() == 7) {
            hope = userOperation.getHope();
            String name = "有人";
            if (StringUtils.isNotEmpty(userOperation.getDoUser().getNickName())) {
                name = userOperation.getDoUser().getNickName();
            }
            if (userOperation.getOperationType() == 6) {
                tvReplay.setText(String.format("wow~ %s给你送出%d片叶子", name, userOperation.getLeafLog().getLeafCount()));
            } else if (userOperation.getOperationType() == 7) {
                tvReplay.setText(String.format("恭喜，%s将你的胶囊推荐为精华胶囊", name));
            }
        } else if (userOperation.getOperationType() == 1 || userOperation.getOperationType() == 11) {
            if (hopeReply.getReplyType() == 2) {
                content.setText("（语音评论）");
            } else {
                content.setText(hopeReply.getReply());
            }
            if (hopeReply.getHope() != null) {
                LOG.i("HW", "dd" + GSON.toJSONString(hopeReply.getHope()));
            }
        }

        // lookHopeInfo sets hopeTime to VISIBLE or INVISIBLE, so the creation-to-open date range
        // appears only for sealed capsules. The click handler reads the hope field when tapped,
        // not at bind time.
        if (hope != null && hopeTime != null) {
            hopeTime.setVisibility(View.GONE);
            lookHopeInfo(hope, hopeTime);
            String start = DateUtils.formatDatePoint(hope.getCreateDate());
            String end = DateUtils.formatDatePoint(hope.getOpenDate());
            hopeTime.setText(start + " - " + end);
            hopeTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HopeLocationActivity.open(mActivity, hope);
                }
            });

        } else if (hopeTime != null) {
            hopeTime.setVisibility(View.INVISIBLE);
        }
        // getSex must not be null. The value "M" picks the male icon, and any other value picks
        // the female icon.
        name.setText(userOperation.getDoUser().getNickName());
        tvJob.setText(userOperation.getDoUser().getJob());
        tvJob.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, userOperation.getDoUser().getSex().equals("M") ? R.drawable.ic_user_info_male : R.drawable.ic_user_info_female), null, null, null);
    }


    /**
     * Requests page pageNumber with 20 items per page. The first page binds its first item
     * directly, because no center callback has fired yet. If pageNumber is beyond the total page
     * count, nothing is added and pageNumber stays the same.
     */
    public void getUserOperations() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserOperations(UserSession.getUser().getId(), pageNumber, 20),
                new MySubscriber<Page<UserOperation>>(mActivity, "") {
                    @Override
                    public void onSuccess(Page<UserOperation> userOperationPage) {
                        if (userOperationPage != null && userOperationPage.getDatas() != null
                                && userOperationPage.getDatas().size() > 0) {
                            if (pageNumber <= userOperationPage.getTotalPage()) {
                                ivNotMessage.setVisibility(View.GONE);
                                name.setVisibility(View.VISIBLE);
                                tvJob.setVisibility(View.VISIBLE);
                                List<UserOperation> data = userOperationPage.getDatas();
                                hopeMessageAdapter.addAll(data);
                                if (pageNumber == 1) {
                                    bindDataByType(data.get(0));
                                }
                                pageNumber++;
                            }
                        } else if (pageNumber == 1) {
                            // The "no message" text shows only when the first page is empty or
                            // null, so nothing has been loaded.
                            tvNotMessage.setVisibility(View.VISIBLE);
                        }
                    }


                    // The progress bar appears when the request starts and hides on either
                    // completion or error.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showProgress(false);
                    }
                });
    }

    /**
     * Flattens each operation's nested reply list into one new operation per nested reply, copying
     * the outer reply and the operation type. For example, inputs with 2 and 0 nested replies
     * yield 2 entries. Operations with empty lists add nothing, and a null reply throws.
     */
    public List<UserOperation> ChageData(List<UserOperation> userOperations) {
        List<UserOperation> data = new ArrayList<>();
        for (int i = 0; i < userOperations.size(); i++) {
            UserOperation user = userOperations.get(i);
            HopeReply hopeReply = user.getHopeReply();
            if (hopeReply.getHopeReply().size() > 0) {
                for (int j = 0; j < hopeReply.getHopeReply().size(); j++) {
                    UserOperation userOperation = new UserOperation();
                    userOperation.setHopeReply(user.getHopeReply());
                    userOperation.setOperationType(user.getOperationType());
                    userOperation.setOtherHopeReply(hopeReply.getHopeReply().get(j));
                    data.add(userOperation);
                }
            }
        }
        return data;
    }

    /**
     * Stores the count in the static NewMainPresenter.notRedMessageCount so other screens can read
     * it. For example, 12 shows "9+", 5 shows "5", and 0 hides the badge.
     */
    public void getUserOperationCount() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserOperationCount(UserSession.getUser().getId()),
                new MySubscriber<HopeObjCount>(mActivity, "") {
                    @Override
                    public void onSuccess(HopeObjCount hopeObjCount) {
                        messageCount = hopeObjCount.getUserOperationUnReadCount();
                        NewMainPresenter.notRedMessageCount = messageCount;

                        if (messageCount > 0) {
                            tvMessageCount.setText(messageCount > 9 ? "9+" : "" + messageCount);
                            tvMessageCount.setVisibility(View.VISIBLE);
                        } else {
                            tvMessageCount.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Marks the operation read on the server by id, and only after that succeeds updates the local
     * count, the shared count and the list.
     */
    public void setIsRead(final UserOperation userOperation) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().readUserOperation("" + userOperation.getId()),
                new MySubscriber<Object>(mActivity, null) {
                    @Override
                    public void onSuccess(Object o) {
                        // The count is decremented locally instead of being refetched. The badge
                        // shows "9+" above 9, as in getUserOperationCount.
                        messageCount--;
                        NewMainPresenter.notRedMessageCount = messageCount;
                        tvMessageCount.setText(messageCount > 9 ? "9+" : "" + messageCount);
                        if (messageCount == 0) {
                            tvMessageCount.setVisibility(View.GONE);
                        }

                        // Every entry whose id equals the operation's id is set to 2 (read). The
                        // list is refreshed so its unread dot disappears.
                        for (int i = 0; i < hopeMessageAdapter.getDataList().size(); i++) {
                            if (hopeMessageAdapter.getDataList().get(i).getId().equals(userOperation.getId())) {
                                hopeMessageAdapter.getDataList().get(i).setIsRead(2);
                                hopeMessageAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Runs the same viewability test as GetHope, but on the local copy of the capsule. The view
     * becomes INVISIBLE when the capsule can be opened and VISIBLE when it is sealed.
     */
    public void lookHopeInfo(Hope hope, View view) {
        Date date = new Date();
        if ((HopeUtil.CheckedTime(hope) && HopeUtil.CheckLocation(hope, LocationHelper.mCurrentLat, LocationHelper.mCurrentLon))
                || (date.getTime() - hope.getCreateDate().getTime()) < 1000 * 24 * 60 * 60
                || hope.getOpenStatus() == 2 || hope.getUser2OpenStatus() == 2) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A stored capsule takes priority; otherwise the stored photoId is tried, which does nothing
     * if it is 0 or less.
     */
    private void intentInfo() {
        if (hope != null) {
            GetHope(hope);
        } else {
            getPhoto(photoId);
        }
    }

    /**
     * Despite its name, this only sets a click listener on the panel, which routes taps the same
     * way intentInfo does.
     */
    public void addGestureDetector() {
        rlCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hope != null) {
                    GetHope(hope);
                } else {
                    getPhoto(photoId);
                }
            }
        });
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_message;
    }

    /**
     * Each item is a circular avatar of the acting user, with a dot shown while the item is
     * unread.
     */
    class HopeMessageAdapter extends BaseRecycleAdapter<HopeMessageAdapter.MyViewHolder, UserOperation> {

        public HopeMessageAdapter(Context context) {
            super(context);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parentView, int type) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            return new MyViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_avatar_image, parentView, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
            myViewHolder.OnBind(getDataList().get(position), position);
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            CircleImageView imageView;
            View isRead;

            public MyViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
                isRead = itemView.findViewById(R.id.view_is_read);
            }

            /**
             * Tapping the centered avatar opens that user's info popup. Tapping any other avatar
             * scrolls toward it by the center-view offset, plus a signed MAJOR_MOVE, plus 60dp for
             * each position of distance. For example, with selectPostion 2, a tap on 4, an offset
             * of 10px, and dip2px returning 90 for 30 and 180 for 60, the list scrolls 2*180 + 90
             * + 10 = 460px.
             */
            public void OnBind(final UserOperation userOperation, final int position) {
                ImageLoaderUtil.loadCircle(mActivity, userOperation.getDoUser().getHeadImgUrl(), imageView);
                isRead.setVisibility(userOperation.getIsRead() == 1 ? View.VISIBLE : View.GONE);

                imageView.setOnClickListener(v -> {

                    if (position == selectPostion) {
                        UserInfoPopup userInfoPopup = new UserInfoPopup(hopeMessageAdapter.getItem(position).getDoUser());
                        userInfoPopup.show(getSupportFragmentManager(), "userInfoPopup");
                    } else {
                        int top = scrollZoomLayoutManager.getOffsetCenterView();
                        int margin = selectPostion > position ? -MAJOR_MOVE : MAJOR_MOVE;
                        int startDistance = DimenUtils.dip2px(mActivity, margin) + top;
                        int position_offset_pixels = (position - selectPostion) * DimenUtils.dip2px(mActivity, 60) + startDistance;
                        recyclerView.smoothScrollBy(position_offset_pixels, 0);
                    }
                });
            }
        }
    }
}
