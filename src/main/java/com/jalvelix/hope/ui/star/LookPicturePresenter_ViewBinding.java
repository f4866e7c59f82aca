/*
 * Looks up LookPicturePresenter's photo, pager, video, indicator and content views in the given
 * view and sets them on its fields. unbind sets them back to null and can run only once.
 */
package com.jalvelix.hope.ui.star;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CirclePageIndicator;
import com.jalvelix.hope.widght.PhotoView.PhotoView;
import com.jalvelix.hope.widght.VideoPlayView;

/**
 * Wires the picture, pager, video, indicator and frame views of LookPicturePresenter and releases them in unbind.
 */
public class LookPicturePresenter_ViewBinding implements Unbinder {
  private LookPicturePresenter target;

  public LookPicturePresenter_ViewBinding(LookPicturePresenter target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must hold
    // all five.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoPlayView.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.view_flow_indicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LookPicturePresenter target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are set here, so nulling the fields is all unbind has to undo.
    target.ivPhoto = null;
    target.viewPager = null;
    target.videoView = null;
    target.circlePageIndicator = null;
    target.content = null;
  }
}
