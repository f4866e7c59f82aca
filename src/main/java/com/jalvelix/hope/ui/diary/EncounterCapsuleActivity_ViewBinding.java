/*
 * Binds EncounterCapsuleActivity's views into its fields and attaches click handlers, using either
 * the activity's window or a given root view, and unbind undoes both. Seven views get listeners,
 * and two pairs share a handler: intentFriendList runs from the fans count text or the avatar
 * image, and AccompanyCapsule runs from the new count text or its frame. Every lookup is required,
 * so a layout missing any id fails as soon as the binding is built. unbind may be called only once
 * per binding.
 */
package com.jalvelix.hope.ui.diary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EncounterCapsuleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared and makes a second unbind
   * throw.
   */
  private EncounterCapsuleActivity target;

  /**
   * These seven fields keep every view that received a listener, including three that have no
   * field on the activity, so that unbind can detach each one.
   */
  private View boundHopePromise;

  private View boundDig;

  private View boundFansCount;

  private View boundNewCount;

  private View boundIntentFriend;

  private View boundFlNewCount;

  private View boundIncantation;

  /**
   * Uses the window's decor view as the root, so it works only after the activity's content view
   * is set; before that the required lookups throw IllegalStateException.
   */
  public EncounterCapsuleActivity_ViewBinding(EncounterCapsuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws IllegalStateException naming the field or method from its
   * description string when the id is absent, and castView throws when the view is not of the
   * requested class.
   */
  public EncounterCapsuleActivity_ViewBinding(EncounterCapsuleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_hope_promise, "field 'tvHopePromise' and method 'showHopePromise'");
    target.tvHopePromise = Utils.castView(view, R.id.tv_hope_promise, "field 'tvHopePromise'", TextView.class);
    boundHopePromise = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables clicking, so a
    // rapid double tap calls showHopePromise once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHopePromise();
      }
    });
    // btnDig is stored as a plain View with no cast, so any view class at view_dig satisfies this
    // lookup.
    view = Utils.findRequiredView(source, R.id.view_dig, "field 'btnDig' and method 'showDigCapsule'");
    target.btnDig = view;
    boundDig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDigCapsule();
      }
    });
    target.llUserAvatar = Utils.findRequiredViewAsType(source, R.id.ll_user_avatar, "field 'llUserAvatar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fans_count, "field 'tvFansCount' and method 'intentFriendList'");
    target.tvFansCount = Utils.castView(view, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    boundFansCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentFriendList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_count, "field 'tvNewCount' and method 'AccompanyCapsule'");
    target.tvNewCount = Utils.castView(view, R.id.tv_new_count, "field 'tvNewCount'", TextView.class);
    boundNewCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AccompanyCapsule();
      }
    });
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvDigCount = Utils.findRequiredViewAsType(source, R.id.tv_dig_count, "field 'tvDigCount'", TextView.class);
    target.tvCompanion = Utils.findRequiredViewAsType(source, R.id.tv_companion, "field 'tvCompanion'", TextView.class);
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // castView throws unless the view at smartRefreshLayout is a SmartRefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvCanDigCount = Utils.findRequiredViewAsType(source, R.id.tv_can_dig_count, "field 'tvCanDigCount'", TextView.class);
    target.tvConIncantationCount = Utils.findRequiredViewAsType(source, R.id.tv_can_incantation_count, "field 'tvConIncantationCount'", TextView.class);
    // viewType is also kept as an untyped View, so it needs no cast.
    target.viewType = Utils.findRequiredView(source, R.id.view_type, "field 'viewType'");
    target.labelDigCount = Utils.findRequiredViewAsType(source, R.id.label_dig_count, "field 'labelDigCount'", TextView.class);
    // iv_user_avatar, fl_new_count and view_incantation are bound only for clicks and have no
    // field on the activity, so the bound fields here are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "method 'intentFriendList'");
    boundIntentFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentFriendList();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_new_count, "method 'AccompanyCapsule'");
    boundFlNewCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AccompanyCapsule();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_incantation, "method 'showIncantation'");
    boundIncantation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showIncantation();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local first lets the method clear this.target at once and still
    // null the activity's fields through the local.
    EncounterCapsuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHopePromise = null;
    target.btnDig = null;
    target.llUserAvatar = null;
    target.tvFansCount = null;
    target.tvNewCount = null;
    target.tvLastTime = null;
    target.tvDigCount = null;
    target.tvCompanion = null;
    target.tvNotData = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.tvCanDigCount = null;
    target.tvConIncantationCount = null;
    target.viewType = null;
    target.labelDigCount = null;

    // The listeners captured the constructor's target argument rather than this.target, so
    // removing them is what stops clicks from still reaching the activity after unbind.
    boundHopePromise.setOnClickListener(null);
    boundHopePromise = null;
    boundDig.setOnClickListener(null);
    boundDig = null;
    boundFansCount.setOnClickListener(null);
    boundFansCount = null;
    boundNewCount.setOnClickListener(null);
    boundNewCount = null;
    boundIntentFriend.setOnClickListener(null);
    boundIntentFriend = null;
    boundFlNewCount.setOnClickListener(null);
    boundFlNewCount = null;
    boundIncantation.setOnClickListener(null);
    boundIncantation = null;
  }
}
