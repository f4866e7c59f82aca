/*
 * Fills the "mine" side panel of NewMainActivity from the cached user and turns taps on it into
 * screen launches, dialogs and server calls. The constructor casts the given activity to
 * NewMainActivity, binds the annotated views from that activity, then runs init and initData.
 * initData copies mainActivity.cacheUser into user, and every later call reads its id. Resetting
 * the goal runs resetGoal, then setGoalStatus on success, while logging out clears the session and
 * the local photo and voice folders before closing the activity.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.jalvelix.hope.ui.user.UpdatePasswordActivity;
import com.jalvelix.hope.ui.ShareFriendActivity;
import com.jalvelix.hope.ui.message.NotificationActivity;
import com.jalvelix.hope.ui.user.LoginActivity;
import com.jalvelix.hope.ui.hope.LocationApplyExplainActivity;
import com.jalvelix.hope.ui.user.FeedBackActivity;
import com.jalvelix.hope.ui.user.ChangeMobileActivity;
import com.jalvelix.hope.ui.user.BindWxActivity;
import com.jalvelix.hope.ui.AboutHopeStoryActivity;
import com.jalvelix.hope.ui.AboutAppActivity;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.HopeCoin;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.rxbus.ResetGoalEvent;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.DownLoadDialog;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.IOSDialog;
import com.jalvelix.hope.widght.popupwindow.GiveGoodReputationPopup;
import com.jalvelix.hope.widght.popupwindow.ShopAddressPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class MoreSettingPresenter implements View.OnClickListener {


  @BindView(R.id.new_back)
  public View newBack;
  @BindView(R.id.tv_mobile)
  public TextView tvMobile;
  @BindView(R.id.rl_view_left)
  RelativeLayout rlViewLeft;
  private CardView loginPsw, cvUpdateMobile, bindQQ;
  @BindView(R.id.iv_fans_grade)
  ImageView ivFansGrade;
  private CardView about, ckeckedUpdate, cvResetGoal, notification, exit, cvFaq;
  @BindView(R.id.iv_circle_avatar)
  CircleImageView ivCircleAvatar;
  private TextView notificationCount;
  private TextView tvNotificationCount;
  @BindView(R.id.avatar)
  public CircleImageView avatar;
  @BindView(R.id.tv_nick_name)
  TextView tvNickName;
  @BindView(R.id.tv_age_job)
  TextView tvAgeJob;
  @BindView(R.id.tv_verify)
  TextView tvVerify;
  @BindView(R.id.tv_qq_number)
  TextView tvQqNumber;
  @BindView(R.id.rl_left_content)
  RelativeLayout rlLeftContent;//我的

  /**
   * Holds the same object as mainActivity.cacheUser from initData on, so changes made through
   * either reference show in both.
   */
  User user;
  int unReadCount;
  HopeCoin hopeCoin;
  public static final String MESSAGE_PROGRESS = "message_progress";
  String appUrl;
  DownLoadDialog downLoadDialog;
  private static String[] PERMISSIONS_STORAGE = {
      "android.permission.READ_EXTERNAL_STORAGE"};
  private static final int REQUEST_EXTERNAL_STORAGE_UPDATE = 2;


  private LocalBroadcastManager bManager;
  NewMainActivity mainActivity;

  public MoreSettingPresenter(BaseActivity baseActivity) {
    // Any BaseActivity that is not a NewMainActivity throws ClassCastException here.
    mainActivity = (NewMainActivity) baseActivity;
    // Binding must come before initData, which dereferences the bound views.
    ButterKnife.bind(this, baseActivity);

    init();
    initData();
  }

  public static void open(Context context) {
    Intent intent = new Intent(context, NewMainActivity.class);
    context.startActivity(intent);
  }


  public void initData() {

    user = mainActivity.cacheUser;
    // Top padding equal to the status bar height keeps the panel's content below the status bar.
    rlViewLeft.setPadding(0, mainActivity.getStatusBarHeight(), 0, 0);
    rlViewLeft.requestLayout();
    // Adding 0.0f forces float division, e.g. 2160/1080 gives 2.0, above 1.8, so a 25dp top margin
    // is added, while 1920/1080 gives about 1.78 and leaves the layout unchanged.
    if ((BaseActivity.mScreenHeight + 0.0f) / BaseActivity.mScreenWidth > 1.8f) {
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlLeftContent
          .getLayoutParams();
      params.setMargins(0, DimenUtils.dip2px(mainActivity.getApplicationContext(), 25), 0, 0);
      rlLeftContent.requestLayout();
    }
    // Only users with a paid total above zero show a badge; the fan grade is used as an index into
    // FansGrades, so it must fall within that array's range.
    if (user.getPayedTotalMoney() > 0) {
      ivFansGrade.setVisibility(View.VISIBLE);
      int grade = user.getFanGrade();
      ivFansGrade.setImageResource(SupportHopeActivity.FansGrades[grade]);
    } else {
      ivFansGrade.setVisibility(View.GONE);
    }
    getUnreadCount();

    // Decodes the head image as a 100x100 bitmap and hands it to ivCircleAvatar once ready, while
    // the avatar view below is filled by ImageLoaderUtil from the same URL.
    Glide.with(mainActivity).asBitmap().load(user.getHeadImgUrl()).placeholder(R.drawable.ic_default_rect)
        .override(100, 100).into(new SimpleTarget<Bitmap>() {
      @Override
      public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
        ivCircleAvatar.setImageBitmap(resource);
      }
    });

    ImageLoaderUtil.loadCircle(mainActivity, user.getHeadImgUrl(), avatar);
    tvNickName.setText(user.getNickName());

    // Takes characters 2 to 3 of the birthday, e.g. "1995-06-01" gives "95年   ", so a non-empty
    // birthday needs at least four characters.
    String str1 = StringUtils.isNotEmpty(user.getBirthday()) ? user.getBirthday().substring(2, 4)
        + "年   " : "";
    tvAgeJob.setText(str1 + user.getUserJob());
    // Selected state is true only for sex "F"; a null sex throws here.
    tvAgeJob.setSelected(user.getSex().equals("F"));

    // A value of 1 means a WeChat account is linked, and the label then shows the result of
    // getIndexText on its nickname, with 4 and true as arguments.
    if (user.getWxOpenIdExisted() == 1) {
      tvVerify.setText("已绑定");
      tvQqNumber.setText(StringUtils.getIndexText(user.getWxNickName(), 4, true));
    } else {
      tvVerify.setText("未绑定");
      tvQqNumber.setText("");
    }
    tvMobile.setText(user.getMobile());

  }


  public void init() {
  }


  @Override
  @OnClick({R.id.ll_update_password, R.id.ll_update_mobile, R.id.iv_exit, R.id.ll_faq, R.id.ll_reset_goal,
      R.id.fl_bind_qq, R.id.ll_feed_back})
  public void onClick(View view) {
    // cv_about and cv_notification are not in the @OnClick id list above, so bound clicks never
    // reach those two cases.
    switch (view.getId()) {
      case R.id.ll_update_password://修改密码
        UpdatePasswordActivity.open(mainActivity);
        break;
      case R.id.cv_about://关于一年之约
        AboutAppActivity.open(mainActivity);
        break;
      case R.id.cv_notification://个人消息通知
        NotificationActivity.open(mainActivity);
        break;
      case R.id.ll_faq://一年之约常见问题
        LocationApplyExplainActivity.open(mainActivity, LocationApplyExplainActivity.TIPS_TYPE_FQA);
        break;
      case R.id.ll_reset_goal://重置一年之约
        // Confirming the dialog starts resetGoal, and cancelling does nothing beyond closing it.
        final HopeDialog dialog = new HopeDialog(mainActivity);
        dialog.setTitle("重置一年之约");
        dialog.setContent("将彻底清空1年之约的内容和点亮密码（无法找回），确定要重置吗？");
        dialog.setOnclickListener(new HopeDialog.OnclickListener() {
          @Override
          public void OnClickSure() {
            resetGoal();
          }

          @Override
          public void OnClickExit() {

          }
        });
        dialog.show();
        break;
      case R.id.ll_update_mobile://换手机
        Intent intent = new Intent(mainActivity, ChangeMobileActivity.class);
        intent.putExtra("FOOT_STEP", 1);
        // Started for result with request code 10011, so the answer goes to NewMainActivity's
        // onActivityResult.
        mainActivity.startActivityForResult(intent, 10011);
        break;
      case R.id.ll_feed_back://意见反馈
        FeedBackActivity.open(mainActivity);
        break;
      case R.id.iv_exit://退出登录
        final IOSDialog dialog1 = new IOSDialog(mainActivity);
        dialog1.setMessage("你确定要退出登录么？");
        dialog1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            // The callback only logs when the push service reports result code 0; other codes are
            // ignored.
            JPushInterface.setAlias(mainActivity, "", new TagAliasCallback() {
              @Override
              public void gotResult(int i, String s, Set<String> set) {
                if (i == 0) {
                  LOG.i("jpush", "极光退出登录");
                }
              }
            });
            // Reads the cached user's id, so it has to run before UserSession.clean() empties the
            // session.
            mainActivity.setDeviceToken(UserSession.getCacheUser().getId(), null);
            UserSession.clean();
            // The login screen is opened before the activity list is finished, so the app still
            // has a screen left once this activity finishes.
            LoginActivity.Companion.open(mainActivity);
            mainActivity.finishActivityList();
            ExternalStorageUtils.deleteChild(ExternalStorageUtils.getAppPhotoDir(mainActivity));
            ExternalStorageUtils.deleteChild(ExternalStorageUtils.getAppVoiceDir(mainActivity));
            mainActivity.finish();
            dialogInterface.dismiss();
          }
        });
        dialog1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
          }
        });
        dialog1.show();
        break;
      case R.id.fl_bind_qq://绑定微信
        BindWxActivity.open(mainActivity);
        break;
    }
  }


  @OnClick(R.id.tv_give_good_reputation)
  public void goodReputation() {
    GiveGoodReputationPopup giveGoodReputationPopup = new GiveGoodReputationPopup();
    giveGoodReputationPopup.setContType(1);
    giveGoodReputationPopup
        .show(mainActivity.getSupportFragmentManager(), "giveGoodReputationPopup");
  }

  @OnClick(2131363714)
  public void share() {
    ShareFriendActivity.open(mainActivity);
  }

  @OnClick(2131363465)
  public void userInfo() {
    Intent intent = new Intent(mainActivity, MeActivity.class);
    // hopeCoin is set only by a successful getHopeCoin; until then the extra is left out.
    if (hopeCoin != null) {
      intent.putExtra(Config.KEY.HOPE_COIN, hopeCoin.getHopeCoin());
    }
    mainActivity.startActivity(intent);
  }

  @OnClick(2131363536)
  public void giveReward() {
    new ShopAddressPopup();
    SupportHopeActivity.open(mainActivity);
  }

  @OnClick(2131362765)
  public void about() {
    Intent intent1 = new Intent(mainActivity, AboutHopeStoryActivity.class);
    mainActivity.startActivity(intent1);
  }


  /**
   * Stores the fetched coin data for userInfo to pass on to MeActivity.
   */
  public void getHopeCoin() {
    BaseNetworks.getInstance()
        .setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                .getHopeCoin(user.getId()),
            new MySubscriber<HopeCoin>(mainActivity, null) {
              @Override
              public void onSuccess(HopeCoin t) {
                hopeCoin = t;
              }
            });
  }

  public void getUnreadCount() {
  }

  /**
   * On success the lit-target count is set to 0 and goal status 1 is set on the cached user, which
   * user also points to. That user is saved to the session, the server is told the new status, and
   * ResetGoalEvent is posted for other listeners.
   */
  public void resetGoal() {
    BaseNetworks.getInstance()
        .setSubscribe(RetrofitUtils.getInstance().getGoalService().resetGoal(user.getId()),
            new MySubscriber<Object>(mainActivity, "") {

              @Override
              public void onSuccess(Object t) {
                UserSession.setLightTargetCount(0);
                mainActivity.cacheUser.setGoalStatus(1);
                UserSession.setCacheUser(user);
                setGoalStatus();
                mainActivity.showText("重置成功");
                EventBus.getDefault().post(new ResetGoalEvent(0, null));
              }
            });
  }


  /**
   * Sends goal status 1 for the current user; success needs no local change because resetGoal has
   * already updated the cached user.
   */
  public void setGoalStatus() {
    BaseNetworks.getInstance()
        .setSubscribe(
            RetrofitUtils.getInstance().getUserServer().setGoalStatus(user.getId(), 1),
            new MySubscriber<Object>(mainActivity, "") {
              @Override
              public void onSuccess(Object t) {
              }
            });
  }
}
