/*
 * Shows a bottom-sheet dialog whose content depends on type: share buttons, task buttons or a
 * support button. The caller sets type, and optionally a ViewClickListener, before showing it.
 * onCreateView binds the views through ButterKnife, wires the close button, calls bindView to
 * choose the section and then styles the window. Clicks on the task and share buttons reach task
 * and share through the binding class, while the close and support buttons are wired directly
 * here.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.ShareFriendActivity;
import com.jalvelix.hope.ui.SupportHopeActivity;
import com.jalvelix.hope.widght.HksztTextView;
import com.mob.MobSDK;

//分享、任务或支持的底部弹窗
public class OpenSharePopup extends BaseDialogFragment {
    /**
     * Values for type; because the field defaults to 0, a popup shown without setType uses the
     * share layout.
     */
    public static final int TYPE_SHARE = 0;
    public static final int TYPE_TASK = 1;
    public static final int TYPE_SUPPORT = 2;

    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.fl_task)
    FrameLayout flTask;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_label)
    HksztTextView tvlabel;

    int type;
    ViewClickListener viewClickListener;
    @BindView(R.id.iv_close)
    ImageView ivClose;


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //消除头部和去掉标题
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the root's layout params are ignored and the window
        // attributes set below decide the size.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_hope_open_share, null, false);
        ButterKnife.bind(this, view);
        // Close defers to the listener when one is set, leaving the dismissal to it; otherwise the
        // popup closes itself.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onBack();
                } else {
                    dismiss();
                }
            }
        });
        // The title and the close icon fade to full opacity after a 500 ms delay.
        tvTop.animate().setStartDelay(500).alpha(1f).start();
        ivClose.animate().setStartDelay(500).alpha(1f).start();
        // bindView reads type here, so setType must be called before the view is created.
        bindView();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0,0,0,0);
        window.setWindowAnimations(R.style.PopupAnimationDown);
        // Full width, content height, no dimming behind, anchored at the bottom with a slide
        // animation style.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount=0f;
        window.setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(true);

        return view;
    }

    //做任务界面
    @OnClick({R.id.tv_good_commend, R.id.tv_share, R.id.tv_give_a_reward})
    public void task(View view) {
        switch (view.getId()) {
            case R.id.tv_good_commend:
                // Content type 1 is passed to the reputation dialog, which is shown on the
                // activity's fragment manager rather than on this fragment's child manager.
                GiveGoodReputationPopup commentsDialog =  new GiveGoodReputationPopup();
                commentsDialog.setContType(1);
                commentsDialog.show(getActivity().getSupportFragmentManager(), "giveGoodReputationPopup");
                break;
            case R.id.tv_share:
                ShareFriendActivity.open(mActivity);
                break;
            case R.id.tv_give_a_reward:
                SupportHopeActivity.open(mActivity);
                break;
        }

    }
    //做分享界面
    @OnClick({R.id.tv_wechat, R.id.tv_wechatmoments, R.id.tv_qq, R.id.tv_qzone})
    public void share(View view) {
        // Reports privacy-policy consent to MobSDK before any platform is fetched.
        MobSDK.submitPolicyGrantResult(true, null);
       Platform platform = null;
        switch (view.getId()) {
            case R.id.tv_wechat:
                platform =ShareSDK.getPlatform(Wechat.NAME);
                break;
            case R.id.tv_wechatmoments:
                platform = ShareSDK.getPlatform(WechatMoments.NAME);

                break;
            case R.id.tv_qq:
                platform = ShareSDK.getPlatform(QQ.NAME);

                break;
            case R.id.tv_qzone:
                platform =  ShareSDK.getPlatform(QZone.NAME);

                break;
        }
        // An unmatched id leaves platform null, and then nothing is shared.
        if(platform!=null){
            // Every platform gets the same share parameters, built around the app icon bitmap.
            platform.share(SharePopupWindow.getShareParams(BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_app)));
        }
    }


    public void setType(int type) {
        this.type = type;
    }

    /**
     * For the three known types, shows exactly one section and sets the headline; any other type
     * leaves the layout as inflated.
     */
    public void bindView() {
        if (type == TYPE_SHARE) {
            flTask.setVisibility(View.GONE);
            llShare.setVisibility(View.VISIBLE);
            flContent.setVisibility(View.GONE);
            tvTop.setText("hi~\n好久不见");
                tvlabel.setText("恭喜\n开启了属于你的时间胶囊\n来，安利一把支持下hope");
        } else if (type == TYPE_TASK) {
            flTask.setVisibility(View.VISIBLE);
            llShare.setVisibility(View.GONE);
            flContent.setVisibility(View.GONE);
            tvTop.setText("任务完成！");
            tvlabel.setText("「穿越回来第3天」\n之前的你做了一个很长的梦\n现在你已经被唤醒，开始全新生活\n愿意支持一下hope吗，谢谢你！");
        } else if (type == TYPE_SUPPORT) {
            tvTop.setText("hi~\n好久不见");
            flTask.setVisibility(View.GONE);
            llShare.setVisibility(View.GONE);
            flContent.setVisibility(View.VISIBLE);
            // Only this branch hides the label and hooks up the leaf button, which opens the
            // support screen and closes the popup.
            tvlabel.setVisibility(View.GONE);
            final View tvBtn = flContent.findViewById(R.id.leaf_btn);
            tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SupportHopeActivity.open(mActivity);
                    dismiss();
                }
            });
        }
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface ViewClickListener {
        public void onBack();
    }
}
