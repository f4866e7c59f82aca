/*
 * Wires the views of an AlreadyOpenActivity layout into that activity's fields and routes taps on
 * the mask view to its setHideMask method, using Butter Knife helpers. The constructors look up
 * every view once; unbind later clears the same fields and detaches the click listener. The
 * binding keeps the activity and the mask view until unbind runs, and unbind may run only once.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.AutoTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AlreadyOpenActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private AlreadyOpenActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been cleared.
   */
  private View viewAlreadyMaskHolder;

  /**
   * Binds against the whole window, so any view in the activity's content can be found.
   */
  @UiThread
  public AlreadyOpenActivity_ViewBinding(AlreadyOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view by id under source and assigns it to the matching activity field; Butter
   * Knife's required lookups throw if an id is missing or the view has the wrong type, so a layout
   * change fails here at bind time.
   */
  @UiThread
  public AlreadyOpenActivity_ViewBinding(final AlreadyOpenActivity target, View source) {
    this.target = target;

    View view;
    // The mask view is both stored in a field and made clickable, so it is fetched as a plain View
    // once and reused for both.
    view = Utils.findRequiredView(source, R.id.view_already_mask, "field 'viewAlreadyMask' and method 'setHideMask'");
    target.viewAlreadyMask = view;
    viewAlreadyMaskHolder = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // setHideMask is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHideMask();
      }
    });
    target.icAlreadyOpenCircle = Utils.findRequiredViewAsType(source, R.id.ic_already_open_circle, "field 'icAlreadyOpenCircle'", ImageView.class);
    target.rlAlreadyTimeRing = Utils.findRequiredViewAsType(source, R.id.rl_already_time_ring, "field 'rlAlreadyTimeRing'", RelativeLayout.class);
    target.rlNotAlreadyHope = Utils.findRequiredViewAsType(source, R.id.rl_not_already_hope, "field 'rlNotAlreadyHope'", RelativeLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.ivTextAlreadyOpen = Utils.findRequiredViewAsType(source, R.id.iv_text_already_open, "field 'ivTextAlreadyOpen'", ImageView.class);
    target.ivTextAlreadySet = Utils.findRequiredViewAsType(source, R.id.iv_text_already_set, "field 'ivTextAlreadySet'", ImageView.class);
    target.ivAlreadyLine = Utils.findRequiredViewAsType(source, R.id.iv_already_line, "field 'ivAlreadyLine'", ImageView.class);
    target.ivAlreadyImage = Utils.findRequiredViewAsType(source, R.id.iv_already_image, "field 'ivAlreadyImage'", ImageView.class);
    target.tvAlreadyKeyWorlds = Utils.findRequiredViewAsType(source, R.id.tv_already_key_worlds, "field 'tvAlreadyKeyWorlds'", TextView.class);
    target.tvAlreadyInfo = Utils.findRequiredViewAsType(source, R.id.tv_already_info, "field 'tvAlreadyInfo'", TextView.class);
    target.tvAlreadyMessage = Utils.findRequiredViewAsType(source, R.id.tv_already_message, "field 'tvAlreadyMessage'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_userInfo, "field 'tvUserInfo'", AutoTextView.class);
    target.llUerInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUerInfo'", LinearLayout.class);
    target.tvAlreadyIndex = Utils.findRequiredViewAsType(source, R.id.tv_already_index, "field 'tvAlreadyIndex'", TextView.class);
    target.ivAlreadyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_already_avatar, "field 'ivAlreadyAvatar'", CircleImageView.class);
    target.ivAlreadyLight = Utils.findRequiredViewAsType(source, R.id.iv_already_light, "field 'ivAlreadyLight'", ImageView.class);
    target.rlAlready = Utils.findRequiredViewAsType(source, R.id.rl_already, "field 'rlAlready'", RelativeLayout.class);
    // Clock face ids are bound to minView, datestr and hourView; the field names differ from the
    // ids, so the description strings quote the field names.
    target.minView = Utils.findRequiredViewAsType(source, R.id.clock_face_minute, "field 'minView'", ImageView.class);
    target.datestr = Utils.findRequiredViewAsType(source, R.id.clock_digital_date, "field 'datestr'", TextView.class);
    target.hourView = Utils.findRequiredViewAsType(source, R.id.clock_face_hour, "field 'hourView'", ImageView.class);
    target.ivBgAlready = Utils.findRequiredViewAsType(source, R.id.iv_bg_already, "field 'ivBgAlready'", ImageView.class);
    target.tvAlreadyHopeTime = Utils.findRequiredViewAsType(source, R.id.tv_already_hope_time, "field 'tvAlreadyHopeTime'", TextView.class);
    target.llHaveHope = Utils.findRequiredViewAsType(source, R.id.ll_have_hope, "field 'llHaveHope'", LinearLayout.class);
    target.notHopeTitle = Utils.findRequiredViewAsType(source, R.id.ic_open_hope_title, "field 'notHopeTitle'", ImageView.class);
  }

  /**
   * Releases every view reference the constructor set so the activity no longer holds its layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlreadyOpenActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the activity even if a later
    // step fails.
    this.target = null;

    target.viewAlreadyMask = null;
    target.icAlreadyOpenCircle = null;
    target.rlAlreadyTimeRing = null;
    target.rlNotAlreadyHope = null;
    target.line2 = null;
    target.ivTextAlreadyOpen = null;
    target.ivTextAlreadySet = null;
    target.ivAlreadyLine = null;
    target.ivAlreadyImage = null;
    target.tvAlreadyKeyWorlds = null;
    target.tvAlreadyInfo = null;
    target.tvAlreadyMessage = null;
    target.tvUserInfo = null;
    target.llUerInfo = null;
    target.tvAlreadyIndex = null;
    target.ivAlreadyAvatar = null;
    target.ivAlreadyLight = null;
    target.rlAlready = null;
    target.minView = null;
    target.datestr = null;
    target.hourView = null;
    target.ivBgAlready = null;
    target.tvAlreadyHopeTime = null;
    target.llHaveHope = null;
    target.notHopeTitle = null;

    // The listener is removed through the saved holder because target.viewAlreadyMask was already
    // nulled above.
    viewAlreadyMaskHolder.setOnClickListener(null);
    viewAlreadyMaskHolder = null;
  }
}
