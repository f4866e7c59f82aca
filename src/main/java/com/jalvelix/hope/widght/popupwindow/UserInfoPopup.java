/*
 * Shows a user's profile card as a dialog fragment, with avatar, name, job, signature, birthday,
 * fans grade, cat medal and personality test results, plus actions to chat, create a hope, guard
 * (follow) the user, shield them and edit a remark. onCreateView reads the cached current user
 * into self and builds the first view state from user and the optional hope, whose privacy flags
 * can hide details. It then starts requests for the hope ID, the fans relation, the personal cards
 * and the cat medal, and their callbacks fill in more views. mUserFans is the shared relation
 * state that these handlers read and update. setUser or the constructor, and setHope, must be
 * called before the dialog is shown, because onCreateView reads them once.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.TestPersonalCard;
import com.jalvelix.hope.api.model.TestPersonalCardList;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserFans;
import com.jalvelix.hope.api.service.UserFansServer;
import com.jalvelix.hope.api.service.UserServer;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.database.UserReportCache;
import com.jalvelix.hope.databinding.DialogUserInfoBinding;
import com.jalvelix.hope.eventbus.ShieldHopeBus;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.camp.tools.CampTools;
import com.jalvelix.hope.ui.chat.ChatActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hope.SendUser;
import com.jalvelix.hope.ui.im.interlayer.UserRelation;
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils;
import com.jalvelix.hope.widght.HopeDialog;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料
 */
public class UserInfoPopup extends BaseDialogFragment {

    /**
     * The profile being shown; when it is null, onCreateView dismisses at once.
     */
    User user; // 个人信息
    /**
     * The cached current user, read in onCreateView and compared by id to user to tell whether the
     * card is the viewer's own.
     */
    User self; // 个人信息
    /**
     * Optional hope the card was opened from; its nickname, head image and anonymity flags decide
     * what setUserInfo hides.
     */
    Hope hope; // 个人信息
    DialogUserInfoBinding mBind;
    /**
     * Relation between self and user as returned by the server; it stays null until getUserFans or
     * beFans succeeds.
     */
    UserFans mUserFans;
    TestPersonalCard selfTest;
    TestPersonalCard otherTest;

    /**
     * 1 while bindFansType shows a guarded (type 2) or companion (type 1) relation, and 0
     * otherwise; onDismiss compares it to initAccompanyType.
     */
    int accompanyType=0;
    /**
     * Cleared by setHope when the hope hides identity. While it is false the create and accompany
     * actions stay hidden and getUserFans skips bindFansType.
     */
    boolean canCreate=true;
    /**
     * Relation state when the card opened: getUserFans sets it to 1 if a relation with a nonzero
     * id and type exists.
     */
    int initAccompanyType =0;

    public UserInfoPopup (){

    }

    public UserInfoPopup (User user){
        this.user=user;
    }

    /**
     * A null hope is ignored. A hope with hidden nickname (2), hidden head image (2) or anonymity
     * (1) clears canCreate, and nothing sets it back to true.
     */
    public void setHope(Hope hope) {
        if (hope==null){
            return;
        }
        this.hope = hope;
        if (hope.getShowNickName() == 2
                || hope.getShowHeadImg() == 2
                || hope.getIsAnonymous() == 1) {
            canCreate = false;
        }
    }

    /**
     * The viewer may chat once they own at least one hope or diary entry; otherwise only a cached
     * goal report that has a goal allows it. For example, 0 hopes, 0 diaries and a report without
     * a goal gives false.
     */
    public boolean selfCanChat() {
        boolean canChat;
        if (UserReportCache.getUserReport().getHopeCount() + UserSession.getSelfDiaryCount() > 0) {
            canChat = true;
        } else {
            GoalReport goalReport = UserSession.getGoalReportSession();

            canChat = goalReport != null && goalReport.getGoal() != null;
        }
        return canChat;
    }

    public interface OnCreateClickListener {
        void createHope();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background and the no-title feature are set on the dialog window before
        // the binding is inflated and returned as content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mBind=DialogUserInfoBinding.inflate(inflater,container,false);

        self = UserSession.getCacheUser();
        mBind.tvRemark.setVisibility(View.INVISIBLE);
        mBind.ivShield.setVisibility(View.GONE);
        // The root is still returned so the fragment has a view while it dismisses.
        if (user==null){
            dismiss();
            return mBind.getRoot();
        }

