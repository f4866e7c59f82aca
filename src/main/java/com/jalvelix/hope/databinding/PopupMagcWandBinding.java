/*
 * Inflates the popup_magc_wand layout and resolves four image buttons and one image view into the
 * final fields of an immutable holder whose root is a RelativeLayout. The inflate overloads create
 * the view tree unattached, add it to the parent only on request, and pass it to bind. bind can
 * also wrap a tree inflated elsewhere. Lookups run in field order, and the first missing id ends
 * the search with a NullPointerException naming that id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class PopupMagcWandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnEncourage;

  @NonNull
  public final ImageButton btnRecommend;

  @NonNull
  public final ImageButton btnSendCapsule;

  @NonNull
  public final ImageButton btnTakeWords;

  @NonNull
  public final ImageView icMagicWandClose;

  private PopupMagcWandBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnEncourage, @NonNull ImageButton btnRecommend,
      @NonNull ImageButton btnSendCapsule, @NonNull ImageButton btnTakeWords,
      @NonNull ImageView icMagicWandClose) {
    this.rootView = rootView;
    this.btnEncourage = btnEncourage;
    this.btnRecommend = btnRecommend;
    this.btnSendCapsule = btnSendCapsule;
    this.btnTakeWords = btnTakeWords;
    this.icMagicWandClose = icMagicWandClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMagcWandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so whoever later adds getRoot to a container supplies its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMagcWandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_magc_wand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMagcWandBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block instead of returning, so all five
    // checks share the single error path below it.
    missingId: {
      id = R.id.btn_encourage;
      ImageButton btnEncourage = ViewBindings.findChildViewById(rootView, id);
      if (btnEncourage == null) {
        break missingId;
      }

      id = R.id.btn_recommend;
      ImageButton btnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.btn_send_capsule;
      ImageButton btnSendCapsule = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCapsule == null) {
        break missingId;
      }

      id = R.id.btn_take_words;
      ImageButton btnTakeWords = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeWords == null) {
        break missingId;
      }

      id = R.id.ic_magic_wand_close;
      ImageView icMagicWandClose = ViewBindings.findChildViewById(rootView, id);
      if (icMagicWandClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type would
      // throw ClassCastException here.
      return new PopupMagcWandBinding((RelativeLayout) rootView, btnEncourage, btnRecommend,
          btnSendCapsule, btnTakeWords, icMagicWandClose);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows, for
    // example, the ic_magic_wand_close entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
