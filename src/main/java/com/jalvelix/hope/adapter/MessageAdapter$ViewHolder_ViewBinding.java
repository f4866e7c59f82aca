/*
 * Fills a reply row holder with its views. The swipe-row binding runs first for the shared fields,
 * then six more are found by id in the same source view. unbind reverses this, clearing its own
 * six fields before handing on to the superclass.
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
 * Binds a reply row (MessageAdapter.ViewHolder, item_message_list) on top of the swipe row.
 */
public class MessageAdapter$ViewHolder_ViewBinding extends MessageAdapter$SwipeLayoutViewHolder_ViewBinding {
  /**
   * This class keeps its own reference because the superclass field is private. It is null once
   * unbind has run.
   */
  private MessageAdapter.ViewHolder target;

  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Set again from swipe_layout after the superclass has already set it.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.flLookMore = Utils.findRequiredViewAsType(source, R.id.fl_look_more, "field 'flLookMore'", FrameLayout.class);
    target.ivFansGrade = Utils.findRequiredViewAsType(source, R.id.iv_fans_grade, "field 'ivFansGrade'", ImageView.class);
    // top_line is taken as a plain View, so any view type in the layout is accepted.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
  }

  @Override
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.tvInfo = null;
    target.ivMore = null;
    target.flLookMore = null;
    target.ivFansGrade = null;
    target.topLine = null;

    super.unbind();
  }
}
