/*
 * Holds direct references to the four child views of the item_home_elf_content layout. Both
 * inflate methods build the layout and pass its root to bind, which looks up every required child
 * before the private constructor runs, so each public field is set once and is never null.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemHomeElfContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout whose top view is
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvElfTitle;

  private ItemHomeElfContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIsVideo,
      @NonNull ScrollView scroll, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvElfTitle) {
    this.rootView = rootView;
    this.ivIsVideo = ivIsVideo;
    this.scroll = scroll;
    this.tvContent = tvContent;
    this.tvElfTitle = tvElfTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeElfContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeElfContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens in the next step when asked, and
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home_elf_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeElfContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the search, so a break leaves id on the first missing
    // view: if ivIsVideo and scroll are found but tv_content is not, tv_elf_title is never
    // searched.
    missingId: {
      id = R.id.iv_is_video;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_elf_title;
      AppCompatTextView tvElfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElfTitle == null) {
        break missingId;
      }

      return new ItemHomeElfContentBinding((ConstraintLayout) rootView, ivIsVideo, scroll,
          tvContent, tvElfTitle);
    }
    // Reaching here means a required child was missing, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
