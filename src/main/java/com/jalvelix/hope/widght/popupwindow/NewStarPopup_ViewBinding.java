/*
 * Binds a NewStarPopup to the views inside its inflated layout, in the generated Butter Knife
 * style. The constructor looks up each required child of source by id, casts it to the declared
 * type and stores it in a field of the popup. Two of those views get debounced click listeners
 * that call exit and intenStar on the popup. unbind undoes all of this and may run only once per
 * binding.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ResizableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewStarPopup_ViewBinding implements Unbinder {
  private NewStarPopup target;

  /**
   * Kept so that unbind can detach the exit listener. The field itself is cleared on the popup.
   */
  private View ivExitViewRef;

  private View intenStarViewRef;

  public NewStarPopup_ViewBinding(NewStarPopup target, View source) {
    this.target = target;

    View view;
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'bgView'", ResizableImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.ivElf = Utils.findRequiredViewAsType(source, R.id.iv_elf, "field 'ivElf'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The exit view is both a field and a click target. It is found once, and the same view is
    // cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'exit'");
    target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    ivExitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    // The label image gets the intenStar handler. Its view is kept just so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_label, "method 'intenStar'");
    intenStarViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intenStar();
      }
    });
  }

  @Override
  public void unbind() {
    NewStarPopup target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgView = null;
    target.avatar = null;
    target.ivCircle = null;
    target.tvName = null;
    target.ivLabel = null;
    target.ivElf = null;
    target.tvInfo = null;
    target.ivExit = null;

    // Listeners are removed so that a later click cannot reach a popup whose view fields are
    // already null.
    ivExitViewRef.setOnClickListener(null);
    ivExitViewRef = null;
    intenStarViewRef.setOnClickListener(null);
    intenStarViewRef = null;
  }
}
