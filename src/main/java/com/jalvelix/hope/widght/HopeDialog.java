/*
 * A two-button confirmation dialog that uses the HopeDialog style and the dialog_sure_bury layout.
 * The constructor builds the content through initView, which finds the title, message and button
 * views, wires the buttons and starts a drop-in animation. The setters then change text and
 * colours on those views. When a listener is set, each button click calls the matching listener
 * method and then dismisses the dialog.
 */
package com.jalvelix.hope.widght;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

public class HopeDialog extends Dialog {
    OnclickListener onclickListener;
    private View mContentView;
    TextView tvContent;
    TextView tvTitle;
    TextView tvExit;
    TextView tvSure;
    Context mActivity;

    public HopeDialog(final Context context) {
        super(context, R.style.HopeDialog);
        mActivity = context;
        setContentView(initView());
    }


    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }


    public View initView() {
        mContentView = getLayoutInflater().inflate(R.layout.dialog_sure_bury, null, false);
        RelativeLayout content = mContentView.findViewById(R.id.content);
        ImageView topTline = mContentView.findViewById(R.id.top_line);
        tvTitle = mContentView.findViewById(R.id.title);
        tvContent = mContentView.findViewById(R.id.tv_content);
        tvExit = mContentView.findViewById(R.id.tv_exit);
        tvSure = mContentView.findViewById(R.id.tv_sure);
        // setForceDarkAllowed exists from API 29. Turning it off stops the system's force-dark
        // mode from recolouring the two buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tvExit.setForceDarkAllowed(false);
            tvSure.setForceDarkAllowed(false);
        }
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click does nothing, including not dismissing the dialog.
                if (onclickListener != null) {
                    onclickListener.OnClickExit();
                    dismiss();
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickListener != null) {
                    onclickListener.OnClickSure();
                    dismiss();
                }
            }
        });


        ObjectAnimator alphaAnimator2;

        // Slides the content panel down from 500 px above its place to rest with a bouncing finish
        // over 500 ms. It is started here, while the dialog is being built.
        alphaAnimator2 = ObjectAnimator.ofFloat(content, "translationY", -500, 0);
        alphaAnimator2.setRepeatCount(0);
        alphaAnimator2.setDuration(500);
        alphaAnimator2.setInterpolator(new BounceInterpolator());

        alphaAnimator2.start();

        return mContentView;
    }

    @Override
    public void setContentView(View view) {
        // Keeps mContentView pointing at the view currently shown, including one set by a caller
        // after construction.
        this.mContentView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates with no parent and goes through the View overload, so mContentView stays in
        // step.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
    }

    public void setContent(String content) {
        if (content != null) {
            tvContent.setText(content);
        }
    }

    public void setExitText(String exit) {
        if (exit != null) {
            tvExit.setText(exit);
        }
    }

    public void setSureText(String sure) {
        if (sure != null) {
            tvSure.setText(sure);
        }
    }

    public void setSureTextColor(int color) {
        // Takes a colour resource id, not a colour value, and resolves it through the application
        // context.
        tvSure.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), color));
    }

    public void setExitTextColor(int color) {
        tvExit.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), color));
    }

    public void setTitle(String title) {
        // A null title hides the title view. The other text setters ignore null and keep the
        // current text.
        if (title != null) {
            tvTitle.setText(title);
        } else tvTitle.setVisibility(View.GONE);
    }

    public interface OnclickListener {
        public void OnClickExit();

        public void OnClickSure();
    }
}
