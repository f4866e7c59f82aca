/*
 * Binds the dialog_replay_evaluation layout to typed fields: a rating bar and eight text views
 * found by id, plus the root RelativeLayout exposed again as content. Either inflate overload
 * passes the inflated root to bind, which casts the root first and then runs the lookups in a
 * fixed order, throwing a NullPointerException that names the first absent view. Once built, the
 * binding holds only these view references and never changes them.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.example.xlhratingbar_lib.XLHRatingBar;

public final class DialogReplayEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final XLHRatingBar ratingBar;

  @NonNull
  public final TextView tvAlreadyScore;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDelete;

  /**
   * The three label fields map to the ids tv_label_1, tv_label_2 and tv_label_3, in that order.
   */
  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvScore;

  private DialogReplayEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull XLHRatingBar ratingBar,
      @NonNull TextView tvAlreadyScore, @NonNull TextView tvCommit, @NonNull TextView tvDelete,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvReport, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.content = content;
    this.ratingBar = ratingBar;
    this.tvAlreadyScore = tvAlreadyScore;
    this.tvCommit = tvCommit;
    this.tvDelete = tvDelete;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvReport = tvReport;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplayEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplayEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so bind receives the layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.dialog_replay_evaluation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplayEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a RelativeLayout fails
      // with a ClassCastException before any lookup; the error path still has an id to report,
      // because every break below follows an assignment to it.
      RelativeLayout content = (RelativeLayout) rootView;

      // The id is ratingBar as written in R, unlike the snake-case ids that follow.
      id = R.id.ratingBar;
      XLHRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_already_score;
      TextView tvAlreadyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyScore == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new DialogReplayEvaluationBinding((RelativeLayout) rootView, content, ratingBar,
          tvAlreadyScore, tvCommit, tvDelete, tvLabel1, tvLabel2, tvLabel3, tvReport, tvScore);
    }
    // Example: with tv_delete absent, ratingBar, tv_already_score and tv_commit pass, id holds
    // R.id.tv_delete, and the three labels, tv_report and tv_score are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
