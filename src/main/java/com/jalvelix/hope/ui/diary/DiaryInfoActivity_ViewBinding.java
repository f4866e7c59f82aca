/*
 * Connects DiaryInfoActivity to its layout: the constructors look up each required view in a
 * source view (the window's decor view by default), store it in the activity's fields and attach
 * debounced click listeners that call play, lookPhoto and delete. unbind reverses this once,
 * nulling the view fields and removing the listeners, and a second call throws
 * IllegalStateException.
 */
package com.jalvelix.hope.ui.diary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.ShapeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DiaryInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private DiaryInfoActivity target;

  /**
   * Kept so unbind can remove their click listeners.
   */
  private View ivVoiceInfoView;
  private View ivPhotoView;
  private View ivDeleteView;

  public DiaryInfoActivity_ViewBinding(DiaryInfoActivity target) {
    // Without an explicit source, views are searched in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public DiaryInfoActivity_ViewBinding(final DiaryInfoActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or of another
    // type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", HksztTextView.class);
    target.ivAvatarCenter = Utils.findRequiredViewAsType(source, R.id.iv_avatar_center, "field 'ivAvatarCenter'", CircleImageView.class);
    View view;
    // One lookup serves both the field and the click binding for play.
    view = Utils.findRequiredView(source, R.id.ic_voice_info, "field 'ivVoiceInfo' and method 'play'");
    target.ivVoiceInfo = Utils.castView(view, R.id.ic_voice_info, "field 'ivVoiceInfo'", ImageView.class);
    ivVoiceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'lookPhoto'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ShapeImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookPhoto();
      }
    });
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    // The delete view is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'delete'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    DiaryInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails before touching any view.
    this.target = null;

    target.tvContent = null;
    target.ivAvatarCenter = null;
    target.ivVoiceInfo = null;
    target.tvVoiceTime = null;
    target.tvOpenTime = null;
    target.ivPhoto = null;
    target.ivIsVideo = null;

    // Removing the listeners keeps the views from calling back into the released activity.
    ivVoiceInfoView.setOnClickListener(null);
    ivVoiceInfoView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
