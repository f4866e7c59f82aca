/*
 * Connects the presenter to its layout: the constructor looks up seven views by id under source
 * and assigns them to the target's fields, and unbind clears those fields again. Unbind can
 * succeed only once.
 */
package com.jalvelix.hope.ui.smileLab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ChildClickLinearLayout;

public class MoodAnimationPresent_ViewBinding implements Unbinder {
  private MoodAnimationPresent target;

  public MoodAnimationPresent_ViewBinding(MoodAnimationPresent target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or of another type, naming the quoted
    // field in the message.
    target.llMood = Utils.findRequiredViewAsType(source, R.id.ll_mood, "field 'llMood'", ChildClickLinearLayout.class);
    target.rlMoodCircle = Utils.findRequiredViewAsType(source, R.id.rl_mood_circle, "field 'rlMoodCircle'", RelativeLayout.class);
    target.rlCircle = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'rlCircle'", FrameLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rlScan = Utils.findRequiredViewAsType(source, R.id.rl_scan, "field 'rlScan'", ConstraintLayout.class);
    target.clCard = Utils.findRequiredViewAsType(source, R.id.cl_card, "field 'clCard'", ConstraintLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MoodAnimationPresent target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that a repeated call is detected.
    this.target = null;

    target.llMood = null;
    target.rlMoodCircle = null;
    target.rlCircle = null;
    target.ivScan = null;
    target.rlScan = null;
    target.clCard = null;
    target.llCard = null;
  }
}
