/*
 * Attaches a reply-to-a-reply holder's views from its inflated row and detaches them again. The
 * constructor first lets the swipe-row binding fill the shared fields, then looks up five fields
 * of its own by id. unbind clears its own fields and then calls the superclass, so the shared ones
 * are cleared too.
 */
package com.jalvelix.hope.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * Binds a reply-to-a-reply row (MessageAdapter.ReplyTwoViewHolder, item_hope_reply_two) on top of the swipe row.
 */
public class MessageAdapter$ReplyTwoViewHolder_ViewBinding extends MessageAdapter$SwipeLayoutViewHolder_ViewBinding {
  /**
   * Kept here as well because the superclass holds its own private reference. It is set to null by
   * unbind, which marks the binding as spent.
   */
  private MessageAdapter.ReplyTwoViewHolder target;

  public MessageAdapter$ReplyTwoViewHolder_ViewBinding(MessageAdapter.ReplyTwoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // swipe_layout is also looked up by the superclass; this sets the same field from the same id
    // again.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.flLookMore = Utils.findRequiredViewAsType(source, R.id.fl_look_more, "field 'flLookMore'", FrameLayout.class);
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_p_name, "field 'tvParentName'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.ReplyTwoViewHolder target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.tvInfo = null;
    target.ivMore = null;
    target.flLookMore = null;
    target.tvParentName = null;

    super.unbind();
  }
}
