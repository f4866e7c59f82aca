/*
 * Binds CpLostVoiceTipPopup's elf image and three clickable views. view_top and btn_bottom call
 * close, and btn_top calls update, each through its own debouncing listener. Each clickable view
 * is stored so unbind can detach its listener. unbind clears the image field too, and throws on a
 * second call.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CpLostVoiceTipPopup_ViewBinding implements Unbinder {
  private CpLostVoiceTipPopup target;

  private View viewTopView;

  private View btnBottomView;

  private View btnTopView;

  public CpLostVoiceTipPopup_ViewBinding(final CpLostVoiceTipPopup target, View source) {
    this.target = target;

    View view;
    target.ivElf = Utils.findRequiredViewAsType(source, R.id.iv_elf, "field 'ivElf'", ImageView.class);
    // view_top and btn_bottom call the same close method, but each has its own listener and its
    // own field. unbind therefore has to clear both separately.
    view = Utils.findRequiredView(source, R.id.view_top, "method 'close'");
    viewTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom, "method 'close'");
    btnBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The last lookup reuses the local view variable. Only the field assignment keeps btn_top
    // available for unbind.
    view = Utils.findRequiredView(source, R.id.btn_top, "method 'update'");
    btnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  public void unbind() {
    CpLostVoiceTipPopup target = this.target;
    // Setting target to null first means a repeated unbind stops here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivElf = null;

    viewTopView.setOnClickListener(null);
    viewTopView = null;
    btnBottomView.setOnClickListener(null);
    btnBottomView = null;
    btnTopView.setOnClickListener(null);
    btnTopView = null;
  }
}
