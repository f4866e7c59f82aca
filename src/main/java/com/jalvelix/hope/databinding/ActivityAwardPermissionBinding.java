/*
 * Wraps a layout whose root is a FrameLayout and which exposes no child views, so the binding
 * holds only the root. inflate creates the layout and hands it to bind, which rejects null and
 * casts.
 */
package com.jalvelix.hope.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

public final class ActivityAwardPermissionBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

private ActivityAwardPermissionBinding(@NonNull FrameLayout rootView) {
this.rootView = rootView;
}

@NonNull
@Override
public FrameLayout getRoot() {
return rootView;
}

@SuppressLint("InflateParams")
@NonNull
public static ActivityAwardPermissionBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@SuppressLint("InflateParams")
@NonNull
public static ActivityAwardPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
View root = inflater.inflate(R.layout.activity_award_permission, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ActivityAwardPermissionBinding bind(@NonNull View rootView) {
// With no child lookups, this explicit check is the only guard; without it a null root would pass
// the cast unchanged and the binding would hold null.
if (rootView == null) {
throw new NullPointerException("rootView");
}

// Throws ClassCastException for any root that is not a FrameLayout.
return new ActivityAwardPermissionBinding((FrameLayout) rootView);
}
}
