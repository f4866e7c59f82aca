/*
 * Looks up the service's player container and its three control icons inside the given overlay
 * view, stores them in the service's fields and routes clicks on all three icons to one handler.
 * unbind() reverses this: it clears the fields, detaches the click listeners and makes the binding
 * unusable.
 */
package com.jalvelix.hope.service;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds VideoWindowService's overlay views (what butterknife-compiler generates for its @BindView
 * fields and @OnClick method).
 */
public class VideoWindowService_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private VideoWindowService target;

  /**
   * Each clickable view is kept here so unbind() can remove its listener after the service's
   * fields have been cleared.
   */
  private View viewClose;

  private View viewPlay;

  private View viewFullScreen;

  public VideoWindowService_ViewBinding(final VideoWindowService target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source, so a layout without any of
    // these ids fails at bind time rather than on first use.
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Close, play and full screen all call the same onViewClicked, which has to tell them
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'ivFullScreen' and method 'onViewClicked'");
    target.ivFullScreen = Utils.castView(view, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    viewFullScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first, then cleared, so a second call hits the check and throws
    // IllegalStateException.
    VideoWindowService target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerContainer = null;
    target.ivClose = null;
    target.ivPlay = null;
    target.ivFullScreen = null;

    // The listeners hold the service through their closures, so they are removed as well as the
    // fields being nulled.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewFullScreen.setOnClickListener(null);
    viewFullScreen = null;
  }
}
