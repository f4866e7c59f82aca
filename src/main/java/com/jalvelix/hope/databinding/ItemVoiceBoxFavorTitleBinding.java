/*
 * Holds typed references to the four views of the item_voice_box_favor_title layout: an
 * ElfCpPopMenuView, two AppCompatTextViews and an HksztTextView, all under a ConstraintLayout
 * root. inflate builds the views and calls bind. bind resolves popup, tv_count, tv_top_count and
 * tv_type in that order and passes them, with the cast root, to the private constructor. A missing
 * id ends the lookups at once and throws with that id's resource name.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfCpPopMenuView;
import com.jalvelix.hope.widght.HksztTextView;

public final class ItemVoiceBoxFavorTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElfCpPopMenuView popup;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTopCount;

  @NonNull
  public final HksztTextView tvType;

  private ItemVoiceBoxFavorTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElfCpPopMenuView popup, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvTopCount, @NonNull HksztTextView tvType) {
    this.rootView = rootView;
    this.popup = popup;
    this.tvCount = tvCount;
    this.tvTopCount = tvTopCount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBoxFavorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBoxFavorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root while this method keeps control of
    // attachment. A true attachToParent then calls addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_voice_box_favor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBoxFavorTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.popup;
      // Each lookup's declared type is enforced on assignment, so a view with id popup of another
      // class raises ClassCastException instead of returning null.
      ElfCpPopMenuView popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_top_count;
      AppCompatTextView tvTopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      HksztTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast demands a ConstraintLayout
      // root.
      return new ItemVoiceBoxFavorTitleBinding((ConstraintLayout) rootView, popup, tvCount,
          tvTopCount, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
