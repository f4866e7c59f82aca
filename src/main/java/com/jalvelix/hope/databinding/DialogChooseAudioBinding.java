/*
 * Gives typed access to the views of the dialog_choose_audio layout, whose root is a
 * ConstraintLayout, including a custom SQLFlowLayout and a RecyclerView. inflate inflates that
 * layout, optionally attaches it, and passes the root to bind. bind resolves fifteen children by
 * id; the root is only cast when the binding is built. Each field is final and refers to a view
 * inside that one tree. If a child is missing, binding stops with a NullPointerException naming
 * the first absent id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SQLFlowLayout;

public final class DialogChooseAudioBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is a different object from topTag, which is a nested
   * ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SQLFlowLayout flowTag;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Found by lookup like any other child, not taken from the root, even though it shares the
   * root's type.
   */
  @NonNull
  public final ConstraintLayout topTag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPiece;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvTypePressure;

  /**
   * Typed only as View, so any widget with id view_line_pressure satisfies the lookup; the same
   * holds for viewLineSleep and viewTop.
   */
  @NonNull
  public final View viewLinePressure;

  @NonNull
  public final View viewLineSleep;

  @NonNull
  public final LinearLayout viewPressure;

  @NonNull
  public final LinearLayout viewSleep;

  @NonNull
  public final View viewTop;

  /**
   * Private, so a binding exists only after bind has found all fifteen children.
   */
  private DialogChooseAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull SQLFlowLayout flowTag,
      @NonNull ImageView ivPlayStatus, @NonNull LinearLayout llCount,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout topTag, @NonNull TextView tvCount,
      @NonNull TextView tvPiece, @NonNull TextView tvSleep, @NonNull TextView tvTypePressure,
      @NonNull View viewLinePressure, @NonNull View viewLineSleep,
      @NonNull LinearLayout viewPressure, @NonNull LinearLayout viewSleep, @NonNull View viewTop) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flowTag = flowTag;
    this.ivPlayStatus = ivPlayStatus;
    this.llCount = llCount;
    this.recycler = recycler;
    this.topTag = topTag;
    this.tvCount = tvCount;
    this.tvPiece = tvPiece;
    this.tvSleep = tvSleep;
    this.tvTypePressure = tvTypePressure;
    this.viewLinePressure = viewLinePressure;
    this.viewLineSleep = viewLineSleep;
    this.viewPressure = viewPressure;
    this.viewSleep = viewSleep;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; adding it happens next and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a failing bind leaves the inflated root inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogChooseAudioBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flow_tag;
      // The generic lookup is assigned to SQLFlowLayout, so a view with this id of another type
      // throws ClassCastException instead of reaching the null check.
      SQLFlowLayout flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_tag;
      ConstraintLayout topTag = ViewBindings.findChildViewById(rootView, id);
      if (topTag == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_piece;
      TextView tvPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvPiece == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_type_pressure;
      TextView tvTypePressure = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePressure == null) {
        break missingId;
      }

      id = R.id.view_line_pressure;
      View viewLinePressure = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePressure == null) {
        break missingId;
      }

      id = R.id.view_line_sleep;
      View viewLineSleep = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSleep == null) {
        break missingId;
      }

      id = R.id.view_pressure;
      LinearLayout viewPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewPressure == null) {
        break missingId;
      }

      id = R.id.view_sleep;
      LinearLayout viewSleep = ViewBindings.findChildViewById(rootView, id);
      if (viewSleep == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all fifteen lookups succeed.
      return new DialogChooseAudioBinding((ConstraintLayout) rootView, flContent, flowTag,
          ivPlayStatus, llCount, recycler, topTag, tvCount, tvPiece, tvSleep, tvTypePressure,
          viewLinePressure, viewLineSleep, viewPressure, viewSleep, viewTop);
    }
    // Lookups run in the order above. If tv_count and view_top are both missing, the message names
    // tv_count, in the package:id/tv_count form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
