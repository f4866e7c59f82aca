/*
 * Binds the views of the dialog_diary_right layout. inflate builds the tree and passes it to bind,
 * which resolves each required child by ID, wraps three included sections in their own
 * GuideVoicePlayViewBinding, and stores everything in final fields. Lookups run in a fixed order
 * and the first null ends the labelled block, so the thrown message names only the first missing
 * ID. The RelativeLayout root is returned by getRoot and is also exposed as content.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogDiaryRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnFind and btnThank are plain TextViews, while tvCapsule, tvFind and tvThank are
   * AppCompatTextViews; each lookup's assignment checks its view against the declared type.
   */
  @NonNull
  public final TextView btnFind;

  @NonNull
  public final TextView btnThank;

  /**
   * content holds the same object as rootView.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * guiDiary, guiFind and guiThank are nested bindings rather than views; each wraps the view
   * found under its own ID.
   */
  @NonNull
  public final GuideVoicePlayViewBinding guiDiary;

  @NonNull
  public final GuideVoicePlayViewBinding guiFind;

  @NonNull
  public final GuideVoicePlayViewBinding guiThank;

  @NonNull
  public final ImageView ivRightTop;

  @NonNull
  public final TextView labelCapsule;

  @NonNull
  public final TextView labelFind;

  @NonNull
  public final TextView labelThank;

  @NonNull
  public final ConstraintLayout llRight;

  @NonNull
  public final AppCompatTextView tvCapsule;

  @NonNull
  public final AppCompatTextView tvFind;

  @NonNull
  public final AppCompatTextView tvThank;

  @NonNull
  public final TextView tvTop;

  /**
   * typeDiary, typeFind and typeThank are ConstraintLayouts found by ID anywhere under the root.
   */
  @NonNull
  public final ConstraintLayout typeDiary;

  @NonNull
  public final ConstraintLayout typeFind;

  @NonNull
  public final ConstraintLayout typeThank;

  /**
   * Typed only as View, so any view class under view_left is accepted.
   */
  @NonNull
  public final View viewLeft;

  private DialogDiaryRightBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFind,
      @NonNull TextView btnThank, @NonNull RelativeLayout content,
      @NonNull GuideVoicePlayViewBinding guiDiary, @NonNull GuideVoicePlayViewBinding guiFind,
      @NonNull GuideVoicePlayViewBinding guiThank, @NonNull ImageView ivRightTop,
      @NonNull TextView labelCapsule, @NonNull TextView labelFind, @NonNull TextView labelThank,
      @NonNull ConstraintLayout llRight, @NonNull AppCompatTextView tvCapsule,
      @NonNull AppCompatTextView tvFind, @NonNull AppCompatTextView tvThank,
      @NonNull TextView tvTop, @NonNull ConstraintLayout typeDiary,
      @NonNull ConstraintLayout typeFind, @NonNull ConstraintLayout typeThank,
      @NonNull View viewLeft) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.btnThank = btnThank;
    this.content = content;
    this.guiDiary = guiDiary;
    this.guiFind = guiFind;
    this.guiThank = guiThank;
    this.ivRightTop = ivRightTop;
    this.labelCapsule = labelCapsule;
    this.labelFind = labelFind;
    this.labelThank = labelThank;
    this.llRight = llRight;
    this.tvCapsule = tvCapsule;
    this.tvFind = tvFind;
    this.tvThank = tvThank;
    this.tvTop = tvTop;
    this.typeDiary = typeDiary;
    this.typeFind = typeFind;
    this.typeThank = typeThank;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiaryRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiaryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added only on request. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_diary_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiaryRightBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to the ID that was not found. Example: if
    // btn_find is present but btn_thank is absent, id is R.id.btn_thank and no later IDs are
    // checked.
    missingId: {
      id = R.id.btn_find;
      TextView btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.btn_thank;
      TextView btnThank = ViewBindings.findChildViewById(rootView, id);
      if (btnThank == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is content, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.gui_diary;
      // The included section is found as a plain View because it is handed to
      // GuideVoicePlayViewBinding.bind. If that bind throws, none of the lookups below it run.
      View guiDiary = ViewBindings.findChildViewById(rootView, id);
      if (guiDiary == null) {
        break missingId;
      }
      GuideVoicePlayViewBinding binding_guiDiary = GuideVoicePlayViewBinding.bind(guiDiary);

      // Same pattern as gui_diary: the include's root is found here and bound as a nested binding.
      id = R.id.gui_find;
      View guiFind = ViewBindings.findChildViewById(rootView, id);
      if (guiFind == null) {
        break missingId;
      }
      GuideVoicePlayViewBinding binding_guiFind = GuideVoicePlayViewBinding.bind(guiFind);

      // The third include, bound the same way; its failure also ends bind before any of the
      // remaining views are looked up.
      id = R.id.gui_thank;
      View guiThank = ViewBindings.findChildViewById(rootView, id);
      if (guiThank == null) {
        break missingId;
      }
      GuideVoicePlayViewBinding binding_guiThank = GuideVoicePlayViewBinding.bind(guiThank);

      id = R.id.iv_right_top;
      ImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      id = R.id.label_capsule;
      TextView labelCapsule = ViewBindings.findChildViewById(rootView, id);
      if (labelCapsule == null) {
        break missingId;
      }

      id = R.id.label_find;
      TextView labelFind = ViewBindings.findChildViewById(rootView, id);
      if (labelFind == null) {
        break missingId;
      }

      id = R.id.label_thank;
      TextView labelThank = ViewBindings.findChildViewById(rootView, id);
      if (labelThank == null) {
        break missingId;
      }

      // ll_right is a ConstraintLayout even though its name starts with ll.
      id = R.id.ll_right;
      ConstraintLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_capsule;
      AppCompatTextView tvCapsule = ViewBindings.findChildViewById(rootView, id);
      if (tvCapsule == null) {
        break missingId;
      }

      id = R.id.tv_find;
      AppCompatTextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_thank;
      AppCompatTextView tvThank = ViewBindings.findChildViewById(rootView, id);
      if (tvThank == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.type_diary;
      ConstraintLayout typeDiary = ViewBindings.findChildViewById(rootView, id);
      if (typeDiary == null) {
        break missingId;
      }

      id = R.id.type_find;
      ConstraintLayout typeFind = ViewBindings.findChildViewById(rootView, id);
      if (typeFind == null) {
        break missingId;
      }

      id = R.id.type_thank;
      ConstraintLayout typeThank = ViewBindings.findChildViewById(rootView, id);
      if (typeThank == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, for
      // example labelCapsule, labelFind and labelThank are all TextViews, so a reorder would
      // compile and silently swap fields.
      return new DialogDiaryRightBinding((RelativeLayout) rootView, btnFind, btnThank, content,
          binding_guiDiary, binding_guiFind, binding_guiThank, ivRightTop, labelCapsule, labelFind,
          labelThank, llRight, tvCapsule, tvFind, tvThank, tvTop, typeDiary, typeFind, typeThank,
          viewLeft);
    }
    // Only reached after a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
