/*
 * Looks up seven views of a diary reply row by id and stores them on ReplyOneViewHolder, after the
 * superclass binding has filled the swipe-row fields. unbind clears the seven fields, fails if
 * called a second time, and finally hands on to the superclass.
 */
package com.jalvelix.hope.adapter.ViewHolder.DiaryHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * Field bindings for ReplyOneViewHolder (item_message_list) on top of the SwipeLayoutViewHolder bindings.
 */
public class ReplyOneViewHolder_ViewBinding extends SwipeLayoutViewHolder_ViewBinding {
  /**
   * Its own reference to the holder; becomes null on unbind.
   */
  private ReplyOneViewHolder target;

  public ReplyOneViewHolder_ViewBinding(ReplyOneViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.ivFansGrade = Utils.findRequiredViewAsType(source, R.id.iv_fans_grade, "field 'ivFansGrade'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.flLookMore = Utils.findRequiredViewAsType(source, R.id.fl_look_more, "field 'flLookMore'", FrameLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    // top_line and view_mask are taken as plain Views, so no type check is made.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.viewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'viewMask'");
  }

  @Override
  public void unbind() {
    ReplyOneViewHolder target = this.target;
    // A repeated unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFansGrade = null;
    target.ivMore = null;
    target.flLookMore = null;
    target.swipeLayout = null;
    target.topLine = null;
    target.tvInfo = null;
    target.viewMask = null;

    // Called last, so the superclass can clear its fields too.
    super.unbind();
  }
}
