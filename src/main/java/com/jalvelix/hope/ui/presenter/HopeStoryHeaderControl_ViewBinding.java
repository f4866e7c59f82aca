/*
 * Connects HopeStoryHeaderControl's annotated fields and click methods to views in the header
 * layout. The constructor looks up each required view in the source view, assigns it to the
 * target, and wraps the avatar and delete-menu views in debouncing listeners that call showUser
 * and deleteInfo. unbind reverses all of this and may be called only once.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class HopeStoryHeaderControl_ViewBinding implements Unbinder {
  private HopeStoryHeaderControl target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View ivAvatarView;
  private View menuDeleteView;

  public HopeStoryHeaderControl_ViewBinding(final HopeStoryHeaderControl target, View source) {
    this.target = target;

    target.flCenter = Utils.findRequiredViewAsType(source, R.id.fl_center, "field 'flCenter'", FrameLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The avatar is both a field and a click target, so it is found once, cast for the field, and
    // then given its listener.
    View view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'showUser'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUser();
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    // The delete menu has no field in the target; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.menu_delete, "method 'deleteInfo'");
    menuDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteInfo();
      }
    });
  }

  @Override
  public void unbind() {
    HopeStoryHeaderControl target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flCenter = null;
    target.llMenu = null;
    target.tvPhoneName = null;
    target.tvAddress = null;
    target.ivAvatar = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvMessageCount = null;

    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    menuDeleteView.setOnClickListener(null);
    menuDeleteView = null;
  }
}
