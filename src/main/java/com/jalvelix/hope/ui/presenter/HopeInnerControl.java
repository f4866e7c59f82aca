/*
 * Fills one inner capsule card from a Hope and forwards its clicks to the itemViewClickCallBack of
 * a SealCapsuleAdapter2. A constructor looks up the child views once through initView, and
 * bindInner can then be called repeatedly, for example when a card is reused for another position.
 * bindInner picks the avatar and user from three cases: whether the session user owns the hope,
 * its hopeType, and whether it is anonymous. It also sets position-based tags on the mask and time
 * views and installs new click listeners that capture the current hope and position.
 */
package com.jalvelix.hope.ui.presenter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.ui.hope.SealCapsuleAdapter2;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.SealCapsuleTime;

import de.hdodenhof.circleimageview.CircleImageView;

public class HopeInnerControl {
    Context mContext;
    SealCapsuleAdapter2 mAdapter;
    private CircleImageView ivAvatar;
    private ImageView ivBackGround;
    private ImageView ivSmallPhoto;
    private TextView tvLabel;
    TextView tvMessage;
    private ImageView mShare;
    private LinearLayout llTopTime;
    private android.view.View viewMask;
    /**
     * The mask's own background, captured in initView before any bind, so bindInner can restore it
     * after a gray background was used for a shielded or accused hope.
     */
    private Drawable maskBackground;
    private ConstraintLayout rlInner;
    private SealCapsuleTime mCtHour;
    private SealCapsuleTime mCtMinute;
    private SealCapsuleTime mCtSecond;
    /**
     * hope and position are overwritten on every bindInner call; the second constructor only
     * presets them and fills no views.
     */
    Hope hope;
    int position;
    private View clickDownTime;


    /**
     * Leaves hope null and position 0 until bindInner runs.
     */
    public HopeInnerControl(SealCapsuleAdapter2 seadapter, View view) {
        this.mAdapter = seadapter;
        this.mContext = seadapter.getContext();
        initView(view);
    }


    public HopeInnerControl(SealCapsuleAdapter2 seadapter, View view, Hope he, int pos) {
        this.mAdapter = seadapter;
        this.hope = he;
        this.position = pos;
        this.mContext = seadapter.getContext();
        initView(view);
    }

