/*
 * Lets the user choose, for a draft hope, whether strangers and hope friends can see it, and which
 * of three items (image, nick name, avatar) each group sees. init loads the shared DraughtHope
 * draft from HopeSession, or makes a fresh one, then sets up the stranger half and then the friend
 * half. Each half syncs its switch, label and panel from the draft and then attaches its switch
 * listener. Every switch flip or item tap writes a 1 or 2 code into the draft and saves it
 * straight back through HopeSession, so both finish buttons only close the screen.
 */
package com.jalvelix.hope.ui.hope;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.jalvelix.hope.ui.BaseActivity;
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
     * Read from the intent in init; it is 1 when the extra is absent.
     */
    int hopeType;
    /**
     * The one draft object that every handler here changes and then saves, so init must set it
     * before any view bind or listener reads it.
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
     * Puts the type under Config.KEY.HOPE_TYPE, the key that init reads back.
     */
    public static void open(BaseActivity context, int type) {
        Intent intent = new Intent(context, FindSettingActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        tvBottom.setText("完成");
        Drawable drawable1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_submit_black);
        tvBottom.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        draughtHope = HopeSession.getDraughtHope();
        // With no stored draft, a new DraughtHope is used so the getters below have an object to
        // read; any status value other than 1 is then shown as off.
        if(draughtHope == null){
            draughtHope = new DraughtHope();
        }
        // Each set call binds its views before it registers its listener, so the listener is not
        // yet attached when setOpenStatus sets the starting state.
        strangerSet();
        friendSet();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.rl_create_bottom)
    public void myFinish() {
        finish();
    }


    /**
     * Syncs the stranger switch and item rows from the draft, then hooks the switch so each flip
     * stores 1 (on) or 2 (off), refreshes the views and saves.
     */
    public void strangerSet() {
        LOG.i("HW","draughtHope.getFirendShowStatus()"+draughtHope.getFirendShowStatus());
        strangerViewBind();
        strangeShowSet(draughtHope.getStrangerShowStatus());
        strangerSvChoose.setOnStateChangedListener(new HopeSwitch.OnStateChangedListener() {
            @Override
            public void toggleToOn() {
                showImage.setEnabled(true);
                showNickName.setEnabled(true);
                showAvatar.setEnabled(true);
                // The status is stored before strangerViewBind runs, because that method reads it
                // back from the draft to set the label and panel.
                draughtHope.setStrangerShowStatus(1);
                strangerViewBind();
                strangeShowSet(1);
                save();
            }

            @Override
            public void toggleToOff() {
                // Disabling the items leaves their per-item draft values alone, so
                // strangeShowSet(1) restores those choices when the switch comes back on.
                strangeShowSet(2);
                draughtHope.setStrangerShowStatus(2);
                strangerViewBind();
                save();
            }
        });
    }

    /**
     * Status 1 shows the switch on, the visible label and the item panel; any other value shows
     * the switch off and makes the panel INVISIBLE, so it still takes up layout space.
     */
    public void strangerViewBind() {
        strangerSvChoose.setOpenStatus(draughtHope.getStrangerShowStatus() == 1);
        tvStrangerLook.setText(draughtHope.getStrangerShowStatus() == 1 ? "陌生人可见" : "陌生人不可见");
        llStranger.setVisibility(draughtHope.getStrangerShowStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Writes the whole draft back through HopeSession; it runs after every change, so nothing
     * waits for the finish buttons.
     */
    public void save() {
        HopeSession.setDraughtHopeCommit(draughtHope);
    }

    /**
     * Friend counterpart of strangerViewBind: status 1 means on, and any other value means off
     * with the panel INVISIBLE.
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
     * show 1 enables the three friend items and marks each one selected when its draft value is 1;
     * any other value only disables them and leaves their selected state as it was.
     */
    public void friendShowSet(int show) {
        if (show == 1) {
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
     * Stranger counterpart of friendShowSet, reading the three stranger item values from the
     * draft.
     */
    public void strangeShowSet(int show) {
        if (show == 1) {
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
     * Only closes the screen, because every change was saved when it was made.
     */
    @OnClick(R.id.tv_save)
    public void submit() {
        finish();

    }

    /**
     * Flips the tapped item's selected state, then stores 1 if it is now selected and 2 if not;
     * for example, tapping an unselected image row selects it and sets the stranger image value to
     * 1.
     */
    @OnClick({R.id.show_image, R.id.show_nick_name, R.id.show_avatar})
    public void strangerOnClick(View view) {
        switch (view.getId()) {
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
            default:
                break;
        }
        // Also runs for an unmatched id, in which case the draft is saved unchanged.
        save();
    }

    /**
     * Same toggle-and-save logic as strangerOnClick, applied to the three friend item fields.
     */
    @OnClick({R.id.show_image_friend, R.id.show_nick_name_friend, R.id.show_avatar_friend})
    public void friendOnClick(View view) {
        switch (view.getId()) {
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
            default:
                break;
        }
        save();
    }
}
