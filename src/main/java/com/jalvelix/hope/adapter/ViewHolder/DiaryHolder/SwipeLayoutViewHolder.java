/*
 * Shared base for diary comment rows with a swipe-to-delete action. The constructor takes the
 * listener and current note from the adapter and binds views; bind fills author name, relative
 * send time and like state, configures the right-edge pull-out delete panel, and wires delete,
 * avatar and like clicks to the adapter's listener. Subclasses call this bind first and then fill
 * their own content.
 */
package com.jalvelix.hope.adapter.ViewHolder.DiaryHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseViewHolder;
import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.api.model.MyPReplay;
import com.jalvelix.hope.ui.diary.adapter.DiaryMessageAdapter;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.UserSession;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SwipeLayoutViewHolder extends BaseViewHolder {
    @BindView(R.id.swipe_layout)
    public SwipeLayout swipeLayout;

    @BindView(R.id.bottom_wrapper)
    LinearLayout bottomWrapper;

    @BindView(R.id.avatar)
    CircleImageView avatar;

    @BindView(R.id.tv_send_time)
    TextView sendTime;

    @BindView(R.id.tv_praise)
    TextView tvPraise;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_praise)
    ImageView ivPraise;

    @BindView(R.id.ll_praise)
    LinearLayout llPraise;

    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    /**
     * Captured once in the constructor, so a listener set on the adapter after this holder is
     * created is not seen here.
     */
    DiaryMessageAdapter.OnItemTouchListener onItemTouchListener;
    DiaryMessageAdapter diaryMessageAdapter;
    /**
     * Also captured at construction; getCanDelete compares against this note's owner.
     */
    MyPReplay note;
    /**
     * Held so the swipe listener is registered only once per holder despite repeated binds.
     */
    private SwipeLayout.SwipeListener swipeListener;

    public SwipeLayoutViewHolder(View itemView, DiaryMessageAdapter diaryMessageAdapter) {
        super(itemView);
        this.diaryMessageAdapter = diaryMessageAdapter;
        this.onItemTouchListener = diaryMessageAdapter.getOnItemTouchListener();
        this.note = diaryMessageAdapter.getMyPReplay();
        ButterKnife.bind(this, itemView);
    }

    public void close() {
        swipeLayout.close();
    }

    public void open() {
        swipeLayout.open();
    }

    /**
     * Returns true when the current user owns the note, otherwise only when the current user wrote
     * this reply.
     */
    public boolean getCanDelete(DiaryReply diaryReply) {
        if (note.getUser().getId().equals(UserSession.getUser().getId())) {
            return true;
        }
        return diaryReply.getFromUser().getId().equals(UserSession.getUser().getId());
    }

    public void bindPrise(DiaryReply diaryReply) {
        // A like count of 0 shows empty text rather than "0"; 12 shows "12".
        tvPraise.setText(diaryReply.getLikeCount() != 0 ? diaryReply.getLikeCount() + "" : "");
        // Only liked == 1 selects the orange icon; any other value shows the plain one.
        int res = diaryReply.getLiked() == 1 ? R.drawable.ic_hope_replay_praise_orange : R.drawable.ic_hope_replay_praise;
        ivPraise.setImageResource(res);
    }

    @Override
    public void onBind(Object data, int position) {
        DiaryReply diaryReply = (DiaryReply) data;
        if (diaryReply.getFromUser() == null) return;
        // Assumes clContent sits in a FrameLayout; another parent type would make this cast fail.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) clContent.getLayoutParams();

        layoutParams.leftMargin = DimenUtils.dip2px(diaryMessageAdapter.getContext().getApplicationContext(), 15);
        layoutParams.rightMargin = DimenUtils.dip2px(diaryMessageAdapter.getContext().getApplicationContext(), 15);

        tvName.setText(diaryReply.getFromUser().getNickName());
        sendTime.setText(HopeUtil.getDistanceTime(DateUtils.parseDateTime(diaryReply.getCreateTimeStr())));
        bindPrise(diaryReply);


        // Delete panel slides out from the right edge; the left edge gets no drag view.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, bottomWrapper);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Left, null);

        // Without the null check each rebind of a recycled holder would stack another listener.
        if (swipeListener == null) swipeLayout.addSwipeListener(swipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {

            }

            @Override
            public void onOpen(SwipeLayout layout) {
                // Lets the adapter react whenever this row finishes opening.
                diaryMessageAdapter.onBindSwipeLayout(swipeLayout);
            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {

            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        });
        // Uses the holder's layout position at click time, while avatar and like clicks report the
        // position captured at bind.
        bottomWrapper.setOnClickListener(v -> {
            if (onItemTouchListener != null)
                onItemTouchListener.onItemDelete(getLayoutPosition());
        });

        // No null check here, unlike the delete panel, so these clicks need a listener set on the
        // adapter.
        avatar.setOnClickListener(v -> onItemTouchListener.onAvatarClick(position));
        llPraise.setOnClickListener(v -> onItemTouchListener.onPraiseClick(ivPraise, position));
    }
}
