/*
 * Connects SwipeLayoutViewHolder's annotated fields to views found by id in the given root. The
 * constructor looks up each required view and assigns it; unbind clears every field and allows
 * only one call.
 */
package com.jalvelix.hope.adapter.ViewHolder.DiaryHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SwipeLayoutViewHolder_ViewBinding implements Unbinder {
  private SwipeLayoutViewHolder target;

  public SwipeLayoutViewHolder_ViewBinding(SwipeLayoutViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type, so
    // the layout must contain all nine views.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.bottomWrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottomWrapper'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'sendTime'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SwipeLayoutViewHolder target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.swipeLayout = null;
    target.bottomWrapper = null;
    target.avatar = null;
    target.sendTime = null;
    target.tvPraise = null;
    target.tvName = null;
    target.ivPraise = null;
    target.llPraise = null;
    target.clContent = null;
  }
}
