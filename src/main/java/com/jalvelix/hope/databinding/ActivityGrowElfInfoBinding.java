/*
 * Holds typed references to a LinearLayout root and nineteen views inside it, among them an
 * EditText, two Space views and the DashView and MyTitleBar widgets. inflate builds the tree from
 * R.layout.activity_grow_elf_info and passes it to bind, which looks up each view by id in
 * alphabetical field order. A binding is returned only when all nineteen are found. The first
 * missing id stops the search and is named in a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DashView;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityGrowElfInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bgStory;

  @NonNull
  public final DashView dashView;

  @NonNull
  public final TextView enBgStory;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEnroll;

  @NonNull
  public final TextView tvGetPraise;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvListener;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendPraise;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A plain View, so any view type with id view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private and reached only from bind, which passes views it has already checked, so every public
   * field is non-null.
   */
  private ActivityGrowElfInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView bgStory,
      @NonNull DashView dashView, @NonNull TextView enBgStory, @NonNull EditText etName,
      @NonNull ImageView ivElf, @NonNull ImageView ivUpdate, @NonNull Space spaceLeft,
      @NonNull Space spaceRight, @NonNull MyTitleBar titleBar, @NonNull TextView tvAge,
      @NonNull TextView tvEnroll, @NonNull TextView tvGetPraise, @NonNull TextView tvLevel,
      @NonNull TextView tvListener, @NonNull TextView tvName, @NonNull TextView tvSendPraise,
      @NonNull TextView tvStory, @NonNull TextView tvSubmit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bgStory = bgStory;
    this.dashView = dashView;
    this.enBgStory = enBgStory;
    this.etName = etName;
    this.ivElf = ivElf;
    this.ivUpdate = ivUpdate;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvEnroll = tvEnroll;
    this.tvGetPraise = tvGetPraise;
    this.tvLevel = tvLevel;
    this.tvListener = tvListener;
    this.tvName = tvName;
    this.tvSendPraise = tvSendPraise;
    this.tvStory = tvStory;
    this.tvSubmit = tvSubmit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root has no public field of its own, so getRoot is the only way to reach it.
    return rootView;
  }

  @NonNull
  public static ActivityGrowElfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a container, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowElfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so addView below does the attaching,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_grow_elf_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a view fails after
    // addView has already added the root to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGrowElfInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails here
      // on bg_story.
      id = R.id.bg_story;
      TextView bgStory = ViewBindings.findChildViewById(rootView, id);
      if (bgStory == null) {
        break missingId;
      }

      id = R.id.dash_view;
      DashView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.en_bg_story;
      TextView enBgStory = ViewBindings.findChildViewById(rootView, id);
      if (enBgStory == null) {
        break missingId;
      }

      id = R.id.et_name;
      // A view with id et_name that is not an EditText throws ClassCastException on this
      // assignment instead of reaching the NullPointerException path.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.space_left;
      // Space and the two widget types are checked the same way as the text views: the view must
      // be present in the tree with the declared type.
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The id is title_bar here, so the error for it reads com.jalvelix.hope:id/title_bar.
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_enroll;
      TextView tvEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvEnroll == null) {
        break missingId;
      }

      id = R.id.tv_get_praise;
      TextView tvGetPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPraise == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_listener;
      TextView tvListener = ViewBindings.findChildViewById(rootView, id);
      if (tvListener == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // If tv_name appears more than once, the first match found in the search under rootView is
      // the one bound.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_praise;
      TextView tvSendPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPraise == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_line;
      // As the last check, viewLine is only looked up after all eighteen earlier views were found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityGrowElfInfoBinding((LinearLayout) rootView, bgStory, dashView, enBgStory,
          etName, ivElf, ivUpdate, spaceLeft, spaceRight, titleBar, tvAge, tvEnroll, tvGetPraise,
          tvLevel, tvListener, tvName, tvSendPraise, tvStory, tvSubmit, viewLine);
    }
    // For example, a layout without tv_submit yields "Missing required view with ID:
    // com.jalvelix.hope:id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
