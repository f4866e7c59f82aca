/*
 * Binds a popup whose root is a DefaultPopupBgView, exposing a menu container, two option rows
 * named normal and quick, and a set-top label. bind finds these four children in order and then
 * casts the root. The first missing ID ends the search with a NullPointerException naming it.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DefaultPopupBgView;

public final class PopupCoeeseParallelSpeedBinding implements ViewBinding {
  /**
   * getRoot returns this as a DefaultPopupBgView, so callers can use that widget's own methods
   * without casting.
   */
  @NonNull
  private final DefaultPopupBgView rootView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout menuNormal;

  @NonNull
  public final LinearLayout menuQuick;

  @NonNull
  public final TextView tvSetTop;

  private PopupCoeeseParallelSpeedBinding(@NonNull DefaultPopupBgView rootView,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout menuNormal,
      @NonNull LinearLayout menuQuick, @NonNull TextView tvSetTop) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.menuNormal = menuNormal;
    this.menuQuick = menuQuick;
    this.tvSetTop = tvSetTop;
  }

  @Override
  @NonNull
  public DefaultPopupBgView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCoeeseParallelSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCoeeseParallelSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_coeese_parallel_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCoeeseParallelSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id tracks the current one so the error below names the first
    // absent view.
    missingId: {
      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.menu_normal;
      LinearLayout menuNormal = ViewBindings.findChildViewById(rootView, id);
      if (menuNormal == null) {
        break missingId;
      }

      id = R.id.menu_quick;
      LinearLayout menuQuick = ViewBindings.findChildViewById(rootView, id);
      if (menuQuick == null) {
        break missingId;
      }

      id = R.id.tv_set_top;
      TextView tvSetTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTop == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is only detected after every child was found.
      return new PopupCoeeseParallelSpeedBinding((DefaultPopupBgView) rootView, llMenu, menuNormal,
          menuQuick, tvSetTop);
    }
    // For example, if menu_quick is absent, id still equals R.id.menu_quick and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
