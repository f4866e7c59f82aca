/*
 * Binds a second-level reply row on top of the shared swipe row setup. It styles and fills the
 * comment text, loads the avatar with a fallback image, shows the replied-to user's nickname, and
 * lets the arrow expand or collapse long text while saving the chosen line limit on the reply.
 * Taps on the content close an open swipe or report the click through the adapter's listener.
 */
package com.jalvelix.hope.adapter.ViewHolder.DiaryHolder;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.ui.diary.adapter.DiaryMessageAdapter;
import com.jalvelix.hope.utils.Utils;
import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;

public class ReplyTwoViewHolder extends SwipeLayoutViewHolder {
    @BindView(R.id.fl_look_more)
    FrameLayout flLookMore;

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeLayout;

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_p_name)
    TextView tvParentName;

    public ReplyTwoViewHolder(View itemView, DiaryMessageAdapter diaryMessageAdapter) {
        super(itemView, diaryMessageAdapter);
        this.diaryMessageAdapter = diaryMessageAdapter;
        // Binds this class's own annotated fields again after the parent constructor's bind.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object data, int position) {
        super.onBind(data, position);
        DiaryReply diaryReply = (DiaryReply) data;
        if (diaryReply.getFromUser() == null) return;
        tvInfo.setTypeface(diaryMessageAdapter.getTypeFace());
        tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, diaryMessageAdapter.getFontSize());
        diaryMessageAdapter.setEnable(swipeLayout, diaryReply);
        diaryMessageAdapter.onBindSwipeLayout(swipeLayout);
        diaryMessageAdapter.onBindContentLongClick(clContent, swipeLayout, diaryReply);
        // Falls back to the default rectangle drawable when the avatar URL fails to load.
        Glide.with(avatar.getContext()).load(diaryReply.getFromUser().getHeadImgUrl()).error(R.drawable.ic_default_rect).into(avatar);
        tvInfo.setText(diaryReply.getComments());
        tvInfo.setMaxLines(diaryReply.getMaxLine());
        // Arrow orientation follows the stored limit, so an expanded reply keeps its flipped arrow
        // after recycling.
        ivMore.setRotation(diaryReply.getMaxLine() > 6 ? 180 : 0);

        // Posted so line count and ellipsis are read after layout; the toggle shows when text is
        // cut off or runs past six lines.
        tvInfo.post(() -> {
            if (flLookMore == null || tvInfo == null) return;
            if (Utils.haveEllipsis(tvInfo) || tvInfo.getLineCount() > 6) {
                flLookMore.setVisibility(View.VISIBLE);
            } else {
                flLookMore.setVisibility(View.GONE);
            }
        });
        // Writes the new limit into the reply as well as the view, so a later rebind of this reply
        // keeps the same expanded or collapsed state; for example 10 lines collapse to 6 and save
        // 6.
        ivMore.setOnClickListener(v -> {
            if (tvInfo.getLineCount() > 6) {
                ivMore.setRotation(0);
                tvInfo.setMaxLines(6);
                diaryReply.setMaxLine(6);
            } else {
                tvInfo.setMaxLines(Integer.MAX_VALUE);
                ivMore.setRotation(180);
                diaryReply.setMaxLine(Integer.MAX_VALUE);
            }

        });
        // Assumes the reply always has a target user; a null getToUser() would throw here.
        tvParentName.setText(diaryReply.getToUser().getNickName());
        // Same tap rule as first-level rows: close an open swipe first, otherwise forward the
        // click unless the adapter is in archive mode.
        clContent.setOnClickListener(v -> {
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                swipeLayout.close();
            } else if (!diaryMessageAdapter.isArchive && onItemTouchListener != null) {
                onItemTouchListener.onItemClick(position, ReplyTwoViewHolder.this);
            }
        });
    }
}
