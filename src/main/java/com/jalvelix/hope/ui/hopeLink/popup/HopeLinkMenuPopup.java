/*
 * Builds and positions a small context menu popup whose items report edit, pin-to-top, delete and
 * an optional delete-fans action to a listener. Callers configure it with setShowDeleteFans and
 * setOnItemClickListener, then call init, which inflates the layout, measures it and wires the
 * clicks. show then places the popup next to a touch point, above or below it depending on how
 * much screen room is left. Each item click passes a TipType and a fixed index to the listener and
 * closes the popup. bindSetTopType switches the pin label and needs init to have run first.
 */
package com.jalvelix.hope.ui.hopeLink.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.chat.CustomView.TipItem;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class HopeLinkMenuPopup extends PopupWindow {

    Context mContext;
    int popupHeight;
    int popupWidth;
    private int x;
    private int y;
    private View showView;
    private final List<TipItem> mItemList = new ArrayList<>();
    private final List<Rect> mItemRectList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int mSeparateLineColor;
    private final int choose = -1;

    public HopeLinkMenuPopup(Context context) {
        mContext = context;
    }

    public int getPopupHeight() {
        return popupHeight;
    }

    public int getPopupWidth() {
        return popupWidth;
    }

    ImageView bgView;

    private boolean showDeleteFans;

    public HopeLinkMenuPopup setShowDeleteFans(boolean showDeleteFans) {
        this.showDeleteFans = showDeleteFans;
        return this;
    }

    public void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_hope_link_muen, null, false);
        View menCancelGuard = view.findViewById(R.id.menu_cancel_guard);
        // Read only here, so setShowDeleteFans has to be called before init for the extra item to
        // be made visible; otherwise the item keeps whatever visibility the layout gives it.
        if (showDeleteFans) {
            menCancelGuard.setVisibility(View.VISIBLE);
        }

        setContentView(view);
        bgView = view.findViewById(R.id.bg_view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        setAnimationStyle(R.style.PopupAnimation);
        setFocusable(true);

        // Measuring with unspecified specs gives the content's natural size, stored so show can
        // position the popup before it has ever been laid out on screen.
        view.measure(0, 0);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();

        tvSetTop = view.findViewById(R.id.tv_set_top);

        view.findViewById(R.id.menu_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(TipItem.TipType.TYPE_EDIT, 0);
                dismiss();
            }
        });
        menCancelGuard.setOnClickListener((View v) -> {
            onItemClickListener.onItemClick(TipItem.TipType.TYPE_DELETE_FANS, 1);
            dismiss();
        });
        view.findViewById(R.id.menu_to_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(TipItem.TipType.TYPE_TO_TOP, 1);
                dismiss();
            }
        });
        view.findViewById(R.id.menu_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(TipItem.TipType.TYPE_DELETE, 2);
                dismiss();
            }
        });
    }

    private TextView tvSetTop;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSeparateLineColor(int separateLineColor) {
        this.mSeparateLineColor = separateLineColor;
    }

    public HopeLinkMenuPopup show(View view, int x, int y) {
        this.x = x;
        this.y = y;
        this.showView = view;
        // Shifts the popup left by its full width so its right edge ends 10dp to the right of the
        // touch x.
        int displayX = x - getPopupWidth() + DimenUtils.dip2px(mContext, 10f);
        // When the popup would run past the bottom of the screen it is drawn above the point
        // instead: with a screen height of 1920 and popupHeight 300, y = 1700 exceeds 1620, so it
        // opens upward with the bottom-arrow background.
        if (y > BaseActivity.mScreenHeight - popupHeight) {
            showAtLocation(showView, Gravity.NO_GRAVITY, displayX, y - popupHeight + showView.getHeight() + DimenUtils.dip2px(mContext, 15f));
            bgView.setBackgroundResource(R.drawable.bg_hl_menu_bottom);
        } else {
            showAtLocation(showView, Gravity.NO_GRAVITY, displayX, y - DimenUtils.dip2px(mContext, 12f));
            bgView.setBackgroundResource(R.drawable.bg_hl_menu_top);
        }
        return this;
    }

    public void bindSetTopType(int topType) {
        // 0 means not pinned, so the label offers pinning; any other value offers unpinning.
        // tvSetTop is only assigned in init.
        if (topType == 0) {
            tvSetTop.setText("置顶");
        } else {
            tvSetTop.setText("取消置顶");
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TipItem.TipType type, int position);

        void dismiss();
    }
}
