/*
 * Connects the activity's annotated fields and click handlers to its layout. The constructor looks
 * up each required view in the source view, assigns it to the activity's field, and attaches
 * debouncing click listeners that call hideInfo, cleanContent, search, last and next. The
 * clickable views are also kept in members, so unbind can null the activity's fields and detach
 * every listener.
 */
package com.jalvelix.hope.ui.hope;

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
  private LocationApplyExplainActivity target;

  private View hideView;

  private View cleanView;

  private View searchView;

  private View lastView;

  private View nextView;

  /**
   * Uses the window's decor view as the source, so the activity's layout must already be set when
   * this runs.
   */
  public LocationApplyExplainActivity_ViewBinding(LocationApplyExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationApplyExplainActivity_ViewBinding(final LocationApplyExplainActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw, and the description string
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_recycler, "field 'recyclerView'", RecyclerView.class);
    target.titleRecycler = Utils.findRequiredViewAsType(source, R.id.title_recycle, "field 'titleRecycler'", RecyclerView.class);
    target.faqInfo = Utils.findRequiredViewAsType(source, R.id.fqa_info, "field 'faqInfo'", FrameLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvTitle'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    // Views that have both a field and a handler are looked up once, cast into the field, and kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_hide, "field 'ivHide' and method 'hideInfo'");
    target.ivHide = Utils.castView(view, R.id.iv_hide, "field 'ivHide'", ImageView.class);
    hideView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the handler.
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
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'search'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // The previous and next buttons have handlers but no fields, so only the listener member is
    // kept.
    view = Utils.findRequiredView(source, R.id.iv_last, "method 'last'");
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.last();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  /**
   * A second call throws, because the target is cleared on the first. Nulling the fields and
   * listeners drops the views' references to the activity.
   */
  @Override
  public void unbind() {
    LocationApplyExplainActivity target = this.target;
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

    hideView.setOnClickListener(null);
    hideView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    lastView.setOnClickListener(null);
    lastView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
