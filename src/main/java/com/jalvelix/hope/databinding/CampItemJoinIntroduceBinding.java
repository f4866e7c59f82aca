/*
 * Binds the views of the camp_item_join_introduce layout to typed fields: two ImageViews and two
 * text views under a ConstraintLayout root. Both inflate overloads inflate that layout and pass
 * the root to bind, which is also usable on a root inflated elsewhere. bind looks up the four
 * children in a fixed order. It returns a fully populated binding, or throws with the name of the
 * first id it could not find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class CampItemJoinIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final AppCompatTextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceContent;

  /**
   * Private; bind calls it only after all four lookups return non-null views.
   */
  private CampItemJoinIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIntroduce,
      @NonNull AppCompatTextView tvIntroduce, @NonNull TextView tvIntroduceContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIntroduce = ivIntroduce;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceContent = tvIntroduceContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is inflated detached and the layout parameters on its root
   * element are not applied.
   */
  @NonNull
  public static CampItemJoinIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampItemJoinIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because attaching is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.camp_item_join_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemJoinIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_introduce;
      ImageView ivIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      AppCompatTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_introduce_content;
      TextView tvIntroduceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceContent == null) {
        break missingId;
      }

      return new CampItemJoinIntroduceBinding((ConstraintLayout) rootView, ivArrow, ivIntroduce,
          tvIntroduce, tvIntroduceContent);
    }
    // For example, a missing tv_introduce_content leaves id at that value after the other three
    // succeed, and getResourceName expands it to package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
