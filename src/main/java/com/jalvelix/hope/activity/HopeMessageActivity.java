/*
 * Shows the signed-in user's operation messages as a horizontal strip of avatars, with a center
 * panel that details whichever item is centered. getUserOperations loads pages of 20 into
 * HopeMessageAdapter and binds the first item of page 1. After that, CenterScrollListener reports
 * each newly centered position to bindDataByType. bindDataByType rebuilds the panel and stores the
 * current hope and hopeReply in fields, which its click listeners read later through GetHope. For
 * unread items it also calls setIsRead, which lowers the unread badge and the static count in
 * NewMainPresenter that getUserOperationCount first fills. A later page is requested only after a
 * rightward scroll stops on the last item, and the loadingOperations flag stops overlapping
 * requests.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvelix.hope.LayoutManager.CenterScrollListener;
import com.jalvelix.hope.LayoutManager.ScrollZoomLayoutManager;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.presenter.NewMainPresenter;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeReply;
import com.jalvelix.hope.api.model.ObjCount;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.UserOperation;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HopeMessageActivity extends BaseActivity {

    private RecyclerView recyclerView;

    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.tv_not_message)
    TextView tvNotMessage;

    @BindView(R.id.tv_name)
    TextView name;

    @BindView(R.id.tv_job)
    TextView tvJob;

    @BindView(R.id.iv_not_message)
    CircleImageView ivNotMessage;

    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;


    HopeMessageAdapter hopeMessageAdapter;

    private ScrollZoomLayoutManager scrollZoomLayoutManager;

    /**
     * Page number of the next request. It starts at 1 and goes up only after a non-empty page
     * within the server's total page count is added.
     */
    int pageNumber = 1;

    /**
     * True while a page request is in flight. It is cleared in both onCompleted and onError so
     * that a failed request still allows later loads.
     */
    boolean loadingOperations = false;

    /**
     * Local copy of the unread count shown in tvMessageCount. getUserOperationCount sets it, and
     * each successful setIsRead lowers it.
     */
    int messageCount = 0;

    HopeReply hopeReply;
    Hope hope;
    /**
     * Adapter position of the item now centered. The center listener updates it, and the avatar
     * click handler compares against it.
     */
    int selectPostion = 0;

    int flaggingWidth = 200;

    int lastX;

    /**
     * Only builds an explicit intent for this activity and starts it from the given context, with
     * no extras.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, HopeMessageActivity.class);
        context.startActivity(intent);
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
    public int setContentLayout() {
        return R.layout.activity_hope_message;
    }

    float downX = 0f, downY = 0f;


    @Override
    public void init() {
        hopeMessageAdapter = new HopeMessageAdapter(mActivity);
        recyclerView = findViewById(R.id.recycler);
        // Dp2px rounds to the nearest pixel. For example, on a 1080 px wide screen with density 3,
        // 272 dp gives 816 px, and the first argument is (1080 - 816) / 4 = 66.
        scrollZoomLayoutManager = new ScrollZoomLayoutManager((mScreenWidth - Dp2px(272f)) / 4, false);
        scrollZoomLayoutManager.setScaleRate(1.3f);

        recyclerView.setLayoutManager(scrollZoomLayoutManager);

        CenterScrollListener liner = new CenterScrollListener();
        liner.setSelectLinstener(new CenterScrollListener.onSelectPositionListener() {
            @Override
            public void onSelectPosition(int postion) {
                // If the adapter yields null for this position, bindDataByType returns at once and
                // the center panel keeps its old content. selectPostion is still updated on the
                // next line.
                bindDataByType(hopeMessageAdapter.getItem(postion));
                selectPostion = postion;
            }
        });
        recyclerView.addOnScrollListener(liner);

        hopeMessageAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int dataPosition) {
            }
        });
        recyclerView.setAdapter(hopeMessageAdapter);
        // The listener given to setOnScrollListener is held apart from the ones added with
        // addOnScrollListener, so RecyclerView calls both this paging listener and the center
        // listener.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast depends on the ScrollZoomLayoutManager installed in this method.
                // isSlidingToLast reflects only the dx of the last onScrolled call before the
                // scroll goes idle.
                ScrollZoomLayoutManager manager = (ScrollZoomLayoutManager) recyclerView.getLayoutManager();
                // 判断是否滚动到底部，并且是向右滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.getCurrentPosition() == manager.getItemCount() - 1 && isSlidingToLast) {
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
    }

    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private int Dp2px(float dpVal) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating. For
        // example, 10 dp at density 1.5 gives 15.5, which becomes 15.
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void initData() {
        // Both requests are started here independently. One fills the strip and binds the first
        // item, and the other sets the unread badge.
        getUserOperations();
        getUserOperationCount();

    }

    /**
     * 获得心语
     *
     * @param hope
     */
    public void GetHope(Hope hope) {
        // A null hope, which happens before any item sets the field, makes a click do nothing.
        if (hope != null) {
            BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHope(hope.getId() + ""), new MySubscriber<Hope>(mActivity, "") {
                @Override
                public void onSuccess(Hope hope) {
                    LOG.i("Hw", GSON.toJSONString(hope));
                    Date nowtime = new Date();
                    // The capsule opens if it passes both the time and location checks, or if it
                    // was created less than 24 * 60 * 60 * 1000 = 86,400,000 ms ago, or if either
                    // open status equals 2. Otherwise only a text message is shown. lookHopeInfo
                    // applies the same test to decide whether to hide the time label.
                    if ((HopeUtil.CheckedTime(hope) && HopeUtil.CheckLocation(hope, LocationHelper.mCurrentLat, LocationHelper.mCurrentLon)) || nowtime.getTime() - hope.getCreateDate().getTime() < 24 * 60 * 60 * 1000 || hope.getOpenStatus() == 2 || hope.getUser2OpenStatus() == 2) {
                        HopeInfoActivity.open(mActivity, hope, "");
                    } else {
                        showText("已封存胶囊无法查看");
                    }
                }
            });
        }
    }

    public void bindDataByType(UserOperation userOperation) {
        if (userOperation == null) {
            return;
        }
        // An isRead value of 1 marks an unread item. Showing it in the panel is what triggers the
        // server read call.
        if (userOperation.getIsRead() == 1) {
            setIsRead(userOperation);
        }
        View view = null;

        if (userOperation.getOperationType() != 1) {
            // With attachToRoot set to true, inflate returns rlCenter itself, so the findViewById
            // calls below search the whole container. Removing the old children first makes sure
            // those lookups find the newly inflated views and not the ones with the same ids from
            // the previous item.
            rlCenter.removeAllViews();
            view = LayoutInflater.from(this).inflate(R.layout.view_hope_message_message, rlCenter, true);
            TextView tvReplay = view.findViewById(R.id.tv_replay);
            tvReplay.setMovementMethod(new ScrollingMovementMethod());
            tvReplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This listener reads the hope field when clicked, not when it is created, so
                    // it always opens the capsule stored by the latest bind.
                    GetHope(hope);
                }
            });
        } else {
            rlCenter.removeAllViews();
            view = LayoutInflater.from(this).inflate(R.layout.view_hope_message_priase, rlCenter, true);
        }
        // The hopeReply and hope fields are shared with the click listeners and with later binds.
        // hope changes only when a reply is present, or when a type 6 or 7 branch replaces it.
        hopeReply = userOperation.getHopeReply();
        TextView capsuleContent = view.findViewById(R.id.capsule_content);
        TextView tvReplay = view.findViewById(R.id.tv_replay);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvHopeTime = view.findViewById(R.id.tv_hope_time);
        capsuleContent.setMovementMethod(new ScrollingMovementMethod());
        // The operation time is shown as month.day/hour:minute, parsed from the string date by
        // DateUtils.parseDateTime.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd/HH:mm");
        tvTime.setText(dateFormat.format(DateUtils.parseDateTime(userOperation.getCreateDate())));
        if (hopeReply != null) {
            hope = hopeReply.getHope();
        }
        if (userOperation.getOperationType() == 3) {
            // Type 3 shows this reply in tvReplay and the parent reply it answers, if any, in
            // capsuleContent. A reply type of 2 is shown as a fixed placeholder text in place of
            // the reply body.
            if (hopeReply.getReplyType() == 2) {
                tvReplay.setText("（语音评论）");
            } else {
                tvReplay.setText(hopeReply.getReply());
            }
            tvReplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetHope(hope);
                }
            });
            if (hopeReply.getpReply() != null) {
                LOG.i("HW", hopeReply.getpReply().getReply() + "对我的回复");
                if (hopeReply.getpReply().getReplyType() == 2) {
                    capsuleContent.setText("（语音评论）");
                } else {
                    capsuleContent.setText(hopeReply.getpReply().getReply());
                }
            }
            if (hopeReply.getHope() != null) {
                LOG.i("HW", "dd" + GSON.toJSONString(hopeReply));
                // lookHopeInfo runs before the text and listener are set. It may hide the label,
                // but the text is still filled in, so a later visibility change shows current
                // data.
                lookHopeInfo(hopeReply.getHope(),tvHopeTime);
                // The label spans the capsule's create date to its open date, each formatted by
                // DateUtils.formatDatePoint, and a tap opens the capsule's location screen.
                tvHopeTime.setText(DateUtils.formatDatePoint(hopeReply.getHope().getCreateDate()) + " - " + DateUtils.formatDatePoint(hopeReply.getHope().getOpenDate()));
                tvHopeTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LOG.i("HW", "dd" + hopeReply.getHope().getLatitude() + "^^^" + hopeReply.getHope().getLongitude());
                        HopeLocationActivity.open(mActivity, hopeReply.getHope());
                    }
                });
            }
            capsuleContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetHope(hope);
                }
            });
        } else if (userOperation.getOperationType() == 1) {
            // Type 1 uses the praise layout, so only capsuleContent carries the reply text here.
            // The tvReplay lookup above is done against the praise layout.
            hope = hopeReply.getHope();
            if (hopeReply.getReplyType() == 2) {
                capsuleContent.setText("（语音评论）");
            } else {
                capsuleContent.setText(hopeReply.getReply());
            }
            capsuleContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetHope(hope);
                }
            });
            if (hopeReply.getHope() != null) {
                LOG.i("HW", "dd" + GSON.toJSONString(hopeReply.getHope()));
                lookHopeInfo(hopeReply.getHope(),tvHopeTime);
                tvHopeTime.setText(DateUtils.formatDatePoint(hopeReply.getHope().getCreateDate()) + " - " + DateUtils.formatDatePoint(hopeReply.getHope().getOpenDate()));
                tvHopeTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LOG.i("HW", "dd" + hopeReply.getHope().getLatitude() + "^^^" + hopeReply.getHope().getLongitude());
                        HopeLocationActivity.open(mActivity, hopeReply.getHope());
                    }
                });
            }
        } else if (userOperation.getOperationType() == 6) {
            // Types 6 and 7 read the capsule from the operation itself, not from a reply. The
            // nickname falls back to a fixed word when StringUtils reports it as empty.
            hope = userOperation.getHope();
            // The leaf count comes from the operation's leaf log and is formatted with %d.
            tvReplay.setText(String.format("wow~ %s给你送出%d片叶子", StringUtils.isNotEmpty(userOperation.getDoUser().getNickName()) ? userOperation.getDoUser().getNickName() : "有人", userOperation.getLeafLog().getLeafCount()));
            if (userOperation.getHope() != null) {
                LOG.i("HW", "dd" + GSON.toJSONString(userOperation.getHope()));
                lookHopeInfo(userOperation.getHope(),tvHopeTime);
                tvHopeTime.setText(DateUtils.formatDatePoint(userOperation.getHope().getCreateDate()) + " - " + DateUtils.formatDatePoint(userOperation.getHope().getOpenDate()));
                tvHopeTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LOG.i("HW", "dd" + userOperation.getHope().getLatitude() + "^^^" + userOperation.getHope().getLongitude());
                        HopeLocationActivity.open(mActivity, userOperation.getHope());
                    }
                });
            }

        } else if (userOperation.getOperationType() == 7) {
            hope = userOperation.getHope();
            tvReplay.setText(String.format("恭喜，%s将你的胶囊推荐为精华胶囊", StringUtils.isNotEmpty(userOperation.getDoUser().getNickName()) ? userOperation.getDoUser().getNickName() : "有人"));
            if (userOperation.getHope() != null) {
                lookHopeInfo(userOperation.getHope(),tvHopeTime);
                tvHopeTime.setText(DateUtils.formatDatePoint(userOperation.getHope().getCreateDate()) + " - " + DateUtils.formatDatePoint(userOperation.getHope().getOpenDate()));
                tvHopeTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LOG.i("HW", "dd" + userOperation.getHope().getLatitude() + "^^^" + userOperation.getHope().getLongitude());
                        HopeLocationActivity.open(mActivity, userOperation.getHope());
                    }
                });
            }

        }


        // A tap anywhere in the center container also opens the stored capsule, using the same
        // field read as the child listeners.
        rlCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetHope(hope);
            }
        });
        name.setText(userOperation.getDoUser().getNickName());
        tvJob.setText(userOperation.getDoUser().getJob());
        // A sex value equal to "M" picks the male icon, and any other value picks the female icon.
        // The icon is drawn to the left of the job text.
        tvJob.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, userOperation.getDoUser().getSex().equals("M") ? R.drawable.ic_user_info_male : R.drawable.ic_user_info_female), null, null, null);
    }

    /**
     * 分页获取用户操作消息
     */
    public void getUserOperations() {
        // Repeat calls, such as from several idle scroll events, return here while a request is in
        // flight. The flag is set before subscribing, so the check covers the whole request.
        if (loadingOperations) {
            return;
        }
        loadingOperations = true;
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserOperations(UserSession.getCacheUser().getId(), pageNumber, 20), new MySubscriber<Page<UserOperation>>(mActivity, "") {
            @Override
            public void onSuccess(Page<UserOperation> datas) {

                LOG.i("HW", GSON.toJSONString(datas));
                // An empty or missing page shows the no-message text and leaves pageNumber
                // unchanged. That includes a page past the last one when the server returns no
                // rows for it.
                if (datas != null && datas.getDatas() != null && datas.getDatas().size() > 0) {
                    // Example with a total of 3 pages: pages 1, 2 and 3 are appended and
                    // pageNumber reaches 4. A later non-empty reply with pageNumber 4 > 3 is
                    // ignored.
                    if (pageNumber <= datas.getTotalPage()) {
                        ivNotMessage.setVisibility(View.GONE);
                        name.setVisibility(View.VISIBLE);
                        tvJob.setVisibility(View.VISIBLE);
                        List<UserOperation> list = datas.getDatas();
                        hopeMessageAdapter.addAll(list);
                        // Only the first page binds its first item. That fills the panel before
                        // any scroll event, and for an unread item it also starts the read call.
                        if (pageNumber == 1) {
                            bindDataByType(list.get(0));
                        }
                        pageNumber++;
                    }
                } else {
                    tvNotMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showProgress(true);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                loadingOperations = false;
                showProgress(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingOperations = false;
                showProgress(false);
            }
        });
    }

    /**
     * 遍历二级回复！！！
     * 其实没有用
     *
     * @param datas
     * @return
     */
    public List<UserOperation> ChageData(List<UserOperation> datas) {
        // Builds one new UserOperation for each nested reply of each operation's reply, copying
        // the parent reply and operation type. Example: operations with 2 and 0 nested replies
        // give 2 results, and the second operation is dropped.
        List<UserOperation> userOperations = new ArrayList<UserOperation>();
        for (int i = 0; i < datas.size(); i++) {
            UserOperation userOperation = datas.get(i);
            HopeReply hopeReply = userOperation.getHopeReply();
            // Every operation in the list must carry a non-null reply with a non-null nested list,
            // since both are dereferenced without checks.
            if (hopeReply.getHopeReply().size() > 0) {
                for (int j = 0; j < hopeReply.getHopeReply().size(); j++) {
                    UserOperation u = new UserOperation();
                    u.setHopeReply(userOperation.getHopeReply());
                    u.setOperationType(userOperation.getOperationType());
                    u.setOtherHopeReply(hopeReply.getHopeReply().get(j));
                    userOperations.add(u);
                }
            }
        }
        return userOperations;
    }

    /**
     * 获取操作数
     */
    public void getUserOperationCount() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getUserOperationCount(UserSession.getCacheUser().getId()), new MySubscriber<ObjCount>(mActivity, "") {
            @Override
            public void onSuccess(ObjCount objCount) {
                // The server's unread count replaces the local one and is also written to
                // NewMainPresenter's static field, so other screens see the same number.
                messageCount = objCount.getUserOperationUnReadCount();
                NewMainPresenter.notRedMessageCount = messageCount;
                if (messageCount > 0) {
                    // Example: 12 shows "9+", 5 shows "5", and 0 hides the badge entirely.
                    tvMessageCount.setText(messageCount > 9 ? "9+" : "" + messageCount);
                    tvMessageCount.setVisibility(View.VISIBLE);
                } else {
                    tvMessageCount.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置已读
     *
     * @param userOperation
     */
    public void setIsRead(UserOperation userOperation) {
        // The read call is sent to the server with the operation id as a string. The local count
        // and the list change only in onSuccess, after the server accepts it.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().readUserOperation(userOperation.getId() + ""), new MySubscriber<Void>(mActivity, null) {
            @Override
            public void onSuccess(Void aVoid) {
                // Each successful read of a still-unread item takes one off a positive count. The
                // badge shows "9+" above 9, and it is hidden at exactly 0.
                if (messageCount > 0 && userOperation.getIsRead() == 1) {
                    messageCount--;
                }
                // The shared static count is written back even when no decrement happened, which
                // keeps it equal to messageCount.
                NewMainPresenter.notRedMessageCount = messageCount;
                tvMessageCount.setText(messageCount > 9 ? "9+" : "" + messageCount);
                if (messageCount == 0) {
                    tvMessageCount.setVisibility(View.GONE);
                }
                // Every list entry with the same id is set to 2 (read), and the whole list is
                // refreshed each time. This hides the unread dot that MyViewHolder shows for value
                // 1.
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
     * Decides whether the capsule's time label stays visible. It uses the same open test as
     * GetHope.
     */
    public void lookHopeInfo(Hope hope,View view) {
        Date nowEndTime = new Date();
        if ((HopeUtil.CheckedTime(hope) && HopeUtil.CheckLocation(hope, LocationHelper.mCurrentLat, LocationHelper.mCurrentLon))
                || ((nowEndTime.getTime() - hope.getCreateDate().getTime()) < 24 * 60 * 60 * 1000) || hope.getOpenStatus() == 2 || hope.getUser2OpenStatus() == 2) {
            // Capsules that are open by that test get INVISIBLE, which keeps the label's space in
            // the layout. A locked capsule with non-zero latitude and longitude is shown so its
            // location can be opened. In any other case the view's visibility is left as it was.
            view.setVisibility(View.INVISIBLE);
        } else if (hope.getLatitude() != 0 && hope.getLongitude() != 0) {
            view.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 主心语回复。其他心语回复等
     */
    class HopeMessageAdapter extends BaseRecycleAdapter<HopeMessageAdapter.MyViewHolder, UserOperation> {

        public HopeMessageAdapter(Context activity) {
            super(activity);
        }

        @Override
        public HopeMessageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Each item is inflated from item_avatar_image into the RecyclerView without attaching
            // it, as RecyclerView requires.
            return new HopeMessageActivity.HopeMessageAdapter.MyViewHolder(LayoutInflater.from(HopeMessageActivity.this.mActivity)
                    .inflate(R.layout.item_avatar_image, parent, false));
        }

        @Override
        public void onBindViewHolder(HopeMessageActivity.HopeMessageAdapter.MyViewHolder holder, int position) {
            // Binding reads straight from getDataList, so the holder gets the same object whose
            // isRead value setIsRead changes.
            holder.OnBind(getDataList().get(position), position);
        }

        /**
         * Holds one avatar image and the unread dot for a single strip item.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            CircleImageView imageView;
            View isRead;

            public MyViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
                isRead = itemView.findViewById(R.id.view_is_read);
            }

            public void OnBind(UserOperation userOperation, int position) {
                // The avatar bitmap is loaded into the view, with the default image on failure.
                Glide.with(HopeMessageActivity.this.mActivity).load(userOperation.getDoUser().getHeadImgUrl()).asBitmap().error(R.drawable.ic_default_rect).into(imageView);
                // The dot is shown only for isRead value 1, and value 2 after setIsRead hides it
                // on the next refresh.
                isRead.setVisibility(userOperation.getIsRead() == 1 ? View.VISIBLE : View.GONE);
                imageView.setOnClickListener(v -> {
                    // The lambda captures the position at bind time. A tap on the centered avatar
                    // opens a user info popup for that item's user, and any other tap scrolls
                    // toward the tapped item.
                    if (position == HopeMessageActivity.this.selectPostion) {
                        UserInfoPopup userInfoPopup = new UserInfoPopup(HopeMessageActivity.this.hopeMessageAdapter.getItem(position).getDoUser());
                        userInfoPopup.show(HopeMessageActivity.this.getSupportFragmentManager(), "userInfoPopup");
                    } else {
                        int left = HopeMessageActivity.this.scrollZoomLayoutManager.getOffsetCenterView();
                        // The 30 dp correction is negative when the tapped item lies left of the
                        // selected one, and positive otherwise.
                        float leftDis = HopeMessageActivity.this.selectPostion > position ? -30f : 30f;
                        int off = left + DimenUtils.dip2px(HopeMessageActivity.this.mActivity, leftDis);
                        // Example at density 2 with the selected item at 2, the tapped item at 4
                        // and a center offset of 0: off = 0 + 60 = 60 px, so the strip scrolls by
                        // (4 - 2) * 120 + 60 = 300 px to the right.
                        HopeMessageActivity.this.recyclerView.smoothScrollBy((position - HopeMessageActivity.this.selectPostion) * DimenUtils.dip2px(HopeMessageActivity.this.mActivity, 60f) + off, 0);
                    }
                });


            }

        }

    }
}
