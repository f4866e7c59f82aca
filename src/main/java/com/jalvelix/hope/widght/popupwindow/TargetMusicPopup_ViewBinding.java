/*
 * Connects a TargetMusicPopup to its inflated layout. The constructor stores seven views in the
 * target's fields and routes clicks on seven views to the target's onClick, and unbind undoes
 * both. Each view that receives a click listener is also kept in a field here, because unbind
 * needs it to remove the listener. frame_layout and iv_stop are both stored and clickable, while
 * ll_forest, ll_wave, ll_rain, ll_think and rl_root are only clickable.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class TargetMusicPopup_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first, so a second call throws.
   */
  private TargetMusicPopup target;

  /**
   * Each of these is kept only so unbind can detach the click listener from that view.
   */
  private View frameLayoutView;
  private View ivStopView;
  private View llForestView;
  private View llWaveView;
  private View llRainView;
  private View llThinkView;
  private View rlRootView;

  public TargetMusicPopup_ViewBinding(final TargetMusicPopup target, View source) {
    this.target = target;

    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    target.llTypeItem = Utils.findRequiredViewAsType(source, R.id.ll_type_item, "field 'llTypeItem'", LinearLayout.class);
    View view;
    // Looked up untyped first, so the same view serves both the field, after castView checks its
    // class, and the click listener.
    view = Utils.findRequiredView(source, R.id.frame_layout, "field 'frameLayout' and method 'onClick'");
    target.frameLayout = Utils.castView(view, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    frameLayoutView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
    // finished with the first, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stop, "field 'ivStop' and method 'onClick'");
    target.ivStop = Utils.castView(view, R.id.iv_stop, "field 'ivStop'", ImageView.class);
    ivStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // No field for this id: the view is only wired to onClick, which tells the items apart by
    // getId.
    view = Utils.findRequiredView(source, R.id.ll_forest, "method 'onClick'");
    llForestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wave, "method 'onClick'");
    llWaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rain, "method 'onClick'");
    llRainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_think, "method 'onClick'");
    llThinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onClick'");
    rlRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TargetMusicPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llType = null;
    target.ivType = null;
    target.llPlay = null;
    target.llTypeItem = null;
    target.frameLayout = null;
    target.ivStop = null;
    target.tvType = null;

    // Removing the listeners stops further taps from reaching a popup whose fields are now null.
    frameLayoutView.setOnClickListener(null);
    frameLayoutView = null;
    ivStopView.setOnClickListener(null);
    ivStopView = null;
    llForestView.setOnClickListener(null);
    llForestView = null;
    llWaveView.setOnClickListener(null);
    llWaveView = null;
    llRainView.setOnClickListener(null);
    llRainView = null;
    llThinkView.setOnClickListener(null);
    llThinkView = null;
    rlRootView.setOnClickListener(null);
    rlRootView = null;
  }
}
