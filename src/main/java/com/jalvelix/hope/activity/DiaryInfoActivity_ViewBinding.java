/*
 * Connects DiaryInfoActivity's layout views to its fields and click methods, and later undoes that
 * connection. The constructor looks up each view by resource id under a root view and stores it on
 * the activity. Three views (voice, photo, delete) also get a click listener that calls play,
 * lookPhoto or delete, and are kept here as well. unbind is meant to run once after construction:
 * it nulls the activity's view fields and takes those three listeners off their views.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
   * Stays set until unbind; becoming null is what makes a second unbind call throw.
   */
  private DiaryInfoActivity target;

  /**
   * Kept only so unbind can remove the play listener from this view; the same applies to the two
   * fields below.
   */
  private View view2131624177;

  private View view2131624224;

  private View view2131624239;

  @UiThread
  public DiaryInfoActivity_ViewBinding(DiaryInfoActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found;
    // the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaryInfoActivity_ViewBinding(final DiaryInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not an HksztTextView; the
    // quoted text only names the field in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", HksztTextView.class);
    target.ivAvatarCenter = Utils.findRequiredViewAsType(source, R.id.iv_avatar_center, "field 'ivAvatarCenter'", CircleImageView.class);
    // The id is ic_voice_info while the field is ivVoiceInfo; the view is found once and used both
    // for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.ic_voice_info, "field 'ivVoiceInfo' and method 'play'");
    target.ivVoiceInfo = Utils.castView(view, R.id.ic_voice_info, "field 'ivVoiceInfo'", ImageView.class);
    view2131624177 = view;
    // The anonymous listener holds the final target parameter, so the activity stays reachable
    // from this view until unbind clears the listener.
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
    view2131624224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookPhoto();
      }
    });
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    // delete is bound for clicks only; the activity gets no field for this view, and it is kept
    // here just for unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'delete'");
    view2131624239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryInfoActivity target = this.target;
    // Checked before anything else, so a repeated call fails early instead of calling methods on
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivAvatarCenter = null;
    target.ivVoiceInfo = null;
    target.tvVoiceTime = null;
    target.tvOpenTime = null;
    target.ivPhoto = null;
    target.ivIsVideo = null;

    // Removing each listener also releases its reference to the activity, for views that outlive
    // this call.
    view2131624177.setOnClickListener(null);
    view2131624177 = null;
    view2131624224.setOnClickListener(null);
    view2131624224 = null;
    view2131624239.setOnClickListener(null);
    view2131624239 = null;
  }
}
