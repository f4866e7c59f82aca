/*
 * Holds typed references to the friend-list layout's root and four child views. The inflate
 * overloads build the view tree from R.layout.activity_friend_list and pass it to bind. bind looks
 * up each child by id and either returns a binding with every field filled or throws a
 * NullPointerException naming the first id it failed to find.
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
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;

public final class ActivityFriendListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityFriendList;

  @NonNull
  public final TextView tvCompanyHopeCount;

  @NonNull
  public final TextView tvMyAccompany;

  @NonNull
  public final TextView tvMyFans;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once built.
   */
  private ActivityFriendListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFriendList, @NonNull TextView tvCompanyHopeCount,
      @NonNull TextView tvMyAccompany, @NonNull TextView tvMyFans, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.activityFriendList = activityFriendList;
    this.tvCompanyHopeCount = tvCompanyHopeCount;
    this.tvMyAccompany = tvMyAccompany;
    this.tvMyFans = tvMyFans;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout object as activityFriendList.
    return rootView;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it. The add, when asked for, happens on the next line, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the activityFriendList view, and a root of another type fails here with
      // a ClassCastException.
      RelativeLayout activityFriendList = (RelativeLayout) rootView;

      id = R.id.tv_company_hope_count;
      // findChildViewById searches under rootView, not rootView itself. A match of the wrong type
      // throws ClassCastException on assignment instead of taking the break.
      TextView tvCompanyHopeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyHopeCount == null) {
        break missingId;
      }

      id = R.id.tv_my_accompany;
      TextView tvMyAccompany = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccompany == null) {
        break missingId;
      }

      id = R.id.tv_my_fans;
      TextView tvMyFans = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFans == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityFriendListBinding((RelativeLayout) rootView, activityFriendList,
          tvCompanyHopeCount, tvMyAccompany, tvMyFans, viewPage);
    }
    // Example message: "Missing required view with ID: com.jalvelix.hope:id/tv_my_fans".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
