/*
 * Binds the activity_beautiful layout, a LinearLayout root with a header row, an image, a recycler
 * view and three text labels, to typed final fields. inflate inflates the layout without letting
 * the inflater attach it and passes the root to bind. bind finds each of the six required children
 * in order and builds the binding only if all exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ActivityBeautifulBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;
@NonNull
public final ImageView ivImage;
/**
 * A child LinearLayout, distinct from rootView even though the two share a type.
 */
@NonNull
public final LinearLayout llHead;
/**
 * bind only finds this view; it sets no adapter or layout manager on it.
 */
@NonNull
public final RecyclerView recyclerView;
@NonNull
public final TextView tvAddress;
@NonNull
public final TextView tvDistance;
@NonNull
public final TextView tvInfo;

private ActivityBeautifulBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
@NonNull LinearLayout llHead, @NonNull RecyclerView recyclerView, @NonNull TextView tvAddress,
@NonNull TextView tvDistance, @NonNull TextView tvInfo) {
this.rootView = rootView;
this.ivImage = ivImage;
this.llHead = llHead;
this.recyclerView = recyclerView;
this.tvAddress = tvAddress;
this.tvDistance = tvDistance;
this.tvInfo = tvInfo;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

@SuppressLint("InflateParams")
@NonNull
public static ActivityBeautifulBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@SuppressLint("InflateParams")
@NonNull
public static ActivityBeautifulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// false keeps the inflated LinearLayout as the return value; true would return parent instead.
View root = inflater.inflate(R.layout.activity_beautiful, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ActivityBeautifulBinding bind(@NonNull View rootView) {
int id;
// A failed lookup breaks out of this block with id still set to that view's resource.
missingId:
{
id = R.id.iv_image;
ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
if (ivImage == null) {
break missingId;
}

id = R.id.ll_head;
LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
if (llHead == null) {
break missingId;
}

id = R.id.recycler_view;
RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
if (recyclerView == null) {
break missingId;
}

id = R.id.tv_address;
TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
if (tvAddress == null) {
break missingId;
}

id = R.id.tv_distance;
TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
if (tvDistance == null) {
break missingId;
}

id = R.id.tv_info;
TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
if (tvInfo == null) {
break missingId;
}

// The root must itself be a LinearLayout for this cast to succeed.
return new ActivityBeautifulBinding((LinearLayout) rootView, ivImage, llHead, recyclerView,
tvAddress, tvDistance, tvInfo);
}
// Converts the id to its full resource name so the message shows, e.g., a name ending in
// id/tv_info rather than a bare integer.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
