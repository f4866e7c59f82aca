/*
 * Plain view binding for the alarm list screen. inflate builds the layout, then bind looks up its
 * four required children by id and keeps them as final fields. If any child is absent, bind throws
 * a NullPointerException that names the missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

/**
 * Use the {@link #inflate} static method to create an instance of
 * this class.
 */
public final class ActivityElfCpAlarmListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuAdd;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityElfCpAlarmListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuAdd, @NonNull RecyclerView recyclerTitle,
      @NonNull MyTitleBar titleBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.menuAdd = menuAdd;
    this.recyclerTitle = recyclerTitle;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which leaves the root detached and without parent layout params.
   */
  @NonNull
  public static ActivityElfCpAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView would then throw.
   */
  @NonNull
  public static ActivityElfCpAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets that parent's layout params. The manual addView below
    // does the attaching.
    final View root = inflater.inflate(R.layout.activity_elf_cp_alarm_list, parent, false);
    if (attachToParent) {
    parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElfCpAlarmListBinding bind(@NonNull View rootView) {
    // Holds the id checked last, so after a break it names the view that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.menu_add;
      TextView menuAdd = ViewBindings.findChildViewById(rootView, id);
      if (menuAdd == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityElfCpAlarmListBinding((ConstraintLayout) rootView, menuAdd, recyclerTitle,
          titleBar, viewpager);
    }
    // Turns the numeric id into its full resource name, of the form package:type/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
