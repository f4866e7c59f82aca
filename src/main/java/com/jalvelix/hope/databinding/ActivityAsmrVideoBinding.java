/*
 * Binds the six required child views of the activity_asmr_video layout to final fields on a
 * ConstraintLayout root: share icon and row, player container, title bar, and the share and star
 * count labels. inflate creates the layout and passes its root to bind. bind looks each view up in
 * turn and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.jalvelix.hope.databinding;

import android.annotation.SuppressLint;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityAsmrVideoBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final ImageView ivShare;
@NonNull
public final LinearLayout llShare;
@NonNull
public final FrameLayout playerContainer;
@NonNull
public final MyTitleBar titleBar;
@NonNull
public final TextView tvShareCount;
@NonNull
public final TextView tvStarCount;

private ActivityAsmrVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShare,
@NonNull LinearLayout llShare, @NonNull FrameLayout playerContainer, @NonNull MyTitleBar titleBar,
@NonNull TextView tvShareCount, @NonNull TextView tvStarCount) {
this.rootView = rootView;
this.ivShare = ivShare;
this.llShare = llShare;
this.playerContainer = playerContainer;
this.titleBar = titleBar;
this.tvShareCount = tvShareCount;
this.tvStarCount = tvStarCount;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

@SuppressLint("InflateParams")
@NonNull
public static ActivityAsmrVideoBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@SuppressLint("InflateParams")
@NonNull
public static ActivityAsmrVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.activity_asmr_video, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ActivityAsmrVideoBinding bind(@NonNull View rootView) {
int id;
// Any null lookup breaks to the throw below; the return inside the block is the only way to
// succeed.
missingId:
{
id = R.id.iv_share;
ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
if (ivShare == null) {
break missingId;
}

id = R.id.ll_share;
LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
if (llShare == null) {
break missingId;
}

id = R.id.playerContainer;
FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
if (playerContainer == null) {
break missingId;
}

id = R.id.title_bar;
MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
if (titleBar == null) {
break missingId;
}

id = R.id.tv_share_count;
TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
if (tvShareCount == null) {
break missingId;
}

id = R.id.tv_star_count;
TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
if (tvStarCount == null) {
break missingId;
}

// Casting requires the root to be a ConstraintLayout; only the six looked-up views are kept as
// fields, and other children stay reachable through getRoot.
return new ActivityAsmrVideoBinding((ConstraintLayout) rootView, ivShare, llShare, playerContainer,
titleBar, tvShareCount, tvStarCount);
}
// id still holds the value from the lookup that failed, e.g. tv_star_count when only the last
// check fails.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
