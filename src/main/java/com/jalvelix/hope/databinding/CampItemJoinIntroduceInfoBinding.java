/*
 * Holds typed references to the camp_item_join_introduce_info layout: an image and two text views
 * under a ConstraintLayout root. Both inflate overloads create the view tree and pass it to bind.
 * bind looks up each child by id and builds the holder only when all three are found. Otherwise it
 * throws with the resource name of the missing id, so a holder never has an empty field.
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

public final class CampItemJoinIntroduceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final AppCompatTextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceContent;

  private CampItemJoinIntroduceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIntroduce, @NonNull AppCompatTextView tvIntroduce,
      @NonNull TextView tvIntroduceContent) {
    this.rootView = rootView;
    this.ivIntroduce = ivIntroduce;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceContent = tvIntroduceContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampItemJoinIntroduceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, so the root keeps
    // only what its own XML gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampItemJoinIntroduceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself rather than the parent. A
    // non-null parent still supplies the root's layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.camp_item_join_introduce_info, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampItemJoinIntroduceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. For example, if
    // iv_introduce is found but tv_introduce is not, the message ends with the resource name of
    // tv_introduce.
    missingId: {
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

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when every child id was found.
      return new CampItemJoinIntroduceInfoBinding((ConstraintLayout) rootView, ivIntroduce,
          tvIntroduce, tvIntroduceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
