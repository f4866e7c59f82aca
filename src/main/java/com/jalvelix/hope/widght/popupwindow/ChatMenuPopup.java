/*
 * Bottom dialog of chat actions about another user: a guard (follow) toggle with a day counter, a
 * block toggle, report, and a background item handed to the caller. setUser must be called first.
 * It records the other party's IM id, caches the current user and requests their follow/block
 * relation. That result is kept in mUserFans for later taps and also updates the labels if the
 * views are already bound. onCreateDialog builds the dialog, binds views and attaches the
 * handlers. Follow, unfollow, block and unblock each call the server, then patch mUserFans and the
 * labels and post an event on the default EventBus.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserFans;
import com.jalvelix.hope.api.service.UserFansServer;
import com.jalvelix.hope.eventbus.FansChangeEvent;
import com.jalvelix.hope.eventbus.ShieldHopeBus;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.im.interlayer.UserRelation;
import com.jalvelix.hope.ui.user.ReportActivity;
import com.jalvelix.hope.utils.ChatUserUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ChatMenuPopup extends BaseDialogFragment{
    String otherID;
    User self;
    UserFans mUserFans;
    /**
     * getUserFans() may run before the view exists, which is why its success handler checks tvMask
     * for null. self.getId() is used in the request, so a cached user must be present.
     */
    public void setUser(String otherID) {
        this.otherID = otherID;
        self = UserSession.getCacheUser();
        getUserFans();
    }
    @BindView(R.id.tv_accompany)
    TextView tvAccompany;
    @BindView(R.id.tv_mask)
    TextView tvMask;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.iv_accompany)
    ImageView ivAccompany;
    @BindView(R.id.fl_accompany)
    LinearLayout rlAccompany;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;

    Unbinder unbinder;
    /**
     * These labels get their first character enlarged by getMenuSp when the dialog is built.
     */
    int[] menuId = {R.id.tv_accompany,R.id.tv_background,R.id.tv_roam};

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Sizes the window to the screen dimensions held by BaseActivity, after onCreateDialog has
        // set width and height to match parent and wrap content.
        window.setLayout(BaseActivity.mScreenWidth, BaseActivity.mScreenHeight);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_chat_menu, null);
        // Binding the dialog's own view fills the @BindView fields; unbinder releases them in
        // onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
        dialog.setContentView(view);
        dialog.show();
        // Tapping the outer frame closes the dialog.
        view.findViewById(R.id.fl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //守护
        view.findViewById(R.id.fl_accompany).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No relation, or an id of 0, means not following, so the tap follows. Otherwise a
                // confirmation dialog appears, and only its confirm button unfollows.
                if (mUserFans==null||mUserFans.getId()==0){//没有关注
                    beFans();
                }else{
                    HopeDialog mHopeDialog = new HopeDialog(mActivity);
                    mHopeDialog.setTitle("确定取消守护吗");
                    mHopeDialog.setContent("取消守护后，你可能无法再找到对方哦，已经守护的天数也将清零");
                    mHopeDialog.setExitText("再想想");
                    mHopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
                        @Override
                        public void OnClickSure() {
                            delFans();
                        }

                        @Override
                        public void OnClickExit() {

                        }
                    });
                    mHopeDialog.show();
                }
            }
        });
        //黑名单
        view.findViewById(R.id.tv_mask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isBlack equal to 1 means blocked, and the tap unblocks. Any other value, or no
                // relation loaded yet, blocks.
                if (mUserFans!=null&&mUserFans.getIsBlack()==1){//是黑名单直接移除
                    delBlacklist();
                }else{
                    addBlacklist();
                }
            }
        });
        //举报
        view.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report screen receives the current user's id and the other user's plain id,
                // converted from the IM id.
                String userId = getUserId();
                Intent intent = new Intent(mActivity, ReportActivity.class);
                intent.putExtra("UserId", UserSession.getUser().getId());
                intent.putExtra("defendantId", userId);
                mActivity.startActivity(intent);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.fl_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no onItemClick registered, the tap does nothing and the dialog stays open.
                if (onItemClick!=null){
                    onItemClick.onClick(v);
                    dialog.dismiss();
                }
            }
        });
        for (int i = 0; i < menuId.length; i++) {
            TextView tv= view.findViewById(menuId[i]);
            SpannableString sp = getMenuSp(tv.getText().toString());
            tv.setText(sp);
        }
        Window window = dialog.getWindow();
        // Anchored at the bottom, full width, with zero decor padding so the sheet runs edge to
        // edge.
        window.setGravity(Gravity.BOTTOM);
        // 去掉Dialog的间距
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams mLayoutParams = window.getAttributes();
        mLayoutParams.width =  WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(mLayoutParams);
        return dialog;
    }
    /**
     * Returns str with only its first character at 20 dp; the true flag makes the size
     * density-independent. str needs at least one character because the span always covers index 0
     * to 1.
     */
    private SpannableString getMenuSp(String str) {
        SpannableString sp=new SpannableString(str);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(20, true);
        //start 起始位置索引（包含）、 end 结束位置索引（不包含）、 flags 标记 (前后端点都包含)
        sp.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return sp;
    }

    OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields back to null. The network callbacks test for that before
        // touching views.
        unbinder.unbind();
    }

    public void getUserFans() {
        MySubscriber<UserFans> mySubscriber = new MySubscriber<UserFans>(mActivity, "") {
            @Override
            public void onSuccess(UserFans userFans) {
                mUserFans = userFans;
                // The relation is stored even when the view is not bound yet; in that case the
                // labels get no update from this response.
                if (tvMask == null) {
                    return;
                }
                // isBlack equal to 1 shows the blocked icon and text; any other value shows the
                // unblocked pair.
                if (userFans.getIsBlack() == 1) {
                    tvMask.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_chat_mask,0,0);
                    tvMask.setText("已屏蔽");
                } else {
                    tvMask.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_chat_no_mask,0,0);
                    tvMask.setText("屏蔽");
                }
                // A nonzero id means following. The counter shows the day difference plus one, so
                // if getDayDiff returns 0 for a relation created today, the label reads 1 day.
                if (userFans.getId()!=0) {
                    tvAccompany.setVisibility(View.VISIBLE);
                    ivAccompany.setImageResource(R.drawable.ic_chat_alredy_accompany);
                    long num = DateUtils.getDayDiff(DateUtils.parseDateTime(userFans.getCreateDate()), new Date());
                    String data = num + 1 + "";
                    SpannableString sp = getMenuSp(String.format("已陪伴%s天", data));
                    tvAccompany.setText(sp);
                }
            }
        };
        // The request sends the other user's plain id first and the current user's id second.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(UserFansServer.class)
                .getUserFans(getUserId(),self.getId()),mySubscriber);
    }
    //关注好友
    public void beFans(){
        // The guard area stays disabled during the request and is re-enabled in onError or
        // onComplete, so taps in between are not delivered.
        rlAccompany.setEnabled(false);
        MySubscriber<UserFans> mySubscriber = new MySubscriber<UserFans>(mActivity,null) {
            @Override
            public void onSuccess(UserFans userFans) {
                if (mUserFans != null) {
                    // The guard tap only checks whether the id is nonzero, so storing the current
                    // user's id marks the relation as followed.
                    mUserFans.setId(Long.parseLong(self.getId()));
                }
                if (ivAccompany != null) {
                    ivAccompany.setImageResource(R.drawable.ic_chat_alredy_accompany);
                    // A new follow starts the counter at 1 day.
                    SpannableString sp = getMenuSp(String.format("已陪伴%s天", "1"));
                    tvAccompany.setText(sp);
                }
                EventBus.getDefault().post(new FansChangeEvent());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mActivity.showText("关注失败了");
                if (rlAccompany != null) {
                    rlAccompany.setEnabled(true);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (rlAccompany != null) {
                    rlAccompany.setEnabled(true);
                }
            }
        };
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(UserFansServer.class)
                .beFans(getUserId(),self.getId()),mySubscriber);
    }

    public String getUserId() {
        return ChatUserUtils.getImIdToId(otherID);
    }

    //取消关注
    public void delFans(){
        // Disabled for the request's duration, like beFans, and re-enabled in onError or
        // onComplete.
        rlAccompany.setEnabled(false);
        MySubscriber<UserFans> mySubscriber = new MySubscriber<UserFans>(mActivity,null) {
            @Override
            public void onSuccess(UserFans userFans) {
                // An id of 0 turns the next guard tap back into a follow.
                mUserFans.setId(0L);
                if (ivAccompany != null) {
                    ivAccompany.setImageResource(R.drawable.ic_chat_accompany);
                    tvAccompany.setText(getMenuSp("陪伴"));
                }
                EventBus.getDefault().post(new FansChangeEvent());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mActivity.showText("取消关注失败");
                if (rlAccompany != null) {
                    rlAccompany.setEnabled(true);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (rlAccompany != null) {
                    rlAccompany.setEnabled(true);
                }
            }
        };
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(UserFansServer.class)
                .delFans(getUserId(),self.getId()),mySubscriber);
    }

    public void addBlacklist(){
        // Blocking and unblocking go through UserRelation with the converted user id. On success
        // they update the label and the cached isBlack flag, and post a ShieldHopeBus with 1 for
        // block or 2 for unblock.
        UserRelation.Companion.addBlackUser(getUserId(), new MySubscriber<Object>(null, null) {
            @Override
            public void onSuccess(Object o) {
                if (tvMask != null) {
                    tvMask.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_chat_mask,0,0);
                    tvMask.setText("已屏蔽");
                }
                if (mUserFans != null) {
                    mUserFans.setIsBlack(1);
                }
                EventBus.getDefault().post(new ShieldHopeBus(1, getUserId()));
            }
        });
    }

    public void delBlacklist(){
        UserRelation.Companion.removeBlackUser(getUserId(), new MySubscriber<Object>(null, null) {
            @Override
            public void onSuccess(Object o) {
                mActivity.showText ("已经取消屏蔽");
                if (tvMask != null) {
                    tvMask.setText("屏蔽");
                    tvMask.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_chat_no_mask,0,0);
                }
                // Unblock stores 2, and the toggle tests only for 1, so any other value reads as
                // not blocked.
                mUserFans.setIsBlack(2);
                EventBus.getDefault().post(new ShieldHopeBus(2, getUserId()));
            }
        });
    }
    /**
     * Receives the tapped background view; the dialog closes right after the call.
     */
    public interface OnItemClick {
        void onClick(View view);
    }
}
