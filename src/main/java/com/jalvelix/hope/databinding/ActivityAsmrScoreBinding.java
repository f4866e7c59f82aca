/*
 * Binds the views of the activity_asmr_score layout to typed final fields, so callers can reach
 * its score cards, value labels, avatar, progress ring and wave line without repeated lookups.
 * Callers use inflate, which inflates the layout and hands its root to bind, or they call bind
 * directly on a root that is already inflated. bind looks up each of the twenty-one required child
 * views in a fixed order and builds the instance only when every lookup succeeds. The first view
 * it cannot find stops the lookup with a NullPointerException that names that view's resource. The
 * root is held as a ConstraintLayout, so the layout's top element must be one.
 */
package com.jalvelix.hope.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.WaveLineView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder: every field is final and set once in the private constructor, so instances
 * come only from bind or inflate.
 */
public final class ActivityAsmrScoreBinding implements ViewBinding {
/**
 * Top-level view of the inflated layout, kept private and exposed through getRoot so the
 * ViewBinding contract returns it with its concrete type.
 */
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final ColorfulRingProgressView circleProgress;
@NonNull
public final CardView clConcentration;
@NonNull
public final CardView clControl;
@NonNull
public final CardView clMind;
@NonNull
public final CardView clPressure;
@NonNull
public final ImageView icAsc;
@NonNull
public final CircleImageView ivAvatar;
@NonNull
public final ImageView ivSex;
@NonNull
public final RelativeLayout rlProgress;
@NonNull
public final Space space;
@NonNull
public final MyTitleBar titleBar;
@NonNull
public final TextView tvAi;
@NonNull
public final TextView tvAllScore;
@NonNull
public final TextView tvConcentrationValue;
@NonNull
public final TextView tvControlValue;
@NonNull
public final TextView tvMidValue;
@NonNull
public final TextView tvNickName;
@NonNull
public final TextView tvOverCount;
@NonNull
public final TextView tvPressureValue;
@NonNull
public final TextView tvProgress;
@NonNull
public final WaveLineView waveLine;

/**
 * Private, so that no binding exists unless bind's lookups found each view; the arguments are
 * stored as given.
 */
private ActivityAsmrScoreBinding(@NonNull ConstraintLayout rootView, @NonNull ColorfulRingProgressView circleProgress,
@NonNull CardView clConcentration, @NonNull CardView clControl, @NonNull CardView clMind,
@NonNull CardView clPressure, @NonNull ImageView icAsc, @NonNull CircleImageView ivAvatar,
@NonNull ImageView ivSex, @NonNull RelativeLayout rlProgress, @NonNull Space space,
@NonNull MyTitleBar titleBar, @NonNull TextView tvAi, @NonNull TextView tvAllScore,
@NonNull TextView tvConcentrationValue, @NonNull TextView tvControlValue, @NonNull TextView tvMidValue,
@NonNull TextView tvNickName, @NonNull TextView tvOverCount, @NonNull TextView tvPressureValue,
@NonNull TextView tvProgress, @NonNull WaveLineView waveLine) {
this.rootView = rootView;
this.circleProgress = circleProgress;
this.clConcentration = clConcentration;
this.clControl = clControl;
this.clMind = clMind;
this.clPressure = clPressure;
this.icAsc = icAsc;
this.ivAvatar = ivAvatar;
this.ivSex = ivSex;
this.rlProgress = rlProgress;
this.space = space;
this.titleBar = titleBar;
this.tvAi = tvAi;
this.tvAllScore = tvAllScore;
this.tvConcentrationValue = tvConcentrationValue;
this.tvControlValue = tvControlValue;
this.tvMidValue = tvMidValue;
this.tvNickName = tvNickName;
this.tvOverCount = tvOverCount;
this.tvPressureValue = tvPressureValue;
this.tvProgress = tvProgress;
this.waveLine = waveLine;
}

/**
 * Returns the root held since construction; the covariant return type narrows View to
 * ConstraintLayout.
 */
@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

/**
 * Inflates with no parent, so the root's layout_* attributes are not resolved against a container;
 * the lint warning for that is suppressed.
 */
@SuppressLint("InflateParams")
@NonNull
public static ActivityAsmrScoreBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * Uses parent to build layout params but never lets the inflater attach; when attachment is
 * requested, addView does it, so the result is always built from the layout's own root.
 */
@SuppressLint("InflateParams")
@NonNull
public static ActivityAsmrScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Passing false keeps the return value as the inflated root; with true the inflater would return
// parent, which bind could not treat as this layout's ConstraintLayout.
View root = inflater.inflate(R.layout.activity_asmr_score, parent, false);
// When attachToParent is true, parent must be non-null so the root can be added to it.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ActivityAsmrScoreBinding bind(@NonNull View rootView) {
// id holds the resource currently being looked up, so after a break the code below the block knows
// which view was missing.
int id;
// Labeled block used as an early exit: each failed lookup breaks out to the throw, while success
// returns from inside, so the statements after the block run only on failure.
missingId:
{
id = R.id.circle_progress;
// findChildViewById searches the children of rootView and their descendants, not rootView itself,
// and returns null when nothing matches; because the checks run in this order, only the first of
// several absent views is reported.
ColorfulRingProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
if (circleProgress == null) {
break missingId;
}

id = R.id.cl_concentration;
CardView clConcentration = ViewBindings.findChildViewById(rootView, id);
if (clConcentration == null) {
break missingId;
}

id = R.id.cl_control;
CardView clControl = ViewBindings.findChildViewById(rootView, id);
if (clControl == null) {
break missingId;
}

id = R.id.cl_mind;
CardView clMind = ViewBindings.findChildViewById(rootView, id);
if (clMind == null) {
break missingId;
}

id = R.id.cl_pressure;
CardView clPressure = ViewBindings.findChildViewById(rootView, id);
if (clPressure == null) {
break missingId;
}

id = R.id.ic_asc;
ImageView icAsc = ViewBindings.findChildViewById(rootView, id);
if (icAsc == null) {
break missingId;
}

id = R.id.iv_avatar;
CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
if (ivAvatar == null) {
break missingId;
}

id = R.id.iv_sex;
ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
if (ivSex == null) {
break missingId;
}

id = R.id.rl_progress;
RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
if (rlProgress == null) {
break missingId;
}

id = R.id.space;
Space space = ViewBindings.findChildViewById(rootView, id);
if (space == null) {
break missingId;
}

id = R.id.title_bar;
MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
if (titleBar == null) {
break missingId;
}

id = R.id.tv_Ai;
TextView tvAi = ViewBindings.findChildViewById(rootView, id);
if (tvAi == null) {
break missingId;
}

id = R.id.tv_all_score;
TextView tvAllScore = ViewBindings.findChildViewById(rootView, id);
if (tvAllScore == null) {
break missingId;
}

id = R.id.tv_concentration_value;
TextView tvConcentrationValue = ViewBindings.findChildViewById(rootView, id);
if (tvConcentrationValue == null) {
break missingId;
}

id = R.id.tv_control_value;
TextView tvControlValue = ViewBindings.findChildViewById(rootView, id);
if (tvControlValue == null) {
break missingId;
}

id = R.id.tv_mid_value;
TextView tvMidValue = ViewBindings.findChildViewById(rootView, id);
if (tvMidValue == null) {
break missingId;
}

id = R.id.tv_nick_name;
TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
if (tvNickName == null) {
break missingId;
}

id = R.id.tv_overCount;
TextView tvOverCount = ViewBindings.findChildViewById(rootView, id);
if (tvOverCount == null) {
break missingId;
}

id = R.id.tv_pressure_value;
TextView tvPressureValue = ViewBindings.findChildViewById(rootView, id);
if (tvPressureValue == null) {
break missingId;
}

id = R.id.tv_progress;
TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
if (tvProgress == null) {
break missingId;
}

id = R.id.wave_line;
WaveLineView waveLine = ViewBindings.findChildViewById(rootView, id);
if (waveLine == null) {
break missingId;
}

// The cast throws ClassCastException if rootView is not a ConstraintLayout, for example a root
// from another layout that still holds all these ids.
return new ActivityAsmrScoreBinding((ConstraintLayout) rootView, circleProgress, clConcentration,
clControl, clMind, clPressure, icAsc, ivAvatar, ivSex, rlProgress, space,
titleBar, tvAi, tvAllScore, tvConcentrationValue, tvControlValue, tvMidValue,
tvNickName, tvOverCount, tvPressureValue, tvProgress, waveLine);
}
// Reached only through a break; getResourceName turns the int id into its package:type/entry name,
// e.g. the circle_progress id yields a name ending in id/circle_progress, which goes into the
// message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
