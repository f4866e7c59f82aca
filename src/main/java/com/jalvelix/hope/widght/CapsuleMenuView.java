/*
 * A menu item made of an icon, a text label, a count badge and a status image, inflated from
 * view_capsule_menu and configured from XML attributes. The constructor reads those attributes
 * first, because init needs them to choose the label, icon and colour. The bind methods then adapt
 * the item to a Hope. bindGift shows the order status. bindInvite shows the member count and hides
 * the item after a day or for the hope's second user. bindShare hides it for that user on type-2
 * hopes, and bindPrivate swaps the label and icon.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;

public class CapsuleMenuView extends ConstraintLayout {

    private ImageView mIvMenuType;
    private TextView mTvMenuCount;
    private ImageView mIvMenuStatus;
    private TextView mTvMenuType;


    private int rightViewType = 0;
    private int menuType = 0;
    private String menuText = "";
    private int typeRes;

    public CapsuleMenuView(Context context) {
        this(context, null);
    }

    public CapsuleMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CapsuleMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes that are not set fall back to type 0, the envelope icon, color_22, and a null
        // text, which init treats as empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CapsuleMenuView);
        if (typedArray != null) {
            menuType = typedArray.getInt(R.styleable.CapsuleMenuView_menu_type, 0);
            typeRes = typedArray.getResourceId(R.styleable.CapsuleMenuView_menu_icon, R.drawable.ic_capsule_menu_envelope);
            menuText = typedArray.getString(R.styleable.CapsuleMenuView_menu_text);
            textColor = typedArray.getColor(R.styleable.CapsuleMenuView_menu_text_color,
                    ContextCompat.getColor(getContext(), R.color.color_22));
            typedArray.recycle();
        }

        init(R.layout.view_capsule_menu);
    }

    int textColor;

    /**
     * The count badge and status image start hidden. menuType values 0 to 4 each get a built-in
     * label, and any other value keeps the layout's own text. A non-empty menu_text attribute
     * overrides both cases.
     */
    private void init(int layoutId) {
        inflate(getContext(), layoutId, this);
        initView();
        mIvMenuType.setImageResource(typeRes);
        mTvMenuCount.setVisibility(INVISIBLE);
        mIvMenuStatus.setVisibility(INVISIBLE);

        if (menuType == 0) {
            mTvMenuType.setText("限时\n邀请");
        } else if (menuType == 1) {
            mTvMenuType.setText("实物\n惊喜");
        } else if (menuType == 2) {
            mTvMenuType.setText("分享");
        } else if (menuType == 3) {
            mTvMenuType.setText("删除");
        } else if (menuType == 4) {
            mTvMenuType.setText("公开");
        }
        if (!TextUtils.isEmpty(menuText)) {
            mTvMenuType.setText(menuText);
        }
        mTvMenuType.setTextColor(textColor);
    }

    public void setStatusImage(int src) {
        mIvMenuStatus.setImageResource(src);
    }

    public void setMenuCount(int count) {
        this.mTvMenuCount.setText(String.format("%d", count));
    }

    public void setMenuText(String menuText) {
        mTvMenuType.setText(menuText);
    }

    /**
     * The size is taken in dp, whereas TextView.setTextSize(float) alone would use sp.
     */
    public void setMenuTextSize(float size) {
        mTvMenuType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setStatusVisible(int visible) {
        mIvMenuStatus.setVisibility(visible);
    }

    public void setStatusBackGround(int res) {
        mIvMenuStatus.setBackground(ContextCompat.getDrawable(getContext().getApplicationContext(), res));
    }

    public void setStatusRes(int res) {
        mIvMenuStatus.setImageResource(res);
    }

    public void setCountVisible(int visible) {
        mTvMenuCount.setVisibility(visible);
    }

    /**
     * Order status 2 and status 3 each get their own label and a visible status image, on a white
     * background for 2 and an orange one for 3. Any other status restores the default gift label
     * and hides the status image. isInner selects the single-line form of each label; otherwise
     * the label is split over two lines. The item is made visible in every case.
     */
    public void bindGift(Hope hope, boolean isInner) {
        if (isInner) {
            setMenuText("实物惊喜");
        } else {
            setMenuText("实物\n惊喜");
        }
        setStatusBackGround(R.drawable.shape_orange_circle);
        LOG.i("Hw", "hope.getOrdersStatus() " + hope.getOrdersStatus());
        if (hope.getOrdersStatus() == 2) {
            if (isInner) {
                setMenuText("实物待寄");
            } else {
                setMenuText("实物\n待寄");
            }
            setStatusBackGround(R.drawable.shape_white_circle);
            setStatusRes(R.drawable.ic_wait_mail_gou);
            setStatusVisible(VISIBLE);
        } else if (hope.getOrdersStatus() == 3) {
            if (isInner) {
                setMenuText("实物已发");
            } else {
                setMenuText("实物\n已发");
            }
            setStatusRes(R.drawable.ic_sent_mail_gou);
            setStatusBackGround(R.drawable.shape_orange_circle);
            setStatusVisible(VISIBLE);
        } else {
            if (isInner) {
                setMenuText("实物惊喜");
            } else {
                setMenuText("实物\n惊喜");
            }
            setStatusBackGround(R.drawable.shape_orange_circle);
            setStatusVisible(INVISIBLE);
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * The badge appears only when more than one member has joined, but its count is updated every
     * time. The item stays visible only while the hope is at most 86,400,000 ms (24 hours) old and
     * the current user is not its second user; otherwise it is set to GONE.
     */
    public void bindInvite(Hope hope, boolean isInner) {
        if (hope.getMemberCount() > 1) {
            setStatusBackGround(R.drawable.shape_orange_circle);
            setCountVisible(View.VISIBLE);
        } else {
            setCountVisible(INVISIBLE);
        }
        setMenuCount(hope.getMemberCount());
        // Invitation is only offered within one day of creation
        if (System.currentTimeMillis() - hope.getCreateDate().getTime() <= 24 * 60 * 60 * 1000 &&
                !isReceive(hope)
        ) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }

    }

    /**
     * Leaves visibility unchanged when hope or the session user is null. Otherwise it hides the
     * item only for a type-2 hope whose second user is the current user.
     */
    public void bindShare(Hope hope) {
        if (hope != null && UserSession.getUser() != null) {
            if (hope.getHopeType() == 2 && hope.getUser2() != null &&
                    UserSession.getUser().getId().equals(hope.getUser2().getId())
            ) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * An isPrivate value of 1 selects the private label and the hidden icon; any other value
     * selects the public label and the open icon.
     */
    public void bindPrivate(Hope hope) {
        if (hope.getIsPrivate() == 1) {
            mTvMenuType.setText("私密");
            mIvMenuType.setImageResource(R.drawable.ic_capsule_menu_private_hide);
        } else {
            mTvMenuType.setText("公开");
            mIvMenuType.setImageResource(R.drawable.ic_capsule_menu_private_open);
        }
    }


    /**
     * True when the hope has a second user whose id matches the session user. A session user is
     * required, because getUser() is dereferenced directly.
     */
    public boolean isReceive(Hope v) {
        return v.getUser2() != null && v.getUser2().getId().equals(UserSession.getUser().getId());
    }

    /**
     * Must run after inflation, because it looks the children up inside this view.
     */
    private void initView() {
        mIvMenuType = findViewById(R.id.iv_menu_type);
        mTvMenuCount = findViewById(R.id.tv_menu_count);
        mIvMenuStatus = findViewById(R.id.iv_menu_status);
        mTvMenuType = findViewById(R.id.tv_menu_type);

    }

}
