/*
 * Binds each UserFeedback to one text row from item_feed_back, setting its text to the entry's
 * info and pushing it to the start or end side by whether the entry has a reply user; the picture
 * and voice listener is only stored through its setter.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.UserFeedback;

/**
 * The feedback conversation: the team's replies (entries with a reply user) on the left, the
 * user's own messages on the right.
 */
public class FeedBackAdapter extends BaseRecycleAdapter<FeedBackAdapter.ViewHolder, UserFeedback> {

    /** Taps on a picture or a voice inside a message. */
    public interface MessageItemOnClickListener {
        void onPictureItemClick(View view, String pictureUrl);

        void onAudioItemClick(View view, String audioUrl, int audioLength);
    }

    /**
     * Callback for taps on pictures or voices; stays null until setMessageItemOnClickListener is
     * called.
     */
    private MessageItemOnClickListener messageItemOnClickListener;

    public FeedBackAdapter(Context context) {
        super(context);
    }

    public void setMessageItemOnClickListener(MessageItemOnClickListener listener) {
        this.messageItemOnClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_back, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        UserFeedback feedback = getItem(position);
        holder.title.setText(feedback.getInfo());
        // The cast requires the title to sit directly in a LinearLayout in item_feed_back, or this
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.title.getLayoutParams();
        // Both branches assign gravity, so a recycled row never keeps the side of the entry it
        // showed before; e.g. an entry with a reply user goes to START, one without goes to END.
        params.gravity = feedback.getReplyUser() != null ? Gravity.START : Gravity.END;
        holder.title.setLayoutParams(params);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
