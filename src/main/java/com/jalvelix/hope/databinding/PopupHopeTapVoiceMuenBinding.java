/*
 * Inflates the popup_hope_tap_voice_muen layout and returns its FrameLayout root along with five
 * required child views as final fields: four LinearLayouts and the tv_set_top TextView. Callers
 * use these fields instead of doing their own lookups. Both inflate overloads inflate the tree
 * unattached, add it to the parent only when asked, and then defer to bind. bind also accepts a
 * view that was inflated elsewhere. bind checks the ids one by one and stops at the first absent
 * view, reporting it by resource name in a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class PopupHopeTapVoiceMuenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout menuDelete;

  @NonNull
  public final LinearLayout menuEdit;

  @NonNull
  public final LinearLayout menuToReport;

  @NonNull
  public final TextView tvSetTop;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed its null
   * check before a caller sees it.
   */
  private PopupHopeTapVoiceMuenBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout menuDelete,
      @NonNull LinearLayout menuEdit, @NonNull LinearLayout menuToReport,
      @NonNull TextView tvSetTop) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.menuDelete = menuDelete;
    this.menuEdit = menuEdit;
    this.menuToReport = menuToReport;
    this.tvSetTop = tvSetTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHopeTapVoiceMuenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHopeTapVoiceMuenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, but it returns the
    // inflated root rather than parent, which is what bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.popup_hope_tap_voice_muen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHopeTapVoiceMuenBinding bind(@NonNull View rootView) {
    // Declared outside the block and updated before each lookup, so after a break it holds exactly
    // the id that was not found.
    int id;
    missingId: {
      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.menu_delete;
      LinearLayout menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_edit;
      LinearLayout menuEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuEdit == null) {
        break missingId;
      }

      id = R.id.menu_to_report;
      LinearLayout menuToReport = ViewBindings.findChildViewById(rootView, id);
      if (menuToReport == null) {
        break missingId;
      }

      id = R.id.tv_set_top;
      TextView tvSetTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTop == null) {
        break missingId;
      }

      return new PopupHopeTapVoiceMuenBinding((FrameLayout) rootView, llMenu, menuDelete, menuEdit,
          menuToReport, tvSetTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
