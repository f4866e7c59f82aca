/*
 * Wires FeedBackActivity's annotated view fields and click methods by hand: seven required views
 * are looked up by id and cast into the activity's fields, and four clickable views get
 * DebouncingOnClickListener wrappers that call commit, showQa, checkedUpdate and chooseImage.
 * unbind reverses all of it, clearing the fields and listeners so the views stop referring back to
 * the activity.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View tvSendView;
  private View llQaView;
  private View llCheckedUpdateView;
  private View ivChooseImageView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has a different type.
    target.feedBackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedBackContent'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvQa = Utils.findRequiredViewAsType(source, R.id.tv_qa, "field 'tvQa'", TextView.class);
    target.ivCheckedUp = Utils.findRequiredViewAsType(source, R.id.iv_checked_update, "field 'ivCheckedUp'", ImageView.class);
    target.tvCheckedUp = Utils.findRequiredViewAsType(source, R.id.tv_checked_update, "field 'tvCheckedUp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'commit'");
    // Each clickable view is kept in a field so unbind can detach its listener later.
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qa, "method 'showQa'");
    llQaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQa();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_checked_update, "method 'checkedUpdate'");
    llCheckedUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkedUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_image, "method 'chooseImage'");
    ivChooseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseImage();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // target is set to null on the first unbind, so calling unbind a second time throws here
    // instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedBackContent = null;
    target.llContent = null;
    target.swipeRefresh = null;
    target.recycler = null;
    target.tvQa = null;
    target.ivCheckedUp = null;
    target.tvCheckedUp = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llQaView.setOnClickListener(null);
    llQaView = null;
    llCheckedUpdateView.setOnClickListener(null);
    llCheckedUpdateView = null;
    ivChooseImageView.setOnClickListener(null);
    ivChooseImageView = null;
  }
}
