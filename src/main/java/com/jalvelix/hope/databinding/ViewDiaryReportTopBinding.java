/*
 * Binds the views of the layout R.layout.view_diary_report_top to typed, final fields so callers
 * can reach them without their own lookups. The layout's children are inflated straight into a
 * caller-supplied parent, and that same parent becomes the binding's root. bind then looks up
 * twelve required children by id, in a fixed order. It returns a populated instance only if every
 * one is found; otherwise it throws a NullPointerException naming the first id that is missing.
 * Construction only goes through bind, so a binding never exists with a null field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewDiaryReportTopBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, that is the caller's parent, not a view
   * created from the layout, so getRoot hands back the parent itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgReportBorder;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final LinearLayout llReportCount;

  @NonNull
  public final Space spaceReportBorder;

  @NonNull
  public final TextView tvPictureCount;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvReportCenter;

  @NonNull
  public final TextView tvReportCenterTop;

  @NonNull
  public final TextView tvReportCount;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvVoiceCount;

  @NonNull
  public final View viewQa;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all twelve
   * lookups succeed.
   */
  private ViewDiaryReportTopBinding(@NonNull View rootView, @NonNull View bgReportBorder,
      @NonNull ImageView ivQa, @NonNull LinearLayout llReportCount,
      @NonNull Space spaceReportBorder, @NonNull TextView tvPictureCount, @NonNull TextView tvQa,
      @NonNull TextView tvReportCenter, @NonNull TextView tvReportCenterTop,
      @NonNull TextView tvReportCount, @NonNull TextView tvVideoCount,
      @NonNull TextView tvVoiceCount, @NonNull View viewQa) {
    this.rootView = rootView;
    this.bgReportBorder = bgReportBorder;
    this.ivQa = ivQa;
    this.llReportCount = llReportCount;
    this.spaceReportBorder = spaceReportBorder;
    this.tvPictureCount = tvPictureCount;
    this.tvQa = tvQa;
    this.tvReportCenter = tvReportCenter;
    this.tvReportCenterTop = tvReportCenterTop;
    this.tvReportCount = tvReportCount;
    this.tvVideoCount = tvVideoCount;
    this.tvVoiceCount = tvVoiceCount;
    this.viewQa = viewQa;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the layout's children are added to it directly, with no
   * separate root of their own to return.
   */
  @NonNull
  public static ViewDiaryReportTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this guard fails fast with a named exception before
    // the inflater touches the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, so their ids become
    // findable under parent.
    inflater.inflate(R.layout.view_diary_report_top, parent);
    // Binding against parent rather than an inflated view is what lets the lookups find the
    // children that were just attached.
    return bind(parent);
  }

  @NonNull
  public static ViewDiaryReportTopBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the id of the view that
    // was not found.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // error path below.
    missingId: {
      id = R.id.bg_report_border;
      View bgReportBorder = ViewBindings.findChildViewById(rootView, id);
      if (bgReportBorder == null) {
        break missingId;
      }

      id = R.id.iv_qa;
      ImageView ivQa = ViewBindings.findChildViewById(rootView, id);
      if (ivQa == null) {
        break missingId;
      }

      id = R.id.ll_report_count;
      LinearLayout llReportCount = ViewBindings.findChildViewById(rootView, id);
      if (llReportCount == null) {
        break missingId;
      }

      id = R.id.space_report_border;
      Space spaceReportBorder = ViewBindings.findChildViewById(rootView, id);
      if (spaceReportBorder == null) {
        break missingId;
      }

      id = R.id.tv_picture_count;
      TextView tvPictureCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureCount == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.tv_report_center;
      TextView tvReportCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCenter == null) {
        break missingId;
      }

      id = R.id.tv_report_center_top;
      TextView tvReportCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCenterTop == null) {
        break missingId;
      }

      id = R.id.tv_report_count;
      TextView tvReportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCount == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_count;
      TextView tvVoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCount == null) {
        break missingId;
      }

      id = R.id.view_qa;
      View viewQa = ViewBindings.findChildViewById(rootView, id);
      if (viewQa == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ViewDiaryReportTopBinding(rootView, bgReportBorder, ivQa, llReportCount,
          spaceReportBorder, tvPictureCount, tvQa, tvReportCenter, tvReportCenterTop,
          tvReportCount, tvVideoCount, tvVoiceCount, viewQa);
    }
    // getResourceName yields the package:type/entry form. For example, if iv_qa is absent, the
    // message ends with the app package followed by ":id/iv_qa".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
