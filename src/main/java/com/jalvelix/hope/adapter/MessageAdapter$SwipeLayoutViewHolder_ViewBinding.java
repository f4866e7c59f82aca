/*
 * Looks up the views that every swiping reply row shares, stores them on the holder and clears
 * them again on unbind. Each lookup goes through Butterknife's Utils, which fails with an
 * exception naming the quoted field when the id is missing or the view has another type. A layout
 * for any subclass must therefore contain all nine ids. Subclass bindings call this constructor
 * first and this unbind last.
 */
package com.jalvelix.hope.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the swipe row, avatar, name, time and praise every reply row (MessageAdapter.SwipeLayoutViewHolder) has; subclass bindings call it first.
 */
public class MessageAdapter$SwipeLayoutViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards, which is how a repeated unbind is
   * detected.
   */
  private MessageAdapter.SwipeLayoutViewHolder target;

  public MessageAdapter$SwipeLayoutViewHolder_ViewBinding(MessageAdapter.SwipeLayoutViewHolder target, View source) {
    this.target = target;

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.bottomWrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottomWrapper'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    // Only a plain View is needed here, so no type cast is checked.
    target.viewMenu = Utils.findRequiredView(source, R.id.iv_menu, "field 'viewMenu'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'sendTime'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.SwipeLayoutViewHolder target = this.target;
    // Throws on a second call; each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the holder's references to the row's views.
    target.swipeLayout = null;
    target.bottomWrapper = null;
    target.avatar = null;
    target.viewMenu = null;
    target.tvName = null;
    target.sendTime = null;
    target.tvPraise = null;
    target.ivPraise = null;
    target.llPraise = null;
  }
}
