/*
 * Lets the user choose whether strangers and hope friends can see a draft hope, and which of three
 * parts (image, nick name, avatar) each group sees. init loads the draft from HopeSession, or a
 * new DraughtHope when none is stored. strangerSet and friendSet then paint each group from that
 * draft and attach switch listeners. Every switch toggle and chip tap writes 1 (shown) or 2
 * (hidden) into the shared draughtHope and calls save at once, so the two bottom buttons only
 * close the screen. init and every later method read the bound view fields, so they must run after
 * binding.
 */
package com.jalvelix.hope.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.HopeSwitch;

public class FindSettingActivity extends BaseActivity {
    @BindView(R.id.stranger_sv_choose)
    HopeSwitch strangerSvChoose;
    @BindView(R.id.show_image)
    TextView showImage;
    @BindView(R.id.show_nick_name)
    TextView showNickName;
    @BindView(R.id.show_avatar)
    TextView showAvatar;
    @BindView(R.id.switch_friend)
    HopeSwitch switchFriend;
    @BindView(R.id.show_image_friend)
    TextView showImageFriend;
    @BindView(R.id.show_nick_name_friend)
    TextView showNickNameFriend;
    @BindView(R.id.show_avatar_friend)
    TextView showAvatarFriend;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_stranger_look)
    TextView tvStrangerLook;
    @BindView(R.id.tv_friend_look)
    TextView tvFriendLook;
    @BindView(R.id.ll_stranger)
    LinearLayout llStranger;
    @BindView(R.id.ll_friend)
    LinearLayout llFriend;
    /**
     * Read from the launching intent, with 1 as the fallback when the extra is absent.
     */
    int hopeType;
    /**
     * The draft being edited; shared by every handler and written back whole by save.
     */
    DraughtHope draughtHope;

    @Override
    public int setContentLayout() {
        return R.layout.activity_find_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * Starts this screen with the hope type under Config.KEY.HOPE_TYPE, which init reads back.
     */
    public static void open(BaseActivity context, int hopeType) {
        Intent intent = new Intent(context, FindSettingActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        tvBottom.setText("完成");
        // Puts the drawable on the left side only; the three nulls leave the top, right and bottom
        // sides empty.
        tvBottom.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_submit_black), null, null, null);
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        draughtHope = HopeSession.getDraughtHope();
        // A missing draft is replaced by a fresh DraughtHope so later getters never run on null;
        // it is stored only when the first change calls save.
        if (draughtHope == null) {
            draughtHope = new DraughtHope();
        }
        // Each group is painted once from the draft before its switch listener is attached.
        strangerSet();
        friendSet();
    }

    @Override
    public void initData() {
    }

    /**
     * No save is needed here because every change has already been committed by save.
     */
    @OnClick(R.id.rl_create_bottom)
    public void myFinish() {
        finish();
    }

    public void strangerSet() {
        LOG.i("HW","draughtHope.getFirendShowStatus()"+draughtHope.getFirendShowStatus());
        strangerViewBind();
        // Enables the stranger chips and restores their selection only when the stored status is
        // 1.
        strangeShowSet(draughtHope.getStrangerShowStatus());
        strangerSvChoose.setOnStateChangedListener(new HopeSwitch.OnStateChangedListener() {
            @Override
            public void toggleToOn() {
                showImage.setEnabled(true);
                showNickName.setEnabled(true);
                showAvatar.setEnabled(true);
                // The status is written before strangerViewBind, which reads it back to set the
                // switch, label and panel visibility.
                draughtHope.setStrangerShowStatus(1);
                strangerViewBind();
                strangeShowSet(1);
                save();
            }

            @Override
            public void toggleToOff() {
                // Chips are disabled but keep their selected state, so switching back on shows the
                // earlier choices.
                strangeShowSet(2);
                draughtHope.setStrangerShowStatus(2);
                strangerViewBind();
                save();
            }
        });
    }

    /**
     * Only status 1 counts as visible; 2 or any other value shows the hidden label and makes the
     * panel INVISIBLE, which keeps its layout space, unlike GONE.
     */
    public void strangerViewBind() {
        strangerSvChoose.setOpenStatus(draughtHope.getStrangerShowStatus() == 1);
        tvStrangerLook.setText(draughtHope.getStrangerShowStatus() == 1 ? "陌生人可见" : "陌生人不可见");
        llStranger.setVisibility(draughtHope.getStrangerShowStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Commits the whole draft, so each switch or chip change is kept whichever button closes the
     * screen.
     */
    public void save() {
        HopeSession.setDraughtHopeCommit(draughtHope);
    }


    /**
     * Same rule as strangerViewBind, driven by the friend status instead.
     */
    public void friendViewBind() {
        switchFriend.setOpenStatus(draughtHope.getFirendShowStatus() == 1);
        tvFriendLook.setText(draughtHope.getFirendShowStatus() == 1 ? "hope好友可见" : "hope好友不可见");
        llFriend.setVisibility(draughtHope.getFirendShowStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    public void friendSet() {
        friendViewBind();
        friendShowSet(draughtHope.getFirendShowStatus());
        switchFriend.setOnStateChangedListener(new HopeSwitch.OnStateChangedListener() {
            @Override
            public void toggleToOn() {
                // friendShowSet(1) runs before the status is stored, but it reads only the three
                // friend part flags, so this order gives the same result.
                friendShowSet(1);
                draughtHope.setFirendShowStatus(1);
                friendViewBind();
                save();
            }

            @Override
            public void toggleToOff() {
                friendShowSet(2);
                draughtHope.setFirendShowStatus(2);
                friendViewBind();
                save();
            }
        });
    }

    /**
     * A which of 1 enables the friend chips and marks each one selected when its stored flag is 1;
     * any other value disables them without touching their selection or the draft.
     */
    public void friendShowSet(int which) {
        if (which == 1) {
            showImageFriend.setEnabled(true);
            showNickNameFriend.setEnabled(true);
            showAvatarFriend.setEnabled(true);
            showImageFriend.setSelected(draughtHope.getFirendShowHopeImg() == 1);
            showNickNameFriend.setSelected(draughtHope.getFirendShowNickName() == 1);
            showAvatarFriend.setSelected(draughtHope.getFirendShowHeadImg() == 1);
        } else {
            showImageFriend.setEnabled(false);
            showNickNameFriend.setEnabled(false);
            showAvatarFriend.setEnabled(false);
        }
    }

    /**
     * Same as friendShowSet, but for the stranger chips and the stranger part flags.
     */
    public void strangeShowSet(int which) {
        if (which == 1) {
            showImage.setEnabled(true);
            showNickName.setEnabled(true);
            showAvatar.setEnabled(true);
            showImage.setSelected(draughtHope.getStrangerShowHopeImg() == 1);
            showNickName.setSelected(draughtHope.getStrangerShowNickName() == 1);
            showAvatar.setSelected(draughtHope.getStrangerShowHeadImg() == 1);
        } else {
            showImage.setEnabled(false);
            showNickName.setEnabled(false);
            showAvatar.setEnabled(false);
        }
    }

    /**
     * Same as myFinish: closes the screen without any further saving.
     */
    @OnClick(R.id.rl_bottom_friend)
    public void submit() {
        finish();
    }

    /**
     * Flips the tapped chip and stores its new state as 1 or 2; for example, an unselected image
     * chip becomes selected, setStrangerShowHopeImg(1) is stored, and save commits the draft.
     */
    @OnClick({R.id.show_image, R.id.show_nick_name, R.id.show_avatar})
    public void strangerOnClick(View v) {
        switch (v.getId()) {
            case R.id.show_image:
                showImage.setSelected(!showImage.isSelected());
                draughtHope.setStrangerShowHopeImg(showImage.isSelected() ? 1 : 2);
                break;
            case R.id.show_nick_name:
                showNickName.setSelected(!showNickName.isSelected());
                draughtHope.setStrangerShowNickName(showNickName.isSelected() ? 1 : 2);
                break;
            case R.id.show_avatar:
                showAvatar.setSelected(!showAvatar.isSelected());
                draughtHope.setStrangerShowHeadImg(showAvatar.isSelected() ? 1 : 2);
                break;
        }
        save();
    }

    /**
     * Works like strangerOnClick; for example, a selected avatar chip becomes unselected and
     * friend head-image flag 2 is stored before save.
     */
    @OnClick({R.id.show_image_friend, R.id.show_nick_name_friend, R.id.show_avatar_friend})
    public void friendOnClick(View v) {
        switch (v.getId()) {
            case R.id.show_image_friend:
                showImageFriend.setSelected(!showImageFriend.isSelected());
                draughtHope.setFirendShowHopeImg(showImageFriend.isSelected() ? 1 : 2);
                break;
            case R.id.show_nick_name_friend:
                showNickNameFriend.setSelected(!showNickNameFriend.isSelected());
                draughtHope.setFirendShowNickName(showNickNameFriend.isSelected() ? 1 : 2);
                break;
            case R.id.show_avatar_friend:
                showAvatarFriend.setSelected(!showAvatarFriend.isSelected());
                draughtHope.setFirendShowHeadImg(showAvatarFriend.isSelected() ? 1 : 2);
                break;
        }
        save();
    }
}
