/*
 * Uses Butter Knife to look up AsmrVideoActivity's views by id, assign them to its fields and
 * route clicks on the star count and share layout to clickStar and share. unbind clears those
 * fields and listeners, and a second call throws.
 */
package com.jalvelix.hope.ui.psychology;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public class AsmrVideoActivity_ViewBinding implements Unbinder {
  private AsmrVideoActivity target;

  private View tvStarCountView;

  private View llShareView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public AsmrVideoActivity_ViewBinding(AsmrVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AsmrVideoActivity_ViewBinding(final AsmrVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_star_count, "field 'tvStarCount' and method 'clickStar'");
    target.tvStarCount = Utils.castView(view, R.id.tv_star_count, "field 'tvStarCount'", TextView.class);
    tvStarCountView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStar();
      }
    });
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'share'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    AsmrVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStarCount = null;
    target.tvShareCount = null;
    target.playerContainer = null;
    target.titleBar = null;
    target.ivShare = null;
    target.llShare = null;

    // Removes the click listeners so the views no longer hold the activity.
    tvStarCountView.setOnClickListener(null);
    tvStarCountView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
