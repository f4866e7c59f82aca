/*
 * Binds a first-level diary comment row on top of the shared swipe row setup. After the parent
 * fills name, time, likes and swipe-to-delete, it asks the adapter to set swipe enablement and
 * long-press handling, then shows avatar, fans badge and the comment text in the adapter's
 * typeface and size. Long comments get a look-more toggle whose visibility is decided after
 * layout. Taps on the content either close an open swipe or report the click through the adapter's
 * listener.
 */
package com.jalvelix.hope.adapter.ViewHolder.DiaryHolder;

import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.ui.diary.adapter.DiaryMessageAdapter;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.Utils;
import com.daimajia.swipe.SwipeLayout;

/**
 * 一级评论
 */

public class ReplyOneViewHolder extends SwipeLayoutViewHolder {
    @BindView(R.id.iv_fans_grade)
    ImageView ivFansGrade;

    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.fl_look_more)
    FrameLayout flLookMore;

    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;

    @BindView(R.id.top_line)
    View topLine;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.view_mask)
    View viewMask;

    DiaryMessageAdapter diaryMessageAdapter;

    public ReplyOneViewHolder(View itemView, DiaryMessageAdapter diaryMessageAdapter) {
        super(itemView, diaryMessageAdapter);
        this.diaryMessageAdapter = diaryMessageAdapter;
    }

    @Override
    public void onBind(Object data, int position) {
        super.onBind(data, position);
        DiaryReply diaryReply = (DiaryReply) data;
        // Stops before any step that reads the author, such as the avatar and the fans badge.
        if (diaryReply.getFromUser() == null) return;
        diaryMessageAdapter.setEnable(swipeLayout, diaryReply);

        diaryMessageAdapter.onBindSwipeLayout(swipeLayout);

        diaryMessageAdapter.onBindContentLongClick(clContent, swipeLayout, diaryReply);

        // The first row hides its divider so the list doesn't start with a line; every later row
        // shows it.
        if (position == 0) {
            topLine.setVisibility(View.GONE);
        } else {
            topLine.setVisibility(View.VISIBLE);
        }

        ImageLoaderUtil.loadCircle(diaryMessageAdapter.getContext(), diaryReply.getFromUser().getHeadImgUrl(), avatar);

        diaryMessageAdapter.setUserFans(ivFansGrade, diaryReply.getFromUser());
        // Reports the position captured at bind time, not the holder's current position.
        ivFansGrade.setOnClickListener(v -> onItemTouchListener.onFansGradeClick(position));
        tvInfo.setTypeface(diaryMessageAdapter.getTypeFace());
        tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, diaryMessageAdapter.getFontSize());
        tvInfo.setText(diaryReply.getComments());
        tvInfo.setMaxLines(diaryReply.getMaxLine());
        // A stored max line above six means the comment was expanded, so the arrow is flipped; for
        // example getMaxLine() of Integer.MAX_VALUE gives 180 and 6 gives 0.
        ivMore.setRotation(diaryReply.getMaxLine() > 6 ? 180 : 0);

        // Line count and ellipsis are only known after layout, so this check is posted and runs
        // after the GONE set below, which can then be overridden to VISIBLE.
        tvInfo.post(() -> {
            if (flLookMore == null || tvInfo == null) return;
            if (Utils.haveEllipsis(tvInfo) || tvInfo.getLineCount() > 6) {
                flLookMore.setVisibility(View.VISIBLE);
            } else {
                flLookMore.setVisibility(View.GONE);
            }
        });
        // Toggles by the current line count: a 10-line comment shown in full collapses to six
        // lines with the mask shown; once at six it expands to unlimited lines. Unlike the
        // second-level row, this toggle doesn't write the new limit back to the reply, so a rebind
        // restores getMaxLine().
        flLookMore.setOnClickListener(v -> {
            if (tvInfo.getLineCount() > 6) {
                ivMore.setRotation(0);
                tvInfo.setMaxLines(6);
                viewMask.setVisibility(View.VISIBLE);
            } else {
                tvInfo.setMaxLines(Integer.MAX_VALUE);
                ivMore.setRotation(180);
                viewMask.setVisibility(View.GONE);
            }
        });
        // Hides the toggle synchronously so a recycled row doesn't show a stale one before the
        // posted check runs.
        flLookMore.setVisibility(View.GONE);

        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        // A tap on an open row only closes the swipe; otherwise the click is forwarded when the
        // adapter is not in archive mode and a listener exists.
        clContent.setOnClickListener(v -> {
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                swipeLayout.close();
            } else if (!diaryMessageAdapter.isArchive && onItemTouchListener != null) {
                onItemTouchListener.onItemClick(position, ReplyOneViewHolder.this);
            }
        });
    }
}
