/*
 * Connects an OlderUserUpdatePopup to the views inside source, and later disconnects it. The
 * constructor fills the popup's four fields and routes the two buttons' clicks to goInfo and
 * noUpdate through debouncing listeners. It keeps its own reference to each button view so unbind
 * can clear them. unbind nulls the fields and removes the listeners, and a second call throws.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class OlderUserUpdatePopup_ViewBinding implements Unbinder {
  private OlderUserUpdatePopup target;

  private View btnUpdateView;

  private View btnNoUpdateView;

  public OlderUserUpdatePopup_ViewBinding(final OlderUserUpdatePopup target, View source) {
    this.target = target;

    // The two text views only need fields, so the lookup and type cast happen in one call.
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    View view;
    // The button is found first and cast second, so the same view object can both fill the field
    // and receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'goInfo'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", ImageButton.class);
    btnUpdateView = view;
    // A debouncing listener drops extra clicks that follow too quickly, so a double tap opens
    // UserInfoActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_update, "field 'btnNoUpdate' and method 'noUpdate'");
    target.btnNoUpdate = Utils.castView(view, R.id.btn_no_update, "field 'btnNoUpdate'", ImageButton.class);
    btnNoUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    OlderUserUpdatePopup target = this.target;
    // The popup's onDestroyView calls this once for each bind made in onCreateView, which keeps
    // this check from firing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSex = null;
    target.tvBirthday = null;
    target.btnUpdate = null;
    target.btnNoUpdate = null;

    // Clearing the listeners drops the buttons' hold on the popup captured by the anonymous
    // listeners.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnNoUpdateView.setOnClickListener(null);
    btnNoUpdateView = null;
  }
}