        // The value is used directly as a drawable resource id; 0 or less means there is no grade
        // icon.
        int fansGradeSrc=user.getFansGradeSrc();
        if (fansGradeSrc>0){
            mBind.ivFansGrade.setVisibility(View.VISIBLE);
            mBind.ivFansGrade.setImageResource(fansGradeSrc);
        } else {
            mBind.ivFansGrade.setVisibility(View.GONE);
        }
        mBind.tvRemark.clearFocus();
        LOG.i("User",user.getNickName()+"");
        // A birthday needs at least ten characters before it is parsed and shown; shorter values
        // leave the birthday row at its layout default.
        if (StringUtils.isNotEmpty(user.getBirthday())&&user.getBirthday().length()>9){
            mBind.birthdayView.setVisibility(View.VISIBLE);
            mBind.tvBirthday.setText(DateUtils.formatDateMonthData(DateUtils.parseDate(user.getBirthday())));
        }
        // "M" selects the male icon and any other value the female one; tvSexAge itself later
        // shows the job text from setUserInfo.
        mBind.tvSexAge.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity.getApplicationContext(),user.getSex().equals("M")?R.drawable.ic_user_info_male:R.drawable.ic_user_info_female),null,null,null);

        // On the viewer's own card the chat and accompany actions make no sense, so they are
        // hidden.
        if (self!=null&&self.getId().equals(user.getId())){
            mBind.icChat.setVisibility(View.INVISIBLE);
            mBind.llAccompany.setVisibility(View.INVISIBLE);
        }
        // Chat is enabled only when the user has not disabled chat (canChat 2) and the viewer
        // passes selfCanChat; setUserInfo may disable it again for a hidden hope.
        mBind.icChat.setEnabled(!(user.getCanChat() == 2) && selfCanChat());
        mBind.icChat.setImageResource(!(user.getCanChat() == 2) && selfCanChat() ? R.drawable.btn_go_chat : R.drawable.btn_not_go_chat);
        setUserInfo();

        // Custom user type 100 gets no chat, create or accompany actions. The next branch reduces
        // to a non-null mobile of at least 8 characters, and any other user loses the same
        // actions.
        if (user.getCustomUserType()==100){
            mBind.icChat.setVisibility(View.INVISIBLE);
            mBind.tvCreate.setVisibility(View.INVISIBLE);
            mBind.llAccompany.setVisibility(View.INVISIBLE);
        } else if (user.getMobile() != null && (user.getMobile() == null || user.getMobile().length() >= 8)) {
            if (!canCreate) {
                mBind.tvCreate.setVisibility(View.INVISIBLE);
                mBind.llAccompany.setVisibility(View.INVISIBLE);
            }
            // The fans relation is only fetched for another user; the result drives the accompany
            // button and the shield icon.
            if (!user.getId().equals(self.getId())) {
                getUserFans();
            } else {
                mBind.llAccompany.setVisibility(View.INVISIBLE);
            }
        } else {
            mBind.icChat.setVisibility(View.INVISIBLE);
            mBind.tvCreate.setVisibility(View.INVISIBLE);
            mBind.llAccompany.setVisibility(View.INVISIBLE);
        }

        getUserHoperId(user.getId());
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        // Registers the keyboard listener that saves the remark when the soft keyboard closes.
        resetSendMsg();

        bindHeHope();
        // 第三方心理测评
        getPersonalCard();
        initListener();
        bindAnimation();
        // Another user's medal comes from the server, while the viewer's own is read from the
        // cached user.
        if(!user.getId().equals(self.getId())){
            //不是自己本人，从服务端获取猫猫奖章
            getCatMedal();
        }else{
            //自己本人，直接获取本地猫猫奖章
            bindCatMedal(self.getMedalId());
        }
        return mBind.getRoot();
    }

    public void setUser(User user) {
        this.user = user;
    }

    private void initListener() {
        // Opens the constellation web page for the shown user by passing their id as otherId.
        mBind.birthdayView.setOnClickListener(v -> HopeActivityInfoActivity.Companion.open(mActivity,
                Config.URL.getWebURL(Config.URL.CONSTELLATION + "?otherId=" + user.getId())));
        mBind.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentClick();
            }
        });
        mBind.rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topClick();
            }
        });
        mBind.icChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createChat();
            }
        });
        mBind.ivFansGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFansGrade();
            }
        });
        mBind.ivShield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               shield();
            }
        });
        mBind.tvHeHope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heHope();
            }
        });
        mBind.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create();
            }
        });
        mBind.llAccompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Accompany();
            }
        });
        // Opens the gift page for this user's hope ID, which comes from the user model and not
        // from the request in getUserHoperId.
        mBind.ivSendEgg.setOnClickListener(v -> HopeActivityInfoActivity.Companion.open(mActivity,
                Config.URL.getWebURL(Config.URL.HOPE_CHOOSE_GIFT + "?hoperId=" + user.getHoperID())));
        mBind.ivCatMedal.setOnClickListener(v -> HopeActivityInfoActivity.Companion.open(mActivity, Config.URL.getWebURL(Config.URL.HOPE_CAT)));
    }

    private void bindAnimation() {
        // Builds a float animation for the send-egg view with the utility's arguments and ties it
        // to the view through attachViewAndAnimator.
        ObjectAnimator animator = ObjectAnimatorUtils.floatAnimate(mBind.ivSendEgg, -5, -1, 500);
        ObjectAnimatorUtils.attachViewAndAnimator(mBind.ivSendEgg, animator);
    }

    /**
     * 0 means no medal and hides the icon. Other values are a 1-based index into User.carMedalSrc,
     * so with five icons medal 3 uses index 2, and a value above the array length falls back to
     * ic_cat_medal_1.
     */
    private void bindCatMedal(int medal) {
        if(0 == medal){
            mBind.ivCatMedal.setVisibility(View.GONE);
            return;
        }
        int medalSrc = medal <= User.carMedalSrc.length ? User.carMedalSrc[medal - 1] : R.drawable.ic_cat_medal_1;

        mBind.ivCatMedal.setVisibility(View.VISIBLE);
        mBind.ivCatMedal.setImageResource(medalSrc);
    }

    /**
     * The "see them" button shows only if the latest match is with this user, the viewer has not
     * ended it (status 0) and the cancel date's first ten characters do not sort before today's
     * date string. A cancel date equal to today still shows the button.
     */
    private void bindHeHope() {
        CpUser cpUser = CpUserSession.getLatestMatch();
        if (cpUser == null || !(cpUser.getOtherUserId() + "").equals(user.getId())
                || cpUser.getMyEndStatus() != 0
                || cpUser.getCancelDate().substring(0, 10).compareTo(DateUtils.getTodayData(new Date())) < 0) {
            mBind.tvHeHope.setVisibility(View.GONE);
        } else {
            mBind.tvHeHope.setVisibility(View.VISIBLE);
            // 0 女生 1 男生
            mBind.tvHeHope.setText(cpUser.getSex()==0 ? "看看她" : "看看他");
        }
    }

    /**
     * The listener hears only about a real change. For example, opening with no relation (0) and
     * then guarding (1) calls fansChange(1), while guarding and unguarding again calls nothing.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if(initAccompanyType!=accompanyType&&userInfoPopListener!=null){
            userInfoPopListener.fansChange(accompanyType);
        }
        super.onDismiss(dialog);
    }

    /**
     * Both are set by resetSendMsg and used by onDestroy to unregister the keyboard listener.
     */
    ViewTreeObserver.OnGlobalLayoutListener listener;
    View decorView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (decorView != null)
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    /**
     * Hands the same user and hope to the medal popup so it applies the same privacy rules, then
     * closes this card.
     */
    public void showFansGrade() {
        UserMedalInfoPopup userMedalInfoPopup = new UserMedalInfoPopup();
        userMedalInfoPopup.setUser(user);
        userMedalInfoPopup.setHope(hope);
        userMedalInfoPopup.show(mActivity.getSupportFragmentManager(), "userMedalInfoPopup");
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dismissAllowingStateLoss();
    }

    /**
     * isBlack 1 means the user is already shielded, so a tap removes them from the blacklist; any
     * other value adds them. The shield icon only becomes visible inside the getUserFans callback,
     * after mUserFans is set.
     */
    public void shield() {
        if (mUserFans.getIsBlack() == 1) {
            delBlacklist();
        } else {
            addBlacklist();
        }
    }

    /**
     * The button is visible only when bindHeHope found a latest match with this user, so the match
     * is read again here and passed to the CP info screen.
     */
    public void heHope() {
        if (user != null) {
            dismiss();
            CpUser cpUser = CpUserSession.getLatestMatch();
            CampTools.Companion.getInstance().intentCpInfo(CpUserSession.getLatestMatch(), cpUser.getOtherUserId(), mActivity, false);
        }
    }

    public void contentClick() {
        dismiss();
    }

    /**
     * Hiding the keyboard also triggers the layout listener in resetSendMsg, which then saves the
     * edited remark.
     */
    public void topClick() {
        hideSoftInput();
    }

    public void create() {
        createByOther(user);
        dismiss();
    }

    /**
     * With no relation (null or id 0) a tap guards at once. An existing relation that is the
     * viewer's own guard asks for confirmation first, where the exit button ("确定") calls delFans
     * and "再想想" does nothing. A relation where only the other side follows also guards at once.
     */
    public void Accompany() {
        if (mUserFans == null || mUserFans.getId() == 0) {
            beFans();
        } else {
            if (mUserFans.getId() != 0 && mUserFans.isMyAccompany()) {
                HopeDialog dialog = new HopeDialog(mActivity);
                dialog.setTitle("确定取消守护吗");
                dialog.setContent("取消后，可能就没法看见对方了哦，确定吗？");
                dialog.setExitText("确定");
                dialog.setSureText("再想想");
                dialog.setOnclickListener(new HopeDialog.OnclickListener() {
                    @Override
                    public void OnClickExit() {
                        delFans();
                    }

                    @Override
                    public void OnClickSure() {
                    }
                });
                dialog.show();
            } else {
                beFans();
            }
        }
    }

    public void createChat() {
        if (user != null && user.getId()!=null) {
            ChatActivity.intentChat(user.getNickName(), user.getId(), "", mActivity);
        }
        dismiss();
    }

    /**
     * Reuses the saved default draft, or a new one, as a type "2" hope addressed to this user. For
     * the viewer's own card it becomes type "1" with no sender or receiver and isAnonymous 2. For
     * another user the send list is replaced by a single entry for this user. The draft is stored
     * in HopeSession before CreateSpaceTimeActivity starts, and the USER extra ends up holding the
     * user JSON in both branches.
     */
    public void createByOther(User user) {
        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
        //创建希望
        DraughtHope hope = HopeSession.getDefaultDraughtHope(mActivity);
        if (hope == null) {
            hope = new DraughtHope();
        }
        hope.setHopeType("2");
        if (user.getId().equals(self.getId())) {
            hope.setHopeType("1");
            hope.setFromUserName(null);
            hope.setReceiverName(null);
            hope.setReceiverMobile(null);
            hope.setIsAnonymous(2);
        } else {
            hope.setFromUserName(self.getNickName());
            hope.getSendMobileList().clear();
            SendUser sendUser = new SendUser(user.getNickName(), user.getMobile(), true);
            hope.getSendMobileList().add(sendUser);
            hope.setReceiverName(user.getNickName());
            hope.setReceiverMobile(user.getMobile());
            intent.putExtra(Config.KEY.USER, GSON.toJSONString(user));
        }
        HopeSession.setDraughtHope(hope);
        intent.putExtra(Config.KEY.HOPE_TYPE, user.getId().equals(self.getId()) ? 1 : 2);
        intent.putExtra(Config.KEY.USER, GSON.toJSONString(user));
        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
    }

    /**
     * A null relation leaves the views unchanged. Id 0, or a relation of nonzero type that the
     * viewer no longer guards, shows the plain "守护他/她" button with accompanyType 0.
     */
    private void bindFansType(UserFans userFans) {
        if (userFans == null) {
            return;
        }
        if (userFans.getId() == 0 || (!userFans.isMyAccompany()&&userFans.getType()!=0)) {
            mBind.tvRemark.setVisibility(View.INVISIBLE);
            mBind.tvRemark.setText(userFans.getRemark());
            accompanyType=0;
            mBind.tvAccompany.setText(String.format("守护%s",user.getSex().equals("M") ?"他":"她"));
            mBind.ivAccompany.setImageResource(R.drawable.ic_user_info_ac_heart);
            mBind.llAccompany.setVisibility(View.VISIBLE);
        } else {
            mBind.llAccompany.setVisibility(View.VISIBLE);
            mBind.tvRemark.setVisibility(View.VISIBLE);

            String prefix;
            // Type 2 shows "已守护" and type 1 shows "已同伴", both counting as guarded (1) and showing
            // the viewer's remark. Any other type, in practice 0 where only the other side
            // follows, shows "已粉我" with the fans remark. For example, type 1 with 12 days reads
            // "已同伴 12 天".
            if(userFans.getType() ==2){
                mBind.ivAccompany.setImageResource(R.drawable.ic_user_info_ac_heart_left);
                prefix = "已守护";
                accompanyType=1;
                mBind.tvRemark.setText(userFans.getRemark());
            }else if(userFans.getType() ==1){
                mBind.ivAccompany.setImageResource(R.drawable.ic_user_info_ac_heart_full);
                prefix = "已同伴";
                accompanyType=1;
                mBind.tvRemark.setText(userFans.getRemark());
            }else{
                mBind.ivAccompany.setImageResource(R.drawable.ic_user_info_ac_heart_right);
                prefix = "已粉我";
                accompanyType=0;
                mBind.tvRemark.setText(userFans.getFansRemark());
            }

            SpannableString spannableString = new SpannableString(String.format(prefix+" %d 天",
                    userFans.getDays()));
            mBind.tvAccompany.setText(spannableString);
        }
    }

    /**
     * Test list URL from the last personal card response; showTestRemind opens it.
     */
    String testUrl;
    /**
     * Binds both test views to their types (0 MBTI, 1 nine-type) before loading. One request then
     * fetches the cards of both the viewer and the shown user, and each card is picked from the
     * list by its id parsed as an integer, so ids must be numeric strings. Only the shown user's
     * card is bound.
     */
    private void getPersonalCard() {
        mBind.testMbti.bindType(0);
        mBind.testNine.bindType(1);
        if (UserSession.getUser() == null || user == null) {
            return;
        }
        Map<String, Object> option = new HashMap<>();
        List<String> useridList = new ArrayList<>();
        useridList.add(UserSession.getUser().getId());
        useridList.add(user.getId());

        option.put("userIds", useridList.toArray());
        RetrofitUtils.getInstance().getService(UserServer.class)
                .personalCard(option).compose(RxUtils.observableToMain())
                .compose(mActivity.bindLifeToDestroy())
                .subscribe(new MySubscriber<TestPersonalCardList>() {

                    @Override
                    public void onSuccess(TestPersonalCardList testPersonalCardList) {
                        if (testPersonalCardList.getList() != null && testPersonalCardList.getList().size() > 0) {
                            testUrl=testPersonalCardList.getTestListUrl();
                            selfTest = TestPersonalCard.Companion.getCardByUserid(Integer.parseInt(self.getId()),
                                    testPersonalCardList.getList());
                            otherTest = TestPersonalCard.Companion.getCardByUserid(Integer.parseInt(user.getId()),
                                    testPersonalCardList.getList());
                            bindUserTest(otherTest,testPersonalCardList);
                        }
                    }

                });
    }

    /**
     * When the user has neither test, only the "go test" entry shows. Otherwise both test views
     * show, and a tap opens that test's result page with otherUserId appended, or the test's start
     * page if that one test is missing.
     */
    private void bindUserTest(TestPersonalCard otherTest,TestPersonalCardList personalCard) {
        mBind.viewBottomTest.setVisibility(View.VISIBLE);
        mBind.viewGoTest.setOnClickListener(view -> HopeActivityInfoActivity.Companion.open(mActivity, personalCard.getTestListUrl()));
        if (otherTest.getMbti() == null && otherTest.getNinetype() == null) {
            // 都没有
            mBind.viewGoTest.setVisibility(View.VISIBLE);
            mBind.testMbti.setVisibility(View.GONE);
            mBind.testNine.setVisibility(View.GONE);
        } else {
            mBind.viewGoTest.setVisibility(View.GONE);
            mBind.testMbti.setVisibility(View.VISIBLE);
            mBind.testNine.setVisibility(View.VISIBLE);
            mBind.testMbti.bindResult(otherTest.getMbti(), null);
            mBind.testNine.bindResult(otherTest.getNinetype(), null);

            mBind.testMbti.setOnClickListener(v -> {
                if (otherTest.getMbti() != null) {
                    HopeActivityInfoActivity.Companion.open(mActivity, otherTest.getMbti().getTestResultUrl() + "?otherUserId=" + this.otherTest.getUserId());
                } else {
                    HopeActivityInfoActivity.Companion.open(mActivity, personalCard.getMbtiUrl());
                }
            });
            mBind.testNine.setOnClickListener(v -> {
                if (otherTest.getNinetype() != null) {
                    HopeActivityInfoActivity.Companion.open(mActivity, otherTest.getNinetype().getTestResultUrl() + "?otherUserId=" + this.otherTest.getUserId());
                } else {
                    HopeActivityInfoActivity.Companion.open(mActivity, personalCard.getNineTypeUrl());
                }
            });
        }
    }

    /**
     * The top button opens the stored test list URL and closes both this reminder and the profile
     * card; the bottom button only lets the reminder close.
     */
    private void showTestRemind() {
        TipRemindPopup tipRemindPopup = new TipRemindPopup();
        tipRemindPopup.setTitle("你尚未参与本项测评");
        tipRemindPopup.setContent("需要你本人参与测评以后，才能查看对方的测评说明。参与测评后，你也能看到自己的结果说明，更好地知己知彼。");
        tipRemindPopup.setSureText("去测试");
        tipRemindPopup.setCancelText("先返回");
        tipRemindPopup.setBtnOnClickListener(new BaseBottomDialog.BtnOnClickListener() {
            @Override
            public void onTopClick() {
                HopeActivityInfoActivity.Companion.open(mActivity, testUrl);
                tipRemindPopup.dismiss();
                UserInfoPopup.this.dismiss();
            }

            @Override
            public void onBottomClick() {

            }
        });

        tipRemindPopup.show(mActivity.getSupportFragmentManager(), "tipRemindPopup");
    }

    /**
     * Fetches the shown user's medal id; bindCatMedal hides the icon for 0.
     */
    public void getCatMedal() {
        RetrofitUtils.getInstance()
                .getUserServer()
                .getMedalId(user.getId())
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer response) {
                        bindCatMedal(response);
                    }
                });
    }

    /**
     * A relation with a nonzero id and type already counts as the viewer's guard, so it is marked
     * myAccompany and initAccompanyType becomes 1 for onDismiss to compare against.
     */
    public void getUserFans() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().
                        getService(UserFansServer.class).getUserFans(user.getId(), self.getId()),
                new MySubscriber<UserFans>(mActivity, "") {
                    @Override
                    public void onSuccess(UserFans userFans) {
                        if (userFans != null && userFans.getId() != 0&&userFans.getType()!=0) {
                            userFans.setMyAccompany(true);
                            initAccompanyType=1;
                        }
                        UserInfoPopup.this.mUserFans = userFans;
                        if (user.getId().equals(self.getId())) {
                            mBind.ivShield.setVisibility(View.GONE);
                        } else {
                            mBind.ivShield.setVisibility(View.VISIBLE);
                        }
                        // A shielded user (isBlack 1) shows the shielded icon and the blocked
                        // banner; any other value shows the open icon and hides the banner.
                        if (userFans.getIsBlack() == 1) {
                            // 已屏蔽
                            mBind.ivShield.setImageResource(R.drawable.ic_user_info_shield);
                            mBind.llIsBlack.setVisibility(View.VISIBLE);
                        } else {
                            mBind.ivShield.setImageResource(R.drawable.ic_user_info_not_shield);
                            mBind.llIsBlack.setVisibility(View.GONE);
                        }
                        // When a hope hides identity, the accompany button stays as setUserInfo
                        // and onCreateView left it.
                        if (canCreate) {
                            bindFansType(mUserFans);
                        }
                    }

                });
    }

    /**
     * The button is disabled while the request runs so repeated taps cannot send several requests.
     * Either error or complete turns it back on.
     */
    public void beFans() {
        mBind.llAccompany.setEnabled(false);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().
                        getService(UserFansServer.class).beFans(user.getId(), self.getId()),
                new MySubscriber<UserFans>(mActivity, null) {

                    @Override
                    public void onSuccess(UserFans aVoid) {
                        // The returned relation replaces the old one and is marked as the viewer's
                        // guard, so bindFansType shows type 1 or 2 with accompanyType 1.
                        mUserFans = aVoid;
                        mUserFans.setMyAccompany(true);
                        bindFansType(mUserFans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mActivity.showText("关注失败了");
                        mBind.llAccompany.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mBind.llAccompany.setEnabled(true);
                    }

                });

    }

    /**
     * Uses the same disable and re-enable pattern as beFans, but updates the existing mUserFans in
     * place instead of taking the response.
     */
    public void delFans() {
        mBind.llAccompany.setEnabled(false);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().
                        getService(UserFansServer.class).delFans(user.getId(), self.getId()),
                new MySubscriber<UserFans>(mActivity, null) {

                    @Override
                    public void onSuccess(UserFans aVoid) {
                        // After unguarding, a companion (type 1) becomes type 0, so bindFansType
                        // shows "已粉我". A type 2 relation keeps its type and, no longer being the
                        // viewer's guard, falls back to the plain "守护" button.
                        mUserFans.setMyAccompany(false);
                        if (mUserFans.getType() == 1) {
                            mUserFans.setType(0);
                        }
                        bindFansType(mUserFans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mActivity.showText("取消关注失败");
                        mBind.llAccompany.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mBind.llAccompany.setEnabled(true);
                    }
                });
    }

    /**
     * Remarks longer than 15 characters are cut to the first 15 and written back to the view with
     * a notice. The listener hears the final text before the request is sent, and the responses
     * are ignored.
     */
    public void updateRemark(String remark) {
        LOG.i("HW", "dddddddddddd" + remark);
        if (remark.length() > 15) {
            mActivity.showText("备注不能超过15个字");
            remark = remark.substring(0, 15);
            mBind.tvRemark.setText(remark);
        }
        // A type 0 relation, where only the other side follows, stores the viewer's note as
        // fansRemark; other types use remark. This matches the field that bindFansType shows.
        if (mUserFans != null) {
            if (mUserFans.getType() == 0) {
                mUserFans.setFansRemark(remark);
            } else {
                mUserFans.setRemark(remark);
            }
        }
        if (userInfoUpdateRemark != null) {
            userInfoUpdateRemark.remark(remark);
        }
        // The two endpoints take the user ids in opposite order: updateFansRemark gets self first
        // and updateRemark gets the shown user first.
        if (mUserFans.getType() == 0) {
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().
                            getService(UserFansServer.class).updateFansRemark(self.getId(),user.getId(), remark),
                    new MySubscriber<Object>(mActivity, null) {

                        @Override
                        public void onSuccess(Object aVoid) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().
                            getService(UserFansServer.class).updateRemark(user.getId(), self.getId(), remark),
                    new MySubscriber<Object>(mActivity, null) {

                        @Override
                        public void onSuccess(Object aVoid) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    // 加入黑名单
    public void addBlacklist() {
        // On success the icon, the banner and mUserFans are switched to shielded (1), and a
        // ShieldHopeBus(1, id) event tells other screens to hide this user's content.
        UserRelation.Companion.addBlackUser(user.getId(), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object aVoid) {
                mActivity.showText("屏蔽成功，相互之间内容不再可见");
                mBind.ivShield.setImageResource(R.drawable.ic_user_info_shield);
                mBind.llIsBlack.setVisibility(View.VISIBLE);
                mUserFans.setIsBlack(1);
                EventBus.getDefault().post(new ShieldHopeBus(1,user.getId()));
            }

        });
    }

    /**
     * Mirrors addBlacklist: isBlack becomes 2 and ShieldHopeBus(2, id) is posted.
     */
    public void delBlacklist() {
        UserRelation.Companion.removeBlackUser(user.getId(), new MySubscriber<Object>(mActivity, null) {
            @Override
            public void onSuccess(Object aVoid) {
                mActivity.showText("已经取消屏蔽");
                mBind.ivShield.setImageResource(R.drawable.ic_user_info_not_shield);
                mBind.llIsBlack.setVisibility(View.GONE);
                mUserFans.setIsBlack(2);
                EventBus.getDefault().post(new ShieldHopeBus(2,user.getId()));
            }

        });
    }

    /**
     * The response is typed Object and is only shown when it is a String, as "hope ID" followed by
     * the id on a new line.
     */
    private void getUserHoperId(String userId) {
        if (userId == null) {
            return;
        }
        RetrofitUtils.getInstance()
                .getUserServer()
                .getHoperIDByUserId(userId)
                .compose(mActivity.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<Object>() {
                    @Override
                    public void onSuccess(Object devices) {
                        if (devices != null && devices instanceof String) {
                            mBind.tvHoperId.setText(String.format("hope ID\n%s", devices.toString()));
                        }
                    }

                });
    }

    /**
     * Keyboard height is estimated as screen height minus the bottom of the visible window frame.
     * For example, a 2000 px screen with the visible bottom at 1200 gives 800, which is over 100,
     * so needSave is set. When the bottom returns to 2000 the difference becomes 0 and the remark
     * is saved. Passes where the difference is unchanged return early, so one change saves only
     * once.
     */
    private void resetSendMsg() {
        decorView = getDialog().getWindow().getDecorView();//获取根布局.
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);//获取布局内容的大小
                int screenHeight = getScreenHeight();
                int heightDifference = screenHeight - rect.bottom;//计算出键盘高度.
                if (tempHeightDifference == heightDifference) {
                    return;
                }
                LOG.i("HW", tempHeightDifference + "ddddddsfdsgfdfgddgsfgfd" + heightDifference);
                tempHeightDifference = heightDifference;
                if (tempHeightDifference > 100) {
                    needSave = true;
                } else if (needSave) {
                    // A remark made only of spaces is not saved. needSave is never cleared, so
                    // every later drop to 100 or less saves again.
                    if (mBind.tvRemark.getText().toString().replace(" ", "").length() == 0) {
                        return;
                    }
                    updateRemark(mBind.tvRemark.getText().toString());
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    boolean needSave;
    /**
     * 获取屏幕的高度
     */
    private int getScreenHeight() {
        WindowManager wm = mActivity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * The start value cannot equal a real difference, so the first layout pass is always recorded.
     */
    int tempHeightDifference = -10000;

    /**
     * 关闭软键盘
     */
    protected void hideSoftInput() {
        LOG.i("closeSoftKeyboard", "关闭软键盘");
        View view = getDialog().getCurrentFocus();
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(mActivity.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * With no hope, the real name and avatar show. An anonymous hope replaces name, job, signature
     * and avatar with placeholders and hides accompany, hope ID and fans grade. Otherwise the
     * avatar and the nickname are each hidden when their flag is not 1.
     */
    public void setUserInfo() {

        String job = "";
        if (StringUtils.isNotEmpty(this.user.getJob())) {
            job = job + this.user.getJob();
        }
        String sign = this.user.getSign();
        Object headImgUrl = null;
        String nickName;
        if (hope == null) {
            mBind.tvName.setText(this.user.getNickName());
            headImgUrl = this.user.getHeadImgUrl();
        } else {
            if (hope.getIsAnonymous() == 1) {
                // 匿名
                nickName = "（匿名）";
                mBind.llAccompany.setVisibility(View.GONE);
                mBind.tvHoperId.setVisibility(View.GONE);
                job = "（已隐藏职业）";
                sign = "（已隐藏签名）";
                headImgUrl = "ic_hide_avatar";
                mBind.ivFansGrade.setVisibility(View.INVISIBLE);
            } else {
                if (hope.getShowHeadImg() == 1) {
                    headImgUrl = this.user.getHeadImgUrl();
                } else {
                    headImgUrl = "ic_hide_avatar";
                    mBind.llAccompany.setVisibility(View.GONE);
                }
                if (hope.getShowNickName() == 1) {
                    nickName = this.user.getNickName() == null ? "" : this.user.getNickName();
                } else {
                    nickName = "（隐藏）";
                    mBind.llAccompany.setVisibility(View.INVISIBLE);
                }
            }
            // A hidden or anonymous name, or a head image not shown, disables chat regardless of
            // what onCreateView decided.
            if ((nickName != null && nickName.contains("匿名")) || nickName.contains("隐藏") || hope.getShowHeadImg() != 1) {
                mBind.icChat.setImageResource(R.drawable.btn_not_go_chat);
                mBind.icChat.setEnabled(false);
            }
            mBind.tvName.setText(nickName);
        }
        if (headImgUrl == null) {
            headImgUrl = "";
        }
        mBind.tvSexAge.setText(job);
        mBind.tvSign.setText(sign);
        // Values containing "http" load as URLs; any other value, such as "ic_hide_avatar" or an
        // empty string, is resolved as a drawable resource name. The same source is loaded again
        // as a background, blurred with radius 25 at 300×300, with ic_default_rect as placeholder
        // and error image.
        ImageLoaderUtil.loadCircle(mActivity, headImgUrl.toString().contains("http") ? headImgUrl : Utils.getDrawableByString(mBind.avatar.getContext(), (String) headImgUrl), mBind.avatar);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_rect)
                .error(R.drawable.ic_default_rect)
                .override(300, 300)
                .transform(new BlurTransformation(25));
        ImageLoaderUtil.load(mActivity, headImgUrl.toString().contains("http") ? headImgUrl : Utils.getDrawableByString(mBind.bgAvatar.getContext(), (String) headImgUrl), mBind.bgAvatar, options);
    }

    /**
     * The pop listener is told about accompany changes in onDismiss, and userInfoUpdateRemark
     * receives each saved remark from updateRemark.
     */
    private UserInfoPopListener userInfoPopListener;
    private UserInfoPopDismissListener userInfoPopDismissListener;
    UserInfoUpdateRemark userInfoUpdateRemark;

    public void setUserInfoPopListener(UserInfoPopListener userInfoPopListener) {
        this.userInfoPopListener = userInfoPopListener;
    }

    public void setUserInfoPopDismissListener(UserInfoPopDismissListener userInfoPopDismissListener) {
    this.userInfoPopDismissListener = userInfoPopDismissListener;
}

    public void setUserInfoUpdateRemark(UserInfoUpdateRemark userInfoUpdateRemark) {
        this.userInfoUpdateRemark = userInfoUpdateRemark;
    }

    public interface UserInfoPopDismissListener {
        void dismiss();
    }

    /**
     * Receives the final accompanyType (1 guarded, 0 not) when it differs from its value when the
     * card opened.
     */
    public interface UserInfoPopListener {
        void fansChange(int accompanyType);
    }

    /**
     * Receives the remark text after any cut to 15 characters, before the server request is made.
     */
    public interface UserInfoUpdateRemark{
        void remark(String remark);
    }

}
