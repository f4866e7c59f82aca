/*
 * Binds camp_item_discussion_text: a FrameLayout root, exposed again as contentView, with one text
 * label. inflate creates the layout and bind resolves the label by id, failing with its resource
 * name if it is absent.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampItemDiscussionTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView tvContent;

  private CampItemDiscussionTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemDiscussionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only. Attaching happens through addView when attachToParent
   * is true, which then needs parent non-null.
   */
  @NonNull
  public static CampItemDiscussionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camp_item_discussion_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemDiscussionTextBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a wrong root type throws ClassCastException even when
    // tv_content exists. The root is its own content view and is not searched for.
    FrameLayout contentView = (FrameLayout) rootView;

    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CampItemDiscussionTextBinding((FrameLayout) rootView, contentView, tvContent);
    }
    // With a single required child, id here can only be R.id.tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
