/*
 * Binds the activity_like_now layout, a RelativeLayout root with two buttons, a guide message view
 * and a PrinterTextView, to typed fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the four child ids in order and either builds the instance or throws
 * NullPointerException naming the first missing id. The root is cast to RelativeLayout only when
 * the instance is built.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public final class ActivityLikeNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBoring;

  @NonNull
  public final Button btnLike;

  @NonNull
  public final ELfGuideMessageView leftMessage;

  @NonNull
  public final PrinterTextView ptJob;

  /**
   * Only bind calls this, after each argument has been found.
   */
  private ActivityLikeNowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBoring,
      @NonNull Button btnLike, @NonNull ELfGuideMessageView leftMessage,
      @NonNull PrinterTextView ptJob) {
    this.rootView = rootView;
    this.btnBoring = btnBoring;
    this.btnLike = btnLike;
    this.leftMessage = leftMessage;
    this.ptJob = ptJob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView. Otherwise the
   * root is inflated unattached and then added, so bind still receives the layout's own root.
   */
  @NonNull
  public static ActivityLikeNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_like_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_like is missing, btn_boring is found, the block is left with id equal to
   * R.id.btn_like, and left_message and pt_job are never looked up.
   */
  @NonNull
  public static ActivityLikeNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_boring;
      Button btnBoring = ViewBindings.findChildViewById(rootView, id);
      if (btnBoring == null) {
        break missingId;
      }

      id = R.id.btn_like;
      Button btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.left_message;
      ELfGuideMessageView leftMessage = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage == null) {
        break missingId;
      }

      id = R.id.pt_job;
      PrinterTextView ptJob = ViewBindings.findChildViewById(rootView, id);
      if (ptJob == null) {
        break missingId;
      }

      // This cast is the only type check on the root, so a root that is not a RelativeLayout
      // passes all four lookups and fails here with ClassCastException.
      return new ActivityLikeNowBinding((RelativeLayout) rootView, btnBoring, btnLike, leftMessage,
          ptJob);
    }
    // Maps the kept id to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
