/*
 * Binds the ten view fields of the evaluation popup's ViewHolder from an inflated layout, and
 * clears them again on unbind. The constructor looks up each id under source with
 * Utils.findRequiredViewAsType, checking the class it expects for that field. unbind nulls target
 * before the fields, so the binding can be released only once.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.example.xlhratingbar_lib.XLHRatingBar;

public class HopeReplayEvaluationPopup$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null afterwards marks the binding as cleared.
   */
  private HopeReplayEvaluationPopup.ViewHolder target;

  public HopeReplayEvaluationPopup$ViewHolder_ViewBinding(HopeReplayEvaluationPopup.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws here with a message
    // naming the field, so layout and holder fields must stay in step.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", XLHRatingBar.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.tvAlreadyScore = Utils.findRequiredViewAsType(source, R.id.tv_already_score, "field 'tvAlreadyScore'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label_3, "field 'tvLabel3'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
  }

  @Override
  public void unbind() {
    HopeReplayEvaluationPopup.ViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view drops the holder's references into the dialog layout once the binding is
    // released.
    target.tvScore = null;
    target.ratingBar = null;
    target.tvCommit = null;
    target.tvDelete = null;
    target.tvReport = null;
    target.tvAlreadyScore = null;
    target.content = null;
    target.tvLabel3 = null;
    target.tvLabel2 = null;
    target.tvLabel1 = null;
  }
}
