/*
 * Binds AudioWindowService's player controls found under a given root view. The photo, seek bar
 * and time label are plain fields, while the play, full-screen and close buttons are fields that
 * also take clicks. All three buttons forward to the single onViewClicked(View), passing the
 * clicked view so the service can tell them apart by ID. unbind clears the fields, detaches the
 * three listeners and refuses a second call.
 */
package com.jalvelix.hope.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AudioWindowService_ViewBinding implements Unbinder {
  private AudioWindowService target;

  private View view7f090133;

  private View view7f090141;

  private View view7f0901cb;

  /**
   * Only a root-view form exists, because a service has no activity window to search; the caller
   * passes the view that holds these IDs.
   */
  public AudioWindowService_ViewBinding(final AudioWindowService target, View source) {
    this.target = target;

    View view;
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", CircleImageView.class);
    target.voiceSeekBar = Utils.findRequiredViewAsType(source, R.id.voice_seek_bar, "field 'voiceSeekBar'", SeekBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // A missing view throws with this description, and castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view7f090133 = view;
    // p0 is the clicked view, passed on so onViewClicked receives the actual button that was
    // pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'ivFullScreen' and method 'onViewClicked'");
    target.ivFullScreen = Utils.castView(view, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AudioWindowService target = this.target;
    // Nulling target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.voiceSeekBar = null;
    target.tvTime = null;
    target.ivPlay = null;
    target.ivFullScreen = null;
    target.ivClose = null;

    // Detaching the listeners means the views no longer reference the service through them.
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
  }
}
