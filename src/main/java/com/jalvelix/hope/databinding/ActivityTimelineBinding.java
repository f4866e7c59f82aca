/*
 * Holds typed references to the views of the activity_timeline layout, so callers do not repeat id
 * lookups. Both inflate overloads build the view tree from that layout and pass its root to bind.
 * bind finds each required child by id, rejects the tree at the first one that is absent, and
 * otherwise passes every view to the private constructor. The root must be a DrawerLayout, and it
 * is exposed both through getRoot and through the drawerLayout field. All fields are final and set
 * once, so a binding stays tied to the one tree it was built from.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.MyHorizontalScrollView;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class ActivityTimelineBinding implements ViewBinding {
  /**
   * The inflated tree's top view, returned by getRoot. It is the same object as drawerLayout,
   * because bind casts the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ClockPasswordView clockSetPassword;

  @NonNull
  public final ClockView clockView;

  /**
   * This field is not looked up by id: bind fills it with the root view itself, so it always
   * equals the value getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout flTitle;

  @NonNull
  public final ImageView icSupplement;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTimeLineBackTop;

  @NonNull
  public final ImageView ivTimeLuck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MyHorizontalScrollView myHorizontalScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNotAge;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final SwipyRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView titleRecycle;

  @NonNull
  public final TextView tvHopeCount;

  @NonNull
  public final View vPassword;

  /**
   * Private, so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityTimelineBinding(@NonNull DrawerLayout rootView, @NonNull ImageView bgImage,
      @NonNull ClockPasswordView clockSetPassword, @NonNull ClockView clockView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flContent,
      @NonNull RelativeLayout flTitle, @NonNull ImageView icSupplement, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivTimeLineBackTop, @NonNull ImageView ivTimeLuck,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull MyHorizontalScrollView myHorizontalScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlNotAge, @NonNull RelativeLayout rlPassword,
      @NonNull SwipyRefreshLayout swipeRefresh, @NonNull RecyclerView titleRecycle,
      @NonNull TextView tvHopeCount, @NonNull View vPassword) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.clockSetPassword = clockSetPassword;
    this.clockView = clockView;
    this.drawerLayout = drawerLayout;
    this.flContent = flContent;
    this.flTitle = flTitle;
    this.icSupplement = icSupplement;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivTimeLineBackTop = ivTimeLineBackTop;
    this.ivTimeLuck = ivTimeLuck;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.myHorizontalScrollView = myHorizontalScrollView;
    this.recyclerView = recyclerView;
    this.rlNotAge = rlNotAge;
    this.rlPassword = rlPassword;
    this.swipeRefresh = swipeRefresh;
    this.titleRecycle = titleRecycle;
    this.tvHopeCount = tvHopeCount;
    this.vPassword = vPassword;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout params for the root.
    // Attaching is left false here and done explicitly below.
    View root = inflater.inflate(R.layout.activity_timeline, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id checks after the attach, so a layout that lacks a required view still
    // fails here even though its root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it. Only a full
    // set of views reaches the return inside the block.
    missingId: {
      // id is assigned before each lookup, so that after a break it still holds the id that
      // failed.
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.clock_set_password;
      ClockPasswordView clockSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (clockSetPassword == null) {
        break missingId;
      }

      id = R.id.clock_view;
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      // The root is taken as the drawer layout without a search. A root of any other type makes
      // this cast throw ClassCastException, and ids after this point are never checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_title;
      RelativeLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ic_supplement;
      ImageView icSupplement = ViewBindings.findChildViewById(rootView, id);
      if (icSupplement == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_time_line_back_top;
      ImageView ivTimeLineBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLineBackTop == null) {
        break missingId;
      }

      id = R.id.iv_time_luck;
      ImageView ivTimeLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLuck == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.my_horizontal_scroll_view;
      MyHorizontalScrollView myHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_not_age;
      RelativeLayout rlNotAge = ViewBindings.findChildViewById(rootView, id);
      if (rlNotAge == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipyRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_recycle;
      RecyclerView titleRecycle = ViewBindings.findChildViewById(rootView, id);
      if (titleRecycle == null) {
        break missingId;
      }

      id = R.id.tv_hope_count;
      TextView tvHopeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeCount == null) {
        break missingId;
      }

      id = R.id.v_password;
      View vPassword = ViewBindings.findChildViewById(rootView, id);
      if (vPassword == null) {
        break missingId;
      }

      // Reached only when all twenty child lookups succeeded. The root is passed twice, once as
      // rootView and once as drawerLayout.
      return new ActivityTimelineBinding((DrawerLayout) rootView, bgImage, clockSetPassword,
          clockView, drawerLayout, flContent, flTitle, icSupplement, ivAdd, ivBack,
          ivTimeLineBackTop, ivTimeLuck, llContent, llTitle, myHorizontalScrollView, recyclerView,
          rlNotAge, rlPassword, swipeRefresh, titleRecycle, tvHopeCount, vPassword);
    }
    // Turns the failing numeric id into its full resource name, for example of the form
    // <package>:id/iv_back when iv_back is absent, so that the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at the first missing view; views that come after it in the order above are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
