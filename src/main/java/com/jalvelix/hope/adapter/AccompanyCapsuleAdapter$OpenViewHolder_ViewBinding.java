/*
 * Connects each view field of an OpenViewHolder to the child view with the matching id inside its
 * row layout, and later releases those references. The constructor looks up every id in the given
 * source view and stores the result in the holder. unbind reverses that by nulling the same
 * fields. The constructor must run before any holder field is used, and unbind may run at most
 * once per instance because it refuses to run once the target reference is gone.
 */
package com.jalvelix.hope.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.AccompanyImageLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccompanyCapsuleAdapter$OpenViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared by unbind, and that is how a
   * second unbind call is detected.
   */
  private AccompanyCapsuleAdapter.OpenViewHolder target;

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes the Butterknife
   * helper throw, with the quoted field name in the message, so a layout change that drops or
   * retypes one of these views fails here rather than later.
   */
  public AccompanyCapsuleAdapter$OpenViewHolder_ViewBinding(AccompanyCapsuleAdapter.OpenViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // Looked up without a type check because the holder declares this field as a plain View.
    target.ivUnread = Utils.findRequiredView(source, R.id.iv_unread, "field 'ivUnread'");
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.llVoiceTime = Utils.findRequiredViewAsType(source, R.id.ll_voice_time, "field 'llVoiceTime'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.llPositioning = Utils.findRequiredViewAsType(source, R.id.ll_positioning, "field 'llPositioning'", LinearLayout.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", AccompanyImageLayout.class);
    target.ivVerticalOne = Utils.findRequiredViewAsType(source, R.id.iv_vertical_one, "field 'ivVerticalOne'", AccompanyImageLayout.class);
    target.ivVerticalTwo = Utils.findRequiredViewAsType(source, R.id.iv_vertical_two, "field 'ivVerticalTwo'", AccompanyImageLayout.class);
    target.llVerticalImg = Utils.findRequiredViewAsType(source, R.id.ll_vertical_img, "field 'llVerticalImg'", LinearLayout.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", AccompanyImageLayout.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tvFromTime'", TextView.class);
    target.tvStartStopTime = Utils.findRequiredViewAsType(source, R.id.tv_start_stop_time, "field 'tvStartStopTime'", TextView.class);
    target.tvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'tvCommentsCount'", TextView.class);
    target.llComments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'llComments'", LinearLayout.class);
    target.tvGuliyeCount = Utils.findRequiredViewAsType(source, R.id.tv_guliye_count, "field 'tvGuliyeCount'", TextView.class);
    target.llLeaves = Utils.findRequiredViewAsType(source, R.id.ll_leaves, "field 'llLeaves'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccompanyCapsuleAdapter.OpenViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer keeps the holder reachable.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivSex = null;
    target.ivUnread = null;
    target.tvVoiceTime = null;
    target.llVoiceTime = null;
    target.tvContent = null;
    target.tvPositionName = null;
    target.llPositioning = null;
    target.ivFirst = null;
    target.ivVerticalOne = null;
    target.ivVerticalTwo = null;
    target.llVerticalImg = null;
    target.ivSecond = null;
    target.llImg = null;
    target.tvFromTime = null;
    target.tvStartStopTime = null;
    target.tvCommentsCount = null;
    target.llComments = null;
    target.tvGuliyeCount = null;
    target.llLeaves = null;
    target.llRootView = null;
  }
}
