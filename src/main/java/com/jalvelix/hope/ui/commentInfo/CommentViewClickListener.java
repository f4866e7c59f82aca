/*
 * Callbacks a comment list passes to its host for taps, long presses, deletes and likes on rows.
 * The last three methods have empty default bodies, so an implementer overrides them only when it
 * handles load-more, playback or item clicks.
 */
package com.jalvelix.hope.ui.commentInfo;

import android.view.View;

import com.jalvelix.hope.api.model.DiaryReply;
import com.jalvelix.hope.api.model.User;
import com.chad.library.adapter.base.BaseViewHolder;

public interface CommentViewClickListener {

    void onLongClick(int position);

    void onAvatarClick(int position, View view, User user);

    void onItemDelete(Object data, DiaryReply diaryReply, int position);

    void onPraiseClick(View view, DiaryReply diaryReply, int position);

    void readHopeReply(DiaryReply diaryReply);

    void onFansGradeClick(int position, DiaryReply diaryReply, User user);

    default void onLoadMore(int position) {
    }

    default void onPlayClick(int position, BaseViewHolder viewHolder) {
    }

    default void onItemClick(int position, DiaryReply parent) {
    }
}
