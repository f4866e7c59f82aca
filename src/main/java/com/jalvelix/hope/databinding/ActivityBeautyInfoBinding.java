/*
 * Binds the activity_beauty_info layout, a LinearLayout root holding a back icon, a Material
 * TabLayout and a ViewPager, to final fields. inflate passes the new root to bind, which requires
 * all three children and throws a NullPointerException naming the first one not found.
 */
package com.jalvelix.hope.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBeautyInfoBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;
@NonNull
public final ImageView icBack;
/**
 * tabLayout and viewPager are only located here; the binding does not link the tabs to the pager.
 */
@NonNull
public final TabLayout tabLayout;
@NonNull
public final ViewPager viewPager;

private ActivityBeautyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack,
@NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
this.rootView = rootView;
this.icBack = icBack;
this.tabLayout = tabLayout;
this.viewPager = viewPager;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

@SuppressLint("InflateParams")
@NonNull
public static ActivityBeautyInfoBinding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}

@SuppressLint("InflateParams")
@NonNull
public static ActivityBeautyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Attachment is kept out of the inflater so the return value is the layout root that bind casts to
// LinearLayout.
View root = inflater.inflate(R.layout.activity_beauty_info, parent, false);
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}

@NonNull
public static ActivityBeautyInfoBinding bind(@NonNull View rootView) {
int id;
// Lookups run in the order icBack, tabLayout, viewPager; when several are missing, the message
// names the earliest.
missingId:
{
id = R.id.ic_back;
ImageView icBack = ViewBindings.findChildViewById(rootView, id);
if (icBack == null) {
break missingId;
}

id = R.id.tab_layout;
TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
if (tabLayout == null) {
break missingId;
}

id = R.id.view_pager;
ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
if (viewPager == null) {
break missingId;
}

// Reached only when all three lookups return non-null views.
return new ActivityBeautyInfoBinding((LinearLayout) rootView, icBack, tabLayout, viewPager);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
