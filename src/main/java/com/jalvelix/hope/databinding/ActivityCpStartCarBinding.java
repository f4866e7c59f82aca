/*
 * Holds typed references to the views of the activity_cp_start_car layout. The inflate overloads
 * create the view tree and pass it to bind, or a caller can run bind on a tree that already
 * exists. bind looks up each child by id in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that id. The root must be a NestedScrollView because bind
 * casts it, and once construction succeeds all nine child fields are final and non-null.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.CpQuickMatchSexView;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityCpStartCarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivNoCp;

  @NonNull
  public final TextView tcStart;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final CpQuickMatchSexView typeBoy;

  @NonNull
  public final CpQuickMatchSexView typeGirl;

  @NonNull
  public final CpQuickMatchSexView typeSex;

  private ActivityCpStartCarBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivCar, @NonNull ImageView ivNoCp,
      @NonNull TextView tcStart, @NonNull MyTitleBar titleBar, @NonNull TextView tvTop,
      @NonNull CpQuickMatchSexView typeBoy, @NonNull CpQuickMatchSexView typeGirl,
      @NonNull CpQuickMatchSexView typeSex) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivCar = ivCar;
    this.ivNoCp = ivNoCp;
    this.tcStart = tcStart;
    this.titleBar = titleBar;
    this.tvTop = tvTop;
    this.typeBoy = typeBoy;
    this.typeGirl = typeGirl;
    this.typeSex = typeSex;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpStartCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpStartCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, with attach fixed at false; the view is
    // added separately below when attachToParent is true, and in that case parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cp_start_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpStartCarBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched, so after a break it still names the
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block; reaching its end means every child was
    // found and a binding is returned.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_no_cp;
      ImageView ivNoCp = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCp == null) {
        break missingId;
      }

      id = R.id.tc_start;
      TextView tcStart = ViewBindings.findChildViewById(rootView, id);
      if (tcStart == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.type_boy;
      CpQuickMatchSexView typeBoy = ViewBindings.findChildViewById(rootView, id);
      if (typeBoy == null) {
        break missingId;
      }

      id = R.id.type_girl;
      CpQuickMatchSexView typeGirl = ViewBindings.findChildViewById(rootView, id);
      if (typeGirl == null) {
        break missingId;
      }

      id = R.id.type_sex;
      CpQuickMatchSexView typeSex = ViewBindings.findChildViewById(rootView, id);
      if (typeSex == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a NestedScrollView, since
      // none of the lookups above checks the root's type.
      return new ActivityCpStartCarBinding((NestedScrollView) rootView, clTop, ivCar, ivNoCp,
          tcStart, titleBar, tvTop, typeBoy, typeGirl, typeSex);
    }
    // Only reached after a break; getResourceName turns the numeric id into its resource name so
    // the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
