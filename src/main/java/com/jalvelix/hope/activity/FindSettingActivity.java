/*
 * Edits who may see the draft hope, with one section for strangers and one for friends, each
 * holding a master switch and three toggles for avatar, nickname and image. Every value is 1 for
 * shown and 2 for hidden. The draft is read from HopeSession in init. Each switch or toggle change
 * is written back into it at once through save, so leaving the screen needs no further step. The
 * view-bind methods set the switch, label and panel visibility, and the show-set methods enable
 * the three toggles and restore their selection.
 */
package com.jalvelix.hope.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.HopeSwitch;

public class FindSettingActivity extends BaseActivity {

    @BindView(R.id.show_avatar)
    TextView showAvatar;
    @BindView(R.id.show_nick_name)
    TextView showNickName;
    @BindView(R.id.show_image)
    TextView showImage;
    @BindView(R.id.stranger_sv_choose)
    HopeSwitch strangerSvChoose;

    @BindView(R.id.tv_stranger_look)
    TextView tvStrangerLook;
    @BindView(R.id.ll_stranger)
    LinearLayout llStranger;
    @BindView(R.id.show_avatar_friend)
    TextView showAvatarFriend;
    @BindView(R.id.show_nick_name_friend)
    TextView showNickNameFriend;
    @BindView(R.id.show_image_friend)
    TextView showImageFriend;
    @BindView(R.id.switch_friend)
    HopeSwitch switchFriend;

    @BindView(R.id.tv_friend_look)
    TextView tvFriendLook;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    int hopeType;
    /**
     * Shared draft that every handler mutates. save writes the whole object back to the session
     * after each change.
     */
    DraughtHope draughtHope;
    @BindView(R.id.ll_friend)
    LinearLayout llFriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_find_setting;
    }

    /**
     * The type is passed as an intent extra. init reads it back with 1 as the default.
     */
    public static void open(BaseActivity mActivity, int type) {
        Intent intent = new Intent(mActivity, FindSettingActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, type);
        mActivity.startActivity(intent);
    }

    @Override
    public void init() {
        tvBottom.setText("完成");
        tvBottom.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_submit_black), null, null, null);
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);

        draughtHope = HopeSession.getDraughtHope();

        // Both sections must be bound after draughtHope is loaded, since each reads its status
        // from it.
        strangerSet();
        friendSet();

    }

    @OnClick(2131363113)
    public void myFinish() {

        finish();

    }

    @Override
    public void initData() {

    }

    /**
     * Binds the stranger section from the stored status, then installs switch handlers. Each
     * handler updates the status, rebinds the views and saves.
     */
    public void strangerSet() {

        LOG.i("HW", "draughtHope.getFirendShowStatus()" + draughtHope.getFirendShowStatus());
        strangerViewBind();
        strangeShowSet(draughtHope.getStrangerShowStatus());
        strangerSvChoose.setOnStateChangedListener(new HopeSwitch.OnStateChangedListener() {
            @Override
            public void toggleToOn() {

                showImage.setEnabled(true);
                showNickName.setEnabled(true);
                showAvatar.setEnabled(true);

                // The status is set before strangerViewBind, which reads it back to set the label
                // and panel visibility.
                draughtHope.setStrangerShowStatus(1);
                strangerViewBind();
                strangeShowSet(1);
                save();
            }

            @Override
            public void toggleToOff() {

                // Disabling the toggles keeps their stored 1/2 values. Turning the switch back on
                // restores their selection from the draft.
                strangeShowSet(2);
                draughtHope.setStrangerShowStatus(2);
                strangerViewBind();
                save();
            }
        });

    }

    /**
     * INVISIBLE hides the stranger panel but keeps its layout space.
     */
    public void strangerViewBind() {
        strangerSvChoose.setOpenStatus(draughtHope.getStrangerShowStatus() == 1);
        tvStrangerLook.setText(draughtHope.getStrangerShowStatus() == 1 ? "陌生人可见" : "陌生人不可见");
        llStranger.setVisibility(draughtHope.getStrangerShowStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    public void save() {

        HopeSession.setDraughtHope(draughtHope);
    }

    /**
     * Mirrors strangerViewBind for the friend status.
     */
    public void friendViewBind() {

        switchFriend.setOpenStatus(draughtHope.getFirendShowStatus() == 1);
        tvFriendLook.setText(draughtHope.getFirendShowStatus() == 1 ? "熟人可见" : "熟人不可见");
        llFriend.setVisibility(draughtHope.getFirendShowStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Same flow as strangerSet, applied to the friend status and the friend toggles.
     */
    public void friendSet() {

        friendViewBind();
        friendShowSet(draughtHope.getFirendShowStatus());
        switchFriend.setOnStateChangedListener(new HopeSwitch.OnStateChangedListener() {
            @Override
            public void toggleToOn() {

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
     * Status 1 enables the three friend toggles and selects each one whose draft value is 1. Any
     * other status disables them and leaves their selection as it was.
     */
    public void friendShowSet(int status) {

        if (status == 1) {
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
     * Works like friendShowSet, using the stranger toggles and values.
     */
    public void strangeShowSet(int status) {

        if (status == 1) {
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
     * Edits are already saved as they happen, so finishing is all that remains.
     */
    @OnClick(R.id.tv_bottom)
    public void submit() {
        finish();
    }

    /**
     * Each click flips one toggle's selection and stores 1 if it is now selected or 2 if not.
     * Disabled toggles send no clicks, so nothing changes while the section is switched off.
     */
    @OnClick({R.id.show_avatar, R.id.show_image, R.id.show_nick_name})
    public void strangerOnClick(View view) {


        switch (view.getId()) {
            case R.id.show_avatar:
                showAvatar.setSelected(!showAvatar.isSelected());
                draughtHope.setStrangerShowHeadImg(showAvatar.isSelected() ? 1 : 2);
                break;
            case R.id.show_image:
                showImage.setSelected(!showImage.isSelected());
                draughtHope.setStrangerShowHopeImg(showImage.isSelected() ? 1 : 2);
                break;
            case R.id.show_nick_name:
                showNickName.setSelected(!showNickName.isSelected());
                draughtHope.setStrangerShowNickName(showNickName.isSelected() ? 1 : 2);
                break;
        }
        save();
    }

    /**
     * Same flip-and-store as strangerOnClick, applied to the friend fields, with one save after
     * the switch.
     */
    @OnClick({R.id.show_avatar_friend, R.id.show_image_friend, R.id.show_nick_name_friend})
    public void friendOnClick(View view) {

        switch (view.getId()) {
            case R.id.show_avatar_friend:
                showAvatarFriend.setSelected(!showAvatarFriend.isSelected());
                draughtHope.setFirendShowHeadImg(showAvatarFriend.isSelected() ? 1 : 2);
                break;
            case R.id.show_image_friend:
                showImageFriend.setSelected(!showImageFriend.isSelected());
                draughtHope.setFirendShowHopeImg(showImageFriend.isSelected() ? 1 : 2);
                break;
            case R.id.show_nick_name_friend:
                showNickNameFriend.setSelected(!showNickNameFriend.isSelected());
                draughtHope.setFirendShowNickName(showNickNameFriend.isSelected() ? 1 : 2);
                break;
        }
        save();
    }


}
