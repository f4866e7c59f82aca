/*
 * Binds the item_open_hope_viewpage layout: the inflate overloads build the tree and pass its root
 * to bind, which looks up twelve descendant views by id and packs them with the root into an
 * immutable holder. The fields match the home variant except that customSemiCircle and
 * viewReportMask take the place of cvPhoto and rlHope, and tvHopeContent is typed HksztTextView.
 * bind checks ids in a fixed order and throws NullPointerException for the first absent one, so a
 * returned binding never holds a null field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CustomSemiCircle;
import com.jalvelix.hope.widght.HksztTextView;

public final class ItemOpenHopeViewpageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgOpenHopeTimeRight;

  @NonNull
  public final CustomSemiCircle customSemiCircle;

  @NonNull
  public final View haveNoteReplay;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Typed HksztTextView rather than TextView. The tv_hope_content element must be of that class,
   * since bind assigns the looked-up view to this type.
   */
  @NonNull
  public final HksztTextView tvHopeContent;

  /**
   * Plain View type, so any view class with id view_report_mask satisfies bind.
   */
  @NonNull
  public final View viewReportMask;

  private ItemOpenHopeViewpageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgOpenHopeTimeRight, @NonNull CustomSemiCircle customSemiCircle,
      @NonNull View haveNoteReplay, @NonNull ImageView ivMessage, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivScale, @NonNull LinearLayout llCreateTime,
      @NonNull LinearLayout llOpenTime, @NonNull RelativeLayout rlMessage,
      @NonNull RelativeLayout rlTime, @NonNull HksztTextView tvHopeContent,
      @NonNull View viewReportMask) {
    this.rootView = rootView;
    this.bgOpenHopeTimeRight = bgOpenHopeTimeRight;
    this.customSemiCircle = customSemiCircle;
    this.haveNoteReplay = haveNoteReplay;
    this.ivMessage = ivMessage;
    this.ivPhoto = ivPhoto;
    this.ivScale = ivScale;
    this.llCreateTime = llCreateTime;
    this.llOpenTime = llOpenTime;
    this.rlMessage = rlMessage;
    this.rlTime = rlTime;
    this.tvHopeContent = tvHopeContent;
    this.viewReportMask = viewReportMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenHopeViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout attributes are not turned into LayoutParams,
    // and the binding is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenHopeViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so the returned View is the item's root, not the parent;
    // attaching afterward with addView gives the same tree. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_open_hope_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenHopeViewpageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_open_hope_time_right;
      ImageView bgOpenHopeTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (bgOpenHopeTimeRight == null) {
        break missingId;
      }

      id = R.id.custom_semi_circle;
      // Because the result is assigned to CustomSemiCircle, an element with this id but a
      // different class fails with ClassCastException rather than reaching the missing-id path.
      CustomSemiCircle customSemiCircle = ViewBindings.findChildViewById(rootView, id);
      if (customSemiCircle == null) {
        break missingId;
      }

      id = R.id.have_note_replay;
      View haveNoteReplay = ViewBindings.findChildViewById(rootView, id);
      if (haveNoteReplay == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.ll_create_time;
      LinearLayout llCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.ll_open_time;
      LinearLayout llOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (llOpenTime == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_hope_content;
      HksztTextView tvHopeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeContent == null) {
        break missingId;
      }

      id = R.id.view_report_mask;
      View viewReportMask = ViewBindings.findChildViewById(rootView, id);
      if (viewReportMask == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast of rootView can still fail if the
      // layout's top element is not a RelativeLayout.
      return new ItemOpenHopeViewpageBinding((RelativeLayout) rootView, bgOpenHopeTimeRight,
          customSemiCircle, haveNoteReplay, ivMessage, ivPhoto, ivScale, llCreateTime, llOpenTime,
          rlMessage, rlTime, tvHopeContent, viewReportMask);
    }
    // id is left at the first failing lookup. For example, with every view present except
    // view_report_mask, the thrown message names that id, because each earlier assignment was
    // overwritten.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
