/*
 * Binds the dialog_taraget_menu layout, whose root is a LinearLayout, to fixed typed references: a
 * CardView, five TextView menu entries and a RelativeLayout. The inflate overloads create the root
 * view and hand it to bind. bind performs every ID lookup and either returns a fully populated
 * binding or throws. The fields are final and set once in the private constructor, so one instance
 * always points at the same views.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogTaragetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView menuFeel;

  @NonNull
  public final TextView menuInterest;

  @NonNull
  public final TextView menuOther;

  @NonNull
  public final TextView menuStudy;

  @NonNull
  public final TextView menuWork;

  @NonNull
  public final RelativeLayout rlMenu;

  private DialogTaragetMenuBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView menuFeel, @NonNull TextView menuInterest, @NonNull TextView menuOther,
      @NonNull TextView menuStudy, @NonNull TextView menuWork, @NonNull RelativeLayout rlMenu) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.menuFeel = menuFeel;
    this.menuInterest = menuInterest;
    this.menuOther = menuOther;
    this.menuStudy = menuStudy;
    this.menuWork = menuWork;
    this.rlMenu = rlMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaragetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaragetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with attachToRoot false still lets the root receive layout params
    // matching parent's type.
    View root = inflater.inflate(R.layout.dialog_taraget_menu, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaragetMenuBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run card_view, menu_feel, menu_interest, menu_other, menu_study, menu_work,
    // rl_menu. The first null breaks out with id still set to that ID, so one call reports at most
    // one missing view, even if several are absent.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.menu_feel;
      TextView menuFeel = ViewBindings.findChildViewById(rootView, id);
      if (menuFeel == null) {
        break missingId;
      }

      id = R.id.menu_interest;
      TextView menuInterest = ViewBindings.findChildViewById(rootView, id);
      if (menuInterest == null) {
        break missingId;
      }

      id = R.id.menu_other;
      TextView menuOther = ViewBindings.findChildViewById(rootView, id);
      if (menuOther == null) {
        break missingId;
      }

      id = R.id.menu_study;
      TextView menuStudy = ViewBindings.findChildViewById(rootView, id);
      if (menuStudy == null) {
        break missingId;
      }

      id = R.id.menu_work;
      TextView menuWork = ViewBindings.findChildViewById(rootView, id);
      if (menuWork == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root. Otherwise ClassCastException is thrown here instead
      // of the missing-view error.
      return new DialogTaragetMenuBinding((LinearLayout) rootView, cardView, menuFeel,
          menuInterest, menuOther, menuStudy, menuWork, rlMenu);
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
