/*
 * Chat bubble that inflates an avatar and a PrinterTextView, and gives the message view its
 * background from the right_message_bg attribute. bindView loads the avatar image and hands the
 * message to the print view. startPrint fades the bubble to full opacity over 100 ms and only then
 * starts the typing reveal, so bindView has to run first.
 */
package com.jalvelix.hope.widght.userguideview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 描述：Hope聊天框(右)
 */
public class RightMessage extends FrameLayout {
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.tv_message)
    PrinterTextView tvMessage;

    public RightMessage(Context context) {
        super(context);
        init(null);
    }

    public RightMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RightMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        // The layout has to be inflated before ButterKnife.bind, because binding looks up the
        // avatar and message ids among the inflated children.
        setView();
        ButterKnife.bind(this, this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RightMessage);
        // The default applies when the attribute or attrs is absent.
        int bg = typedArray.getResourceId(R.styleable.RightMessage_right_message_bg, R.drawable.bg_guide_message_right);
        typedArray.recycle();
        // Padding is saved and restored because setting a background resource can replace it with
        // the drawable's own padding.
        int left = tvMessage.getPaddingLeft();
        int top = tvMessage.getPaddingTop();
        int right = tvMessage.getPaddingRight();
        int bottom = tvMessage.getPaddingBottom();
        tvMessage.setBackgroundResource(bg);
        tvMessage.setPadding(left, top, right, bottom);
    }

    public void setView() {
        inflate(getContext(), R.layout.view_user_guide_right, this);
    }

    public void bindView(String avatar, String message) {
        ImageLoaderUtil.loadCircle(this.avatar.getContext(), avatar, this.avatar, R.drawable.ic_hope_elf);
        this.tvMessage.setPrintText(message);
        // If message is null or empty, setPrintText keeps its previous state and only the hint
        // changes.
        this.tvMessage.setHint(message);
    }

    public void bindView(@DrawableRes int avatar, String message) {
        ImageLoaderUtil.loadCircle(this.avatar.getContext(), Integer.valueOf(avatar), this.avatar, R.drawable.ic_hope_elf);
        this.tvMessage.setPrintText(message);
        this.tvMessage.setHint(message);
    }

    public void startPrint() {
        // The print starts in the end action, after the fade completes.
        this.animate().alpha(1).setDuration(100).withEndAction(new Runnable() {
            @Override
            public void run() {
                tvMessage.startPrint();
            }
        }).start();
    }

    public PrinterTextView getPrintText() {
        return tvMessage;
    }
}
