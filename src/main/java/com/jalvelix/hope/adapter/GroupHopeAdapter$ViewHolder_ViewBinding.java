/*
 * Wires each view field of a GroupHopeAdapter.ViewHolder to a view found by ID under the given
 * root view, and clears those fields again in unbind. The constructor looks up fifteen views in
 * the row layout and casts each to its field's type. unbind may run only once, because it nulls
 * the target reference before the fields and throws on any later call.
 */
package com.jalvelix.hope.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.ShapeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupHopeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is set to null by unbind so that a second unbind can be
   * detected.
   */
  private GroupHopeAdapter.ViewHolder target;

  public GroupHopeAdapter$ViewHolder_ViewBinding(GroupHopeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is missing under source or the view has another type;
    // the quoted field name is only used in that error message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", HksztTextView.class);
    target.ivAvatarCenter = Utils.findRequiredViewAsType(source, R.id.iv_avatar_center, "field 'ivAvatarCenter'", CircleImageView.class);
    // The ID ic_voice_info feeds the field ivVoiceInfo; the pairing matches the @BindView
    // annotation on that field in ViewHolder.
    target.ivVoiceInfo = Utils.findRequiredViewAsType(source, R.id.ic_voice_info, "field 'ivVoiceInfo'", ImageView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    // llBottom is cast to RelativeLayout, the type its field declares in ViewHolder.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ShapeImageView.class);
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.menuScreen = Utils.findRequiredViewAsType(source, R.id.menu_screen, "field 'menuScreen'", TextView.class);
    target.menuReport = Utils.findRequiredViewAsType(source, R.id.menu_report, "field 'menuReport'", TextView.class);
    target.menuDelete = Utils.findRequiredViewAsType(source, R.id.menu_delete, "field 'menuDelete'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GroupHopeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure while nulling fields still leaves this binder marked as unbound.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvContent = null;
    target.ivAvatarCenter = null;
    target.ivVoiceInfo = null;
    target.tvVoiceTime = null;
    target.tvNickName = null;
    target.rlUser = null;
    target.llBottom = null;
    target.ivPhoto = null;
    target.ivIsVideo = null;
    target.ivMenu = null;
    target.menuScreen = null;
    target.menuReport = null;
    target.menuDelete = null;
    target.llMenu = null;
    target.rlTop = null;
  }
}
