/*
 * Binds the footer row that expands or collapses the comment list. It reads the load-more flag
 * from the adapter's MyPReplay, shows the matching label and arrow, and on click flips the flag
 * and passes the new state back to the adapter.
 */
package com.jalvelix.hope.adapter.ViewHolder.DiaryHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseViewHolder;
import com.jalvelix.hope.api.model.MyPReplay;
import com.jalvelix.hope.ui.diary.adapter.DiaryAdapter;
import com.jalvelix.hope.ui.diary.adapter.DiaryMessageAdapter;

public class LoadMoreHolder extends BaseViewHolder {

    DiaryMessageAdapter diaryMessageAdapter;
    LinearLayout llFoot;
    TextView tvFoot;
    DiaryAdapter diaryAdapter;

    public LoadMoreHolder(View itemView, DiaryMessageAdapter diaryMessageAdapter) {
        super(itemView);
        this.diaryMessageAdapter = diaryMessageAdapter;
        llFoot = itemView.findViewById(R.id.ll_foot);
        tvFoot = itemView.findViewById(R.id.tv_foot);
    }

    @Override
    public void onBind(Object data, int position) {
        // Reads the shared note on every bind rather than caching it, so the label reflects
        // whatever the adapter currently holds; isLoadMore true shows the collapse label with an
        // up arrow.
        MyPReplay note = diaryMessageAdapter.getMyPReplay();
        tvFoot.setText(note.isLoadMore() ? "收起评论" : "展开评论");
        tvFoot.setCompoundDrawablesWithIntrinsicBounds(0, 0, note.isLoadMore() ? R.drawable.ic_arrow_up_gray : R.drawable.ic_arrow_down_gray, 0);
        llFoot.setOnClickListener(v -> {
            // Derives the new state from the note, not from the label, so repeated taps alternate:
            // false becomes true, then false again.
            boolean isLoadMore = !note.isLoadMore();
            tvFoot.setText(isLoadMore ? "收起评论" : "展开评论");
            tvFoot.setCompoundDrawablesWithIntrinsicBounds(0, 0, isLoadMore ? R.drawable.ic_arrow_up_gray : R.drawable.ic_arrow_down_gray, 0);
            note.setLoadMore(isLoadMore);
            // The note flag is set before the adapter call, so the adapter sees the updated state
            // if it reads the note while reloading.
            diaryMessageAdapter.LoadMore(isLoadMore);
        });
    }
}
