/*
 * Shows one user guide message made of a round avatar, a name and a printing text view. The
 * constructor reads an optional starting text from the XML attributes, then inflates and binds the
 * layout and hands that text to the printer. Callers then replace the content through a bindView
 * overload and call startPrint to fade the view in and begin printing.
 */
package com.jalvelix.hope.widght.userguideview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.ImageLoaderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeftMessage extends FrameLayout {

    @BindView(R.id.avatar)
    CircleImageView avatar;

    @BindView(R.id.tv_message)
    PrinterTextView tvMessage;
    String defaultContent = "";

    @BindView(R.id.tv_user_guide_left_name)
    TextView tvName;

    public LeftMessage(Context context) {
        this(context, null);
    }

    public LeftMessage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public LeftMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // When the default message is absent, defaultContent keeps its initial value.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LeftMessage);
        if (ta != null) {
            String defaultStr = ta.getString(R.styleable.LeftMessage_left_message_text);
            if (defaultStr != null) {
                defaultContent = defaultStr;
            }
            ta.recycle();
        }
        init();

    }

    /**
     * The layout must be inflated before ButterKnife.bind, because the binding looks up the
     * avatar, message and name views in it and fails if they are missing.
     */
    public void init() {
        setView();
        ButterKnife.bind(this, this);
        tvMessage.setPrintText(defaultContent);

    }

    public void setView() {
        inflate(getContext(), R.layout.view_user_guide_left, this);
    }

    /**
     * Sets the message both as the text to print and as the hint.
     */
    public void bindView(String name, Object avatarUrl, String message) {
        ImageLoaderUtil.loadCircle(avatar.getContext(), avatarUrl, avatar, R.drawable.ic_hope_elf);
        tvMessage.setPrintText(message);
        tvMessage.setHint(message);
        tvName.setText(name);

    }

    /**
     * Only this overload also stores the message as defaultContent.
     */
    public void bindView(String avatarUrl, String message) {
        defaultContent = message;
        ImageLoaderUtil.loadCircle(avatar.getContext(), avatarUrl, avatar, R.drawable.ic_hope_elf);
        tvMessage.setPrintText(message);
        tvMessage.setHint(message);

    }

    /**
     * A String avatar selects the overload above as the more specific match, so this one receives
     * the other avatar types; unlike that overload, it leaves defaultContent unchanged.
     */
    public void bindView(Object avatarRes, String message) {
        ImageLoaderUtil.loadCircle(avatar.getContext(), avatarRes, avatar, R.drawable.ic_hope_elf);
        tvMessage.setPrintText(message);
        tvMessage.setHint(message);
    }

    /**
     * Fades the whole view to full opacity over 500 ms and starts printing only in the end action,
     * so the text begins after the fade completes.
     */
    public void startPrint() {
        animate().alpha(1.0f).setDuration(500L)
                .withEndAction(new Runnable() {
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
