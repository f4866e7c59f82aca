/*
 * Binds the item_beautiful_title_left layout, whose LinearLayout root also serves as the llTitle
 * field, plus two TextViews. bind takes the root as llTitle without any lookup, then requires the
 * two text views by ID. inflate creates the tree and hands it to bind.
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

public final class ItemBeautifulTitleLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEnglish;

  private ItemBeautifulTitleLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleEnglish) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
    this.tvTitleEnglish = tvTitleEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautifulTitleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautifulTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and handled below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_beautiful_title_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautifulTitleLeftBinding bind(@NonNull View rootView) {
    // The root itself serves as llTitle; the other children are required and looked up in order.
    LinearLayout llTitle = (LinearLayout) rootView;

    int id;
    missingId: {
      // id records the view being looked up so that the code after the block can report it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_english;
      TextView tvTitleEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnglish == null) {
        break missingId;
      }

      // llTitle and getRoot() return the same object, so a change made through either one reaches
      // the same view.
      return new ItemBeautifulTitleLeftBinding((LinearLayout) rootView, llTitle, tvTitle,
          tvTitleEnglish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
