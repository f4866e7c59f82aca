/*
 * Declares the callbacks a diary comment list raises for delete, playback, like, avatar, fans
 * badge, load-more, item tap, touch and long-press events, most of them identified by adapter
 * position.
 */
package com.jalvelix.hope.adapter.ViewHolder.DiaryHolder;

import android.view.View;

import com.jalvelix.hope.adapter.MessageAdapter;
import com.jalvelix.hope.api.model.HopeReply;

/**
 * 日记评论区通用事件
 */

public interface OnItemTouchListener {

    //删除
    void onItemDelete(int position);

    //播放
    void onPlayClick(int position, MessageAdapter.BaseHolder baseHolder);

    void readHopeReply(HopeReply hopeReply);

    //点赞
    void onPraiseClick(View view, int pos);

    void onAvatarClick(int pos);

    //加载更多
    void onLoadMore(int pos);

    void onFansGradeClick(int position);

    /**
     * Passes the holder as well as the position so the handler can reach the tapped row's views.
     */
    void onItemClick(int pos, MessageAdapter.BaseHolder baseHolder);

    //评论点击
    void onItemTouch(int pos);

    //长按
    void onLongClick(int pos);
}
