/*
 * Looks up the activity's views in a source view hierarchy, stores them in the activity's fields,
 * and routes taps on four views to activity methods through debouncing click listeners. Each
 * lookup is required, so construction fails if an id is absent or a view has the wrong type. The
 * four clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind clears every field set here and may run only once.
 */
package com.jalvelix.hope.ui.psychology;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.WaveLineView;
import com.google.android.material.tabs.TabLayout;

public class AsmrActivity_ViewBinding implements Unbinder {
  private AsmrActivity target;

  /**
   * Each of these four fields holds one clickable view only so unbind can remove its listener
   * later; they are set in the constructor and nulled in unbind.
   */
  private View view7f0b05c8;

  private View view7f0b0c20;

  private View view7f0b0421;

  private View view7f0b1309;

  public AsmrActivity_ViewBinding(AsmrActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AsmrActivity_ViewBinding(final AsmrActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, so one lookup serves both the field
    // assignment and the listener.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb_module, "field 'tabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvModuleExplain = Utils.findRequiredViewAsType(source, R.id.tv_module_explain, "field 'tvModuleExplain'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.llStarBg = Utils.findRequiredViewAsType(source, R.id.ll_star_bg, "field 'llStarBg'", LinearLayout.class);
    target.ivCenterMoon = Utils.findRequiredViewAsType(source, R.id.iv_center_moon, "field 'ivCenterMoon'", ImageView.class);
    target.tvStarNoneTop = Utils.findRequiredViewAsType(source, R.id.tv_star_none_top, "field 'tvStarNoneTop'", TextView.class);
    target.bgStar = Utils.findRequiredViewAsType(source, R.id.bg_star, "field 'bgStar'", ImageView.class);
    target.tvStarNoneBottom = Utils.findRequiredViewAsType(source, R.id.tv_star_none_bottom, "field 'tvStarNoneBottom'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The close view is looked up once and then cast, so the field and the listener share the same
    // instance.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'backCard'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0b05c8 = view;
    // The debouncing listener drops taps that arrive right after an accepted one, so a quick
    // double tap does not call backCard twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backCard();
      }
    });
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.flInfo = Utils.findRequiredViewAsType(source, R.id.fl_info, "field 'flInfo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_card_info, "field 'cardInfo' and method 'card_info'");
    target.cardInfo = Utils.castView(view, R.id.rl_card_info, "field 'cardInfo'", CardView.class);
    view7f0b0c20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.card_info();
      }
    });
    target.tvStatTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvStatTitle'", TextView.class);
    target.waveLine = Utils.findRequiredViewAsType(source, R.id.wave_line, "field 'waveLine'", WaveLineView.class);
    // The heart and score views get listeners but no activity field, so the fields below are the
    // only references this code keeps to them.
    view = Utils.findRequiredView(source, R.id.fl_heart, "method 'getMyStar'");
    view7f0b0421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMyStar();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_score, "method 'SelectScore'");
    view7f0b1309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SelectScore();
      }
    });
  }

  @Override
  public void unbind() {
    AsmrActivity target = this.target;
    // Reading target into a local first and then nulling the field makes a second unbind call
    // throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so code that runs after unbind must
    // not use them.
    target.tabLayout = null;
    target.mRecyclerView = null;
    target.tvIndex = null;
    target.tvModuleExplain = null;
    target.tvStar = null;
    target.llStarBg = null;
    target.ivCenterMoon = null;
    target.tvStarNoneTop = null;
    target.bgStar = null;
    target.tvStarNoneBottom = null;
    target.rlBottom = null;
    target.ivClose = null;
    target.tvCardTitle = null;
    target.tvDescription = null;
    target.flInfo = null;
    target.cardInfo = null;
    target.tvStatTitle = null;
    target.waveLine = null;

    // Each listener is removed before its reference is dropped, because once the field is null the
    // view can no longer be reached from here.
    view7f0b05c8.setOnClickListener(null);
    view7f0b05c8 = null;
    view7f0b0c20.setOnClickListener(null);
    view7f0b0c20 = null;
    view7f0b0421.setOnClickListener(null);
    view7f0b0421 = null;
    view7f0b1309.setOnClickListener(null);
    view7f0b1309 = null;
  }
}
