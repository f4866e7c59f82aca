/*
 * Fills one row per UserMessage with its title, content and creation date, each shown as empty
 * text when null. The link line is visible only when the message carries an Android class name. A
 * tap on it goes first to the OnViewClickListener with the message itself, then to the inherited
 * item listener with the position, so both are told when both are set.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.UserMessage;

/**
 * The system notices (item_notification_view): title, text and time; a notice that links to a
 * screen shows its link line, and a tap on the row opens it (see NotificationActivity).
 */
public class NotificationAdapter extends BaseRecycleAdapter<NotificationAdapter.ViewHolder, UserMessage> {

    /**
     * Receives the message and its position when the link line is tapped; may stay null.
     */
    com.jalvelix.hope.helper.OnViewClickListener viewClickListener;

    public NotificationAdapter(Context context) {
        super(context);
    }

    public void setViewClickListener(com.jalvelix.hope.helper.OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notification_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final UserMessage message = getItem(position);
        // Null fields become empty text, so a recycled row never shows the previous message's
        // values.
        holder.tvTitle.setText(message.getTitle() == null ? "" : message.getTitle());
        holder.tvMessage.setText(message.getContent() == null ? "" : message.getContent());
        // The date text is shown as it arrives, with no formatting.
        holder.tvForm.setText(message.getCreateDate() == null ? "" : message.getCreateDate());
        holder.tvLink.setVisibility(message.getAndroidClassName() != null ? View.VISIBLE : View.GONE);
        // The listener is set on the link line only, and it is set even while that line is hidden.
        holder.tvLink.setOnClickListener(v -> {
            if (viewClickListener != null) {
                viewClickListener.onViewClick(message, position);
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvMessage;
        TextView tvForm;
        TextView tvLink;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMessage = itemView.findViewById(R.id.tv_message);
            tvForm = itemView.findViewById(R.id.tv_form);
            tvLink = itemView.findViewById(R.id.tv_link);
        }
    }
}
