/*
 * Binds the dialog_create_hope_no_photo layout, a ConstraintLayout root holding two TextViews and
 * three RoundAngleFrameLayout children, to typed fields. inflate builds the tree and passes it to
 * bind. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first one not found; otherwise it keeps the references in final fields.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

@SuppressWarnings("all")
public final class DialogCreateHopeNoPhotoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no public field refers to the root in this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvNeedPhoto;

  @NonNull
  public final RoundAngleFrameLayout viewAuto;

  @NonNull
  public final RoundAngleFrameLayout viewChoosePhoto;

  @NonNull
  public final RoundAngleFrameLayout viewTakePhoto;

  /**
   * Called only from bind, once all five lookups have succeeded.
   */
  private DialogCreateHopeNoPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChoose, @NonNull TextView tvNeedPhoto,
      @NonNull RoundAngleFrameLayout viewAuto,
      @NonNull RoundAngleFrameLayout viewChoosePhoto,
      @NonNull RoundAngleFrameLayout viewTakePhoto) {
    this.rootView = rootView;
    this.tvChoose = tvChoose;
    this.tvNeedPhoto = tvNeedPhoto;
    this.viewAuto = viewAuto;
    this.viewChoosePhoto = viewChoosePhoto;
    this.viewTakePhoto = viewTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateHopeNoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateHopeNoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the returned view is the layout root itself; parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.dialog_create_hope_no_photo, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateHopeNoPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a failed lookup leaves it naming the missing view for the
    // message after the block.
    missingId: {
      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_need_photo;
      TextView tvNeedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPhoto == null) {
        break missingId;
      }

      id = R.id.view_auto;
      RoundAngleFrameLayout viewAuto = ViewBindings.findChildViewById(rootView, id);
      if (viewAuto == null) {
        break missingId;
      }

      id = R.id.view_choose_photo;
      RoundAngleFrameLayout viewChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewChoosePhoto == null) {
        break missingId;
      }

      id = R.id.view_take_photo;
      RoundAngleFrameLayout viewTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewTakePhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed a view from another layout.
      return new DialogCreateHopeNoPhotoBinding((ConstraintLayout) rootView, tvChoose, tvNeedPhoto,
          viewAuto, viewChoosePhoto, viewTakePhoto);
    }
    // Runs only after a break: if view_auto is absent, tv_choose and tv_need_photo were found and
    // the message ends with the resource name of view_auto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