    public void bindInner(Hope hope, int position) {
        this.hope = hope;
        this.position = position;
        // The tag carries the current position, for example position 3 gives "viewMask3", and a
        // reused card gets the new tag on each bind.
        viewMask.setTag("viewMask" + position);
        // Either flag turns the mask gray; otherwise the saved background is put back so a reused
        // card does not stay gray.
        if (hope.getIsShield() == 1 || hope.getIsAccuseed() == 1) {
            viewMask.setBackground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.gray)));

        } else {
            viewMask.setBackground(maskBackground);
        }
        String avartarUrl = "";
        String strName = "";
        String strAuthor = "";
        String strCreator = "";
        User user = null;
        // Owner branch. It requires hope.getUser() and the session user to be non-null, because it
        // compares their ids directly.
        if (hope.getUser().getId().equals(UserSession.getUser().getId())) {

            // Type 1 shows the owner's own avatar, and strName stays empty. Other types show
            // user2, preferring tmpName over user2's nickname.
            if (hope.getHopeType() == 1) {
                user = hope.getUser();
                avartarUrl = user.getHeadImgUrl();
            } else {
                user = hope.getUser2();
                if (StringUtils.isNotEmpty(hope.getTmpName())) {
                    strName = hope.getTmpName();
                } else {
                    strName = user.getNickName();
                }
                avartarUrl = user.getHeadImgUrl();
            }

            strAuthor = "委托给 " + (user != null ? user.getNickName() : "");
        } else {
            String creator = null;
            // Anonymous hopes pass the resource-style name "ic_anonymity_avatar" to bindAvatar in
            // place of a URL, and strName and strAuthor stay empty.
            if (hope.getIsAnonymous() == 1) {
                user = hope.getUser();
                avartarUrl = "ic_anonymity_avatar";
                creator = "匿名用户";
            } else {
                user = hope.getUser();
                avartarUrl = user.getHeadImgUrl();
                creator = user.getHideMobile();
                strAuthor = "授权给 " + creator;
                // fromUserName takes precedence over the user's nickname.
                if (StringUtils.isNotEmpty(hope.getFromUserName())) {
                    strName = hope.getFromUserName();
                } else if (StringUtils.isNotEmpty(user.getNickName())) {
                    strName = user.getNickName();
                } else {
                    strName = user.getNickName();
                }
                strCreator = user.getNickName() + " 委托 ";
            }
        }
        //头像设置
        mAdapter.bindAvatar(ivAvatar, "" + avartarUrl);
        // Position-based tags, for example position 2 gives "TimeHour2", "TimeMinute2" and
        // "TimeSecond2".
        mCtHour.setTag("TimeHour" + position);
        mCtMinute.setTag("TimeMinute" + position);
        mCtSecond.setTag("TimeSecond" + position);

        // Without a client image, the image and label are cleared so a reused card does not show
        // the previous hope's picture. With one, the three descriptions appear on separate lines,
        // each prefixed by a space.
        if (hope.getClientImg() != null) {
            ImageLoaderUtil.load(mContext, hope.getClientImg().getImageUrl(), ivBackGround, 0, 0);
            tvLabel.setText(" " + hope.getClientImg().getImgDesc1() + "\n " + hope.getClientImg().getImgDesc2() + "\n " + hope.getClientImg().getImgDesc3());
        } else {
            ivBackGround.setImageDrawable(null);
            tvLabel.setText("");
        }

        // Counts above zero are shown as numbers; zero or a negative count shows "0".
        tvMessage.setText(hope.getHopeReplyCount() > 0 ? "" + hope.getHopeReplyCount() : "0");
        // Any unread reply switches the count to the primary color; otherwise the hint color is
        // used.
        tvMessage.setTextColor(mContext.getResources().getColor(hope.getHopeReplyUnreadCount() > 0 ? R.color.primary_color : R.color.hint_text_color));

        long curr = System.currentTimeMillis();
        long fTime = hope.getCreateDate().getTime();
        if (hope.getHopeType() == 2) {
            // True when the session user is user2 and the current time falls within 24 hours after
            // creation; 24 * 3600 * 1000 = 86,400,000 ms, which fits in an int.
            boolean isTime = UserSession.getUser().getId().equals(hope.getUser2().getId())
                    && curr > fTime
                    && curr < fTime + 24 * 3600 * 1000;
        }
        // Listeners are replaced on each bind, so they capture this bind's position. The callback
        // is checked at click time, so a callback set after binding still receives clicks.
        ivSmallPhoto.setOnClickListener(v -> {
            if (mAdapter.itemViewClickCallBack != null) {
                mAdapter.itemViewClickCallBack.LookBigPictureItem(position, ivSmallPhoto);
            }
        });
        //详情
        rlInner.setOnClickListener(v -> {
            if (mAdapter.itemViewClickCallBack != null) {
                mAdapter.itemViewClickCallBack.lookHopeInfo(position);
            }
        });
        //用户
        if (ivAvatar != null) {
            // Copied because user is reassigned above and a lambda may only capture effectively
            // final locals.
            User finalUser = user;
            ivAvatar.setOnClickListener(v -> {
                if (mAdapter.itemViewClickCallBack != null) {
                    mAdapter.itemViewClickCallBack.lookUserInfo(hope, finalUser);
                }
            });
        }
        //邀请点击事件
        clickDownTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter.itemViewClickCallBack != null) {
                    mAdapter.itemViewClickCallBack.toInvite(hope, position);
                }
            }
        });


        mAdapter.getItemViewClickCallBack();

    }

    /**
     * Every id must exist in the view. A missing view_mask makes getBackground throw here, and
     * other missing views fail later in bindInner.
     */
    private void initView(View view) {
        tvMessage = view.findViewById(R.id.tv_message);
        ivSmallPhoto = view.findViewById(R.id.iv_small_photo);
        ivBackGround = view.findViewById(R.id.iv_background);
        tvLabel = view.findViewById(R.id.tv_label);
        ivAvatar = view.findViewById(R.id.avatar);
        rlInner = view.findViewById(R.id.rl_inner);
        viewMask = view.findViewById(R.id.view_mask);
        maskBackground = viewMask.getBackground();
        mCtHour = view.findViewById(R.id.ct_hour);
        mCtMinute = view.findViewById(R.id.ct_minute);
        mCtSecond = view.findViewById(R.id.ct_second);
        clickDownTime = view.findViewById(R.id.click_down_time);
    }

}
