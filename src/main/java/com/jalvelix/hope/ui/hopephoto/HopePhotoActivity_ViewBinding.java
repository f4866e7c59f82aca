/*
 * Binds the HopePhotoActivity's views to its fields and wires iv_delete and iv_back to its delete
 * and back methods; unbind reverses this. The constructor fills every field from a root view and
 * fails on the first missing or wrongly typed id. It keeps the two clicked views in its own
 * fields, because unbind needs them to remove the listeners after the activity fields are nulled.
 * Calling unbind twice throws.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.PictureTimeView;
import com.jalvelix.hope.widght.VideoPlayView;
import com.zhpan.indicator.IndicatorView;

public class HopePhotoActivity_ViewBinding implements Unbinder {
  private HopePhotoActivity target;

  /**
   * Both clicked views are also activity fields, but unbind nulls the activity's copies before it
   * removes the listeners, so it uses these references instead.
   */
  private View ivDeleteView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public HopePhotoActivity_ViewBinding(HopePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HopePhotoActivity_ViewBinding(final HopePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoPlayView.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    target.ivHopeImageType = Utils.findRequiredViewAsType(source, R.id.iv_hope_image_type, "field 'ivHopeImageType'", ImageView.class);
    // Found untyped, then cast to ImageView, so one View serves both the field and the listener;
    // anything other than an ImageView at iv_delete fails the cast with an IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'delete'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // A quick double tap reaches delete once, because the debouncing listener ignores clicks until
    // its posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.pictureTime = Utils.findRequiredViewAsType(source, R.id.picture_time_view, "field 'pictureTime'", PictureTimeView.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.view_flow_indicator, "field 'circlePageIndicator'", IndicatorView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.flHopeFlag = Utils.findRequiredViewAsType(source, R.id.fl_hope_flag, "field 'flHopeFlag'", FrameLayout.class);
    target.tvHopeDesc = Utils.findRequiredViewAsType(source, R.id.tv_hope_img_desc, "field 'tvHopeDesc'", TextView.class);
    // progressView is bound as a plain View, so no class check is done for it.
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.tvProgressIndex = Utils.findRequiredViewAsType(source, R.id.tv_progress_index, "field 'tvProgressIndex'", TextView.class);
    target.tvProgressCount = Utils.findRequiredViewAsType(source, R.id.tv_progress_count, "field 'tvProgressCount'", TextView.class);
    target.progressSeekBar = Utils.findRequiredViewAsType(source, R.id.progress_seek_bar, "field 'progressSeekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    HopePhotoActivity target = this.target;
    // A null target means unbind already ran; nulling it right after keeps that check true for
    // later calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.viewPager2 = null;
    target.ivHopeImageType = null;
    target.ivDelete = null;
    target.pictureTime = null;
    target.circlePageIndicator = null;
    target.content = null;
    target.llShare = null;
    target.ivBack = null;
    target.flHopeFlag = null;
    target.tvHopeDesc = null;
    target.progressView = null;
    target.tvProgressIndex = null;
    target.tvProgressCount = null;
    target.progressSeekBar = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the activity
    // through the captured target.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
