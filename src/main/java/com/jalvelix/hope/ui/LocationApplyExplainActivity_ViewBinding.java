/*
 * Binds LocationApplyExplainActivity's view fields and click handlers to views found under a root
 * view, and clears them again in unbind. The constructor looks each view up by resource ID and
 * stores it in the activity's field. For each clickable view it also keeps a private reference so
 * unbind can detach that view's listener later. The hide, clean and search views are both stored
 * in a field and wired to a click; last and next only carry a click handler. unbind may be called
 * once: it nulls the activity's fields and removes the listeners, so the views no longer reach the
 * activity.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class LocationApplyExplainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private LocationApplyExplainActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; each is non-null from
   * construction until unbind.
   */
  private View view2131428071;

  private View view2131428490;

  private View view2131428623;

  private View view2131428070;

  private View view2131428080;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be
   * inflated into its window.
   */
  public LocationApplyExplainActivity_ViewBinding(LocationApplyExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationApplyExplainActivity_ViewBinding(final LocationApplyExplainActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the ID is absent or the view
    // has another type, so a layout change fails here rather than as a later null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_recycler, "field 'recyclerView'", RecyclerView.class);
    target.titleRecycler = Utils.findRequiredViewAsType(source, R.id.title_recycle, "field 'titleRecycler'", RecyclerView.class);
    target.faqInfo = Utils.findRequiredViewAsType(source, R.id.fqa_info, "field 'faqInfo'", FrameLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvTitle'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // The description names both the field and the handler method, and is used in the error
    // message if iv_hide is missing.
    view = Utils.findRequiredView(source, R.id.iv_hide, "field 'ivHide' and method 'hideInfo'");
    target.ivHide = Utils.castView(view, R.id.iv_hide, "field 'ivHide'", ImageView.class);
    view2131428071 = view;
    // The click forwards to hideInfo; the debouncing listener drops a repeat click that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideInfo();
      }
    });
    target.qaImage = Utils.findRequiredViewAsType(source, R.id.qa_image, "field 'qaImage'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.notData = Utils.findRequiredViewAsType(source, R.id.not_data, "field 'notData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'cleanContent'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    view2131428490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'search'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131428623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // iv_last and iv_next have no field in the activity, so these private references are their
    // only handle.
    view = Utils.findRequiredView(source, R.id.iv_last, "method 'last'");
    view2131428070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.last();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'next'");
    view2131428080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    LocationApplyExplainActivity target = this.target;
    // Fails fast on a second call instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleRecycler = null;
    target.faqInfo = null;
    target.tvDetail = null;
    target.rlBg = null;
    target.tvTitle = null;
    target.flContent = null;
    target.ivHide = null;
    target.qaImage = null;
    target.etSearch = null;
    target.notData = null;
    target.ivClean = null;
    target.ivSearch = null;

    // Detaching each listener breaks the view-to-activity reference held by the anonymous
    // listener.
    view2131428071.setOnClickListener(null);
    view2131428071 = null;
    view2131428490.setOnClickListener(null);
    view2131428490 = null;
    view2131428623.setOnClickListener(null);
    view2131428623 = null;
    view2131428070.setOnClickListener(null);
    view2131428070 = null;
    view2131428080.setOnClickListener(null);
    view2131428080 = null;
  }
}
