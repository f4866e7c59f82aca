/*
 * Gives code typed, non-null references to the views of the dialog_diary_update_type_menu layout:
 * the ConstraintLayout root, a BlurringView, a LineNextView, three CreateDiaryTypeMenuView menus,
 * two LinearLayouts, an ImageView and three TextViews. Both inflate methods inflate that layout
 * and pass the root to bind. bind can also be called directly on a tree the caller already has.
 * bind looks up every child id once and either throws or builds the object, so any binding that
 * exists has all its fields filled, and they never change afterwards.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.widget.CreateDiaryTypeMenuView;
import com.jalvelix.hope.widght.BlurringView;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogDiaryUpdateTypeMenuBinding implements ViewBinding {
  /**
   * Root of the inflated layout; private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LineNextView btnThink;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final CreateDiaryTypeMenuView menuDiary;

  @NonNull
  public final CreateDiaryTypeMenuView menuFind;

  @NonNull
  public final LinearLayout menuGroup;

  @NonNull
  public final CreateDiaryTypeMenuView menuThank;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogDiaryUpdateTypeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurringView blurView, @NonNull LinearLayout bottomView,
      @NonNull LineNextView btnThink, @NonNull ImageView ivQa,
      @NonNull CreateDiaryTypeMenuView menuDiary, @NonNull CreateDiaryTypeMenuView menuFind,
      @NonNull LinearLayout menuGroup, @NonNull CreateDiaryTypeMenuView menuThank,
      @NonNull TextView tvChange, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomView = bottomView;
    this.btnThink = btnThink;
    this.ivQa = ivQa;
    this.menuDiary = menuDiary;
    this.menuFind = menuFind;
    this.menuGroup = menuGroup;
    this.menuThank = menuThank;
    this.tvChange = tvChange;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container: the root gets no LayoutParams from a parent and stays detached.
   */
  @NonNull
  public static DialogDiaryUpdateTypeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryUpdateTypeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachToRoot false so it can build the root's
    // LayoutParams from it. Attaching is done separately below, so bind always receives the same
    // freshly inflated root.
    View root = inflater.inflate(R.layout.dialog_diary_update_type_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree inflated from this layout, or one with the same ids and view types. A view of the
   * wrong type under a known id fails with ClassCastException at its assignment, not with the
   * missing-view message.
   */
  @NonNull
  public static DialogDiaryUpdateTypeMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so with both blur_view and tv_title absent only blur_view is
    // named in the exception and the later ids are never tried.
    missingId: {
      id = R.id.blur_view;
      // findChildViewById searches the root's descendants, not the root itself; if rootView is not
      // a ViewGroup it finds nothing and bind throws at this first lookup.
      BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_think;
      LineNextView btnThink = ViewBindings.findChildViewById(rootView, id);
      if (btnThink == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.menu_diary;
      CreateDiaryTypeMenuView menuDiary = ViewBindings.findChildViewById(rootView, id);
      if (menuDiary == null) {
        break missingId;
      }

      id = R.id.menu_find;
      CreateDiaryTypeMenuView menuFind = ViewBindings.findChildViewById(rootView, id);
      if (menuFind == null) {
        break missingId;
      }

      id = R.id.menu_group;
      LinearLayout menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.menu_thank;
      CreateDiaryTypeMenuView menuThank = ViewBindings.findChildViewById(rootView, id);
      if (menuThank == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException
      // here even though every child was found.
      return new DialogDiaryUpdateTypeMenuBinding((ConstraintLayout) rootView, blurView,
          bottomView, btnThink, ivQa, menuDiary, menuFind, menuGroup, menuThank, tvChange, tvSure,
          tvTitle);
    }
    // Converts the numeric id to its full resource name, so the message reads like "Missing
    // required view with ID: <package>:id/tv_sure" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
