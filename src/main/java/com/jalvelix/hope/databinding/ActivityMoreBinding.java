/*
 * Binds the activity_more layout: a DrawerLayout root with a toolbar, a menu, several image and
 * text views, two custom widgets and two plain View entries. Both inflate overloads produce a
 * detached or attached tree and funnel into bind. bind looks up twenty-one child IDs in a fixed
 * order and builds the binding only if every one resolves. The first absent ID aborts the lookup
 * and becomes the subject of a NullPointerException, so later IDs are not checked in that case.
 * The binding adds no behaviour; it exposes final references tied to the one inflated tree.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.TimeLineOpenView;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind gets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TimeLineOpenView ivCanOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHopeElf;

  @NonNull
  public final ImageView ivNoTask;

  @NonNull
  public final ImageView ivSetStep;

  @NonNull
  public final ImageView ivSystemNotification;

  @NonNull
  public final LinearLayout llEncounter;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * message and notificationMessage are typed as plain View. bind accepts any view class under
   * these IDs, and callers get only View methods without a cast.
   */
  @NonNull
  public final View message;

  @NonNull
  public final View notificationMessage;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreateHope;

  @NonNull
  public final TextView tvEncounter;

  @NonNull
  public final TextView tvHopeMoney;

  @NonNull
  public final TextView tvLeafCount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final HksztTextView tvRemind;

  @NonNull
  public final TextView tvSendHope;

  @NonNull
  public final TextView tvWriteDiary;

  /**
   * Private, and called only from bind after every lookup has passed its null check, so a binding
   * never holds a null view reference.
   */
  private ActivityMoreBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull TimeLineOpenView ivCanOpen, @NonNull ImageView ivClose, @NonNull ImageView ivHopeElf,
      @NonNull ImageView ivNoTask, @NonNull ImageView ivSetStep,
      @NonNull ImageView ivSystemNotification, @NonNull LinearLayout llEncounter,
      @NonNull LinearLayout llMenu, @NonNull View message, @NonNull View notificationMessage,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvCreateHope, @NonNull TextView tvEncounter, @NonNull TextView tvHopeMoney,
      @NonNull TextView tvLeafCount, @NonNull TextView tvMessage, @NonNull HksztTextView tvRemind,
      @NonNull TextView tvSendHope, @NonNull TextView tvWriteDiary) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivCanOpen = ivCanOpen;
    this.ivClose = ivClose;
    this.ivHopeElf = ivHopeElf;
    this.ivNoTask = ivNoTask;
    this.ivSetStep = ivSetStep;
    this.ivSystemNotification = ivSystemNotification;
    this.llEncounter = llEncounter;
    this.llMenu = llMenu;
    this.message = message;
    this.notificationMessage = notificationMessage;
    this.rlCenter = rlCenter;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.tvCreateHope = tvCreateHope;
    this.tvEncounter = tvEncounter;
    this.tvHopeMoney = tvHopeMoney;
    this.tvLeafCount = tvLeafCount;
    this.tvMessage = tvMessage;
    this.tvRemind = tvRemind;
    this.tvSendHope = tvSendHope;
    this.tvWriteDiary = tvWriteDiary;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the root as a DrawerLayout, so callers can use drawer methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // deferred to addView so it happens once and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a DrawerLayout fails here with ClassCastException, before any ID is
      // looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // findViewById searches the root and all its descendants, so these IDs may sit at any depth.
      // If an ID occurs twice, the first match wins. A view of the wrong class under an ID fails
      // with ClassCastException at the assignment, not with the missing-view error. That matters
      // for custom types such as TimeLineOpenView here and HksztTextView below.
      TimeLineOpenView ivCanOpen = rootView.findViewById(R.id.iv_can_open);
      if (ivCanOpen == null) {
        id = R.id.iv_can_open;
        break missingId;
      }

      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      ImageView ivHopeElf = rootView.findViewById(R.id.iv_hope_elf);
      if (ivHopeElf == null) {
        id = R.id.iv_hope_elf;
        break missingId;
      }

      ImageView ivNoTask = rootView.findViewById(R.id.iv_no_task);
      if (ivNoTask == null) {
        id = R.id.iv_no_task;
        break missingId;
      }

      ImageView ivSetStep = rootView.findViewById(R.id.iv_set_step);
      if (ivSetStep == null) {
        id = R.id.iv_set_step;
        break missingId;
      }

      ImageView ivSystemNotification = rootView.findViewById(R.id.iv_system_notification);
      if (ivSystemNotification == null) {
        id = R.id.iv_system_notification;
        break missingId;
      }

      LinearLayout llEncounter = rootView.findViewById(R.id.ll_encounter);
      if (llEncounter == null) {
        id = R.id.ll_encounter;
        break missingId;
      }

      LinearLayout llMenu = rootView.findViewById(R.id.ll_menu);
      if (llMenu == null) {
        id = R.id.ll_menu;
        break missingId;
      }

      // The order of lookups decides what is reported: if both message and toolbar were absent,
      // the error names message, because it is checked earlier.
      View message = rootView.findViewById(R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      View notificationMessage = rootView.findViewById(R.id.notification_message);
      if (notificationMessage == null) {
        id = R.id.notification_message;
        break missingId;
      }

      RelativeLayout rlCenter = rootView.findViewById(R.id.rl_center);
      if (rlCenter == null) {
        id = R.id.rl_center;
        break missingId;
      }

      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        id = R.id.rl_title;
        break missingId;
      }

      // This is the AndroidX Toolbar class, so a platform android.widget.Toolbar under this ID
      // does not match the type and throws ClassCastException.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView tvCreateHope = rootView.findViewById(R.id.tv_create_hope);
      if (tvCreateHope == null) {
        id = R.id.tv_create_hope;
        break missingId;
      }

      TextView tvEncounter = rootView.findViewById(R.id.tv_encounter);
      if (tvEncounter == null) {
        id = R.id.tv_encounter;
        break missingId;
      }

      TextView tvHopeMoney = rootView.findViewById(R.id.tv_hope_money);
      if (tvHopeMoney == null) {
        id = R.id.tv_hope_money;
        break missingId;
      }

      TextView tvLeafCount = rootView.findViewById(R.id.tv_leaf_count);
      if (tvLeafCount == null) {
        id = R.id.tv_leaf_count;
        break missingId;
      }

      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        id = R.id.tv_message;
        break missingId;
      }

      HksztTextView tvRemind = rootView.findViewById(R.id.tv_remind);
      if (tvRemind == null) {
        id = R.id.tv_remind;
        break missingId;
      }

      TextView tvSendHope = rootView.findViewById(R.id.tv_send_hope);
      if (tvSendHope == null) {
        id = R.id.tv_send_hope;
        break missingId;
      }

      TextView tvWriteDiary = rootView.findViewById(R.id.tv_write_diary);
      if (tvWriteDiary == null) {
        id = R.id.tv_write_diary;
        break missingId;
      }

      // The root goes in twice, once as rootView for getRoot and once as the drawerLayout field;
      // both refer to the one object.
      return new ActivityMoreBinding((DrawerLayout) rootView, drawerLayout, ivCanOpen, ivClose,
          ivHopeElf, ivNoTask, ivSetStep, ivSystemNotification, llEncounter, llMenu, message,
          notificationMessage, rlCenter, rlTitle, toolbar, tvCreateHope, tvEncounter, tvHopeMoney,
          tvLeafCount, tvMessage, tvRemind, tvSendHope, tvWriteDiary);
    }
    // This line is reached only through a break, so id is always assigned here. The name comes
    // from the resources, for example ending in id/tv_remind when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and inflate must expect a NullPointerException, not a lookup-specific
    // exception, when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
