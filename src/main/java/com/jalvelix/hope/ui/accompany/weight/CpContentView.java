/*
 * Displays one task row: its index, its text, an optional avatar of the signed-in user, and a
 * pulsing marker for the first open task. setTask stores the task and plan, then sets the marker,
 * the avatar row and the done background from their fields. setIsForm reads the stored task, so
 * setTask must run before it. The marker's animator is kept in the marker view's tag, where the
 * attach and detach hooks find it to stop and restart the endless pulse.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.CpPlan;
import com.jalvelix.hope.api.model.CpTask;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.UserSession;

import de.hdodenhof.circleimageview.CircleImageView;

public class CpContentView extends FrameLayout {
    private TextView tvContent, tvFirst, tvIndex;
    private LinearLayout llUser, llContent;
    private CircleImageView ivAvatar;
    private View viewFormLine;

    public CpContentView(Context context) {
        super(context);
        init();
    }

    public CpContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CpContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.view_cp_item_content, this);
        tvContent = findViewById(R.id.tv_content);
        tvFirst = findViewById(R.id.tv_first);
        llUser = findViewById(R.id.ll_user);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvIndex = findViewById(R.id.tv_index);
        llContent = findViewById(R.id.ll_content);
        viewFormLine = findViewById(R.id.view_form_line);
    }

    public void setTask(int index, CpTask cpTask, CpPlan cpPlan) {
        this.cpPlan = cpPlan;
        this.cpTask = cpTask;
        tvContent.setText(cpTask.getContent());
        // Index 2 is shown as "2.".
        tvIndex.setText(index + ".");
        // The pulse starts only for row 1 of a plan that is not summed and whose task is not done.
        // In every other case the marker is left as it was.
        if (index == 1 && cpPlan.getIsSummed() == 0 && cpTask.getIsDone() == 0)
            setFistAnimation(true);

        // A non-zero fromUserId shows the user row; zero leaves that row unchanged instead of
        // hiding it.
        if (cpTask.getFromUserId() != 0) {
            setIsForm(true);
        }
        // isDone 0 clears the background; any other value gets the green rounded shape.
        if (cpTask.getIsDone() == 0) {
            llContent.setBackground(null);
        } else {
            llContent.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_green_round_15));
        }

    }

    /**
     * Pulses alpha from 1.0 to 0.3 and back every 1500 ms, with no end since the repeat count is
     * INFINITE. The animator is kept in the view's tag so the false branch can cancel it.
     */
    public void setFistAnimation(boolean animation) {
        if (animation) {
            tvFirst.setVisibility(VISIBLE);
            // The old pulse is cancelled before its tag is replaced; otherwise it would keep
            // running with nothing left to stop it.
            if (tvFirst.getTag() instanceof ObjectAnimator)
                ((ObjectAnimator) tvFirst.getTag()).cancel();
            ObjectAnimator alpha = ObjectAnimator.ofFloat(tvFirst, "alpha", 1.0f, 0.3f);
            tvFirst.setTag(alpha);
            alpha.setDuration(1500);
            alpha.setRepeatMode(ValueAnimator.REVERSE);
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            alpha.start();
        } else {
            tvFirst.setVisibility(INVISIBLE);
            if (tvFirst.getTag() != null) {
                // The cast throws ClassCastException if the tag holds something else, and the
                // catch only logs it.
                try {
                    ((ObjectAnimator) tvFirst.getTag()).cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    CpTask cpTask;
    CpPlan cpPlan;

    public void bindText(int index, String content, boolean showfirst) {
        // A null content keeps the current text; the marker logic below matches setFistAnimation.
        if (content != null)
            tvContent.setText(content);
        if (showfirst) {
            tvFirst.setVisibility(VISIBLE);
            if (tvFirst.getTag() instanceof ObjectAnimator)
                ((ObjectAnimator) tvFirst.getTag()).cancel();
            ObjectAnimator alpha = ObjectAnimator.ofFloat(tvFirst, "alpha", 1.0f, 0.3f);
            tvFirst.setTag(alpha);
            alpha.setDuration(1500);
            alpha.setRepeatMode(ValueAnimator.REVERSE);
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            alpha.start();
        } else {
            tvFirst.setVisibility(INVISIBLE);
            if (tvFirst.getTag() != null) {
                try {
                    ((ObjectAnimator) tvFirst.getTag()).cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    boolean isForm;

    public void setIsForm(boolean isFrom) {
        isForm = isFrom;
        if (isFrom) {
            llUser.setVisibility(VISIBLE);
            // The avatar comes from the session user, not from the task.
            ImageLoaderUtil.loadCircle(ivAvatar.getContext(), UserSession.getUser().getHeadImgUrl(), ivAvatar);
        } else {
            llUser.setVisibility(GONE);
        }
        // Needs cpTask set by setTask. The line is shown for open tasks and hidden, still keeping
        // its space, for done ones.
        if (cpTask.getIsDone() == 0){
            viewFormLine.setVisibility(VISIBLE);
        }else {
            viewFormLine.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the endless pulse once the view leaves the window.
        if (tvFirst.getTag() instanceof ObjectAnimator)
            ((ObjectAnimator) tvFirst.getTag()).cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // When the view comes back with the marker visible, the saved pulse is started again from
        // the beginning.
        if (tvFirst.getVisibility() == VISIBLE && tvFirst.getTag() instanceof ObjectAnimator
                && !((ObjectAnimator) tvFirst.getTag()).isRunning())
            ((ObjectAnimator) tvFirst.getTag()).start();
    }

    boolean checked;

    public boolean isChecked() {
        return checked;
    }

    /**
     * Highlights only the text view, separately from the done background on llContent.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            tvContent.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_green_round_30));
        } else {
            tvContent.setBackground(null);
        }
    }
}
