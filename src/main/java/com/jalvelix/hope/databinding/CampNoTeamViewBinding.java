/*
 * Wraps an inflated camp_no_team_view layout, whose root must be a ConstraintLayout, and exposes
 * its nineteen required children as final public fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves each child by id in the order the fields are
 * declared. The first id it cannot find stops the lookups and raises a NullPointerException that
 * carries that id's resource name. The view_guide_play child is not kept as a plain view; it is
 * wrapped in its own GuideVoicePlayViewBinding, and its inner views are reached through that
 * nested object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.page.NestedScrollableHost;

/**
 * An instance exists only after bind has found every listed view, so no field of a constructed
 * object is null.
 */
public final class CampNoTeamViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot; it is the same
   * object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout centerUser;

  @NonNull
  public final View clickLight;

  @NonNull
  public final Group groupLightMe;

  @NonNull
  public final ImageView ivInnerCircle;

  @NonNull
  public final ImageView ivLightMe;

  @NonNull
  public final ImageView ivOutCircle;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final FrameLayout newFunctionSurvey;

  @NonNull
  public final NestedScrollableHost rvHost;

  @NonNull
  public final RecyclerView rvNewUser;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final AppCompatTextView tvFindCount;

  @NonNull
  public final AppCompatTextView tvLightMeCount;

  @NonNull
  public final AppCompatTextView tvLook;

  @NonNull
  public final TextView tvQuickChannel;

  @NonNull
  public final AppCompatTextView tvTarget;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds a nested binding built from the view_guide_play child, not the child View itself, so
   * views inside that subtree are reached through it.
   */
  @NonNull
  public final GuideVoicePlayViewBinding viewGuidePlay;

  @NonNull
  public final View viewTarget;

  /**
   * Private, so bind is the only caller; it passes the views in field order with the root already
   * cast.
   */
  private CampNoTeamViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout centerUser, @NonNull View clickLight, @NonNull Group groupLightMe,
      @NonNull ImageView ivInnerCircle, @NonNull ImageView ivLightMe, @NonNull ImageView ivOutCircle,
      @NonNull ImageView ivTriangle, @NonNull FrameLayout newFunctionSurvey,
      @NonNull NestedScrollableHost rvHost, @NonNull RecyclerView rvNewUser,
      @NonNull RecyclerView rvUser, @NonNull AppCompatTextView tvFindCount,
      @NonNull AppCompatTextView tvLightMeCount, @NonNull AppCompatTextView tvLook,
      @NonNull TextView tvQuickChannel, @NonNull AppCompatTextView tvTarget,
      @NonNull AppCompatTextView tvTitle, @NonNull GuideVoicePlayViewBinding viewGuidePlay,
      @NonNull View viewTarget) {
    this.rootView = rootView;
    this.centerUser = centerUser;
    this.clickLight = clickLight;
    this.groupLightMe = groupLightMe;
    this.ivInnerCircle = ivInnerCircle;
    this.ivLightMe = ivLightMe;
    this.ivOutCircle = ivOutCircle;
    this.ivTriangle = ivTriangle;
    this.newFunctionSurvey = newFunctionSurvey;
    this.rvHost = rvHost;
    this.rvNewUser = rvNewUser;
    this.rvUser = rvUser;
    this.tvFindCount = tvFindCount;
    this.tvLightMeCount = tvLightMeCount;
    this.tvLook = tvLook;
    this.tvQuickChannel = tvQuickChannel;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
    this.viewGuidePlay = viewGuidePlay;
    this.viewTarget = viewTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, narrowed to ConstraintLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static CampNoTeamViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the returned root sits in no container and its XML
    // layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampNoTeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent build LayoutParams from the
    // root's XML attributes while leaving the view unattached, so attaching stays a separate,
    // explicit step.
    View root = inflater.inflate(R.layout.camp_no_team_view, parent, false);
    if (attachToParent) {
      // attachToParent may be true only when parent is non-null, because parent is dereferenced
      // directly here.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static CampNoTeamViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block replaces early returns: every break lands on the failure code after the
    // block, and only the success path returns from inside it.
    missingId: {
      id = R.id.center_user;
      // findChildViewById searches only below rootView and returns null when nothing matches. The
      // result takes the variable's type, so a view of another class with this id fails with
      // ClassCastException instead of being reported as missing.
      FrameLayout centerUser = ViewBindings.findChildViewById(rootView, id);
      if (centerUser == null) {
        break missingId;
      }

      id = R.id.click_light;
      View clickLight = ViewBindings.findChildViewById(rootView, id);
      if (clickLight == null) {
        break missingId;
      }

      id = R.id.group_light_me;
      // A Group is a ConstraintLayout helper, yet it is looked up and required like any other
      // child.
      Group groupLightMe = ViewBindings.findChildViewById(rootView, id);
      if (groupLightMe == null) {
        break missingId;
      }

      id = R.id.iv_inner_circle;
      ImageView ivInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerCircle == null) {
        break missingId;
      }

      id = R.id.iv_light_me;
      ImageView ivLightMe = ViewBindings.findChildViewById(rootView, id);
      if (ivLightMe == null) {
        break missingId;
      }

      id = R.id.iv_out_circle;
      ImageView ivOutCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivOutCircle == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.new_function_survey;
      FrameLayout newFunctionSurvey = ViewBindings.findChildViewById(rootView, id);
      if (newFunctionSurvey == null) {
        break missingId;
      }

      id = R.id.rv_host;
      NestedScrollableHost rvHost = ViewBindings.findChildViewById(rootView, id);
      if (rvHost == null) {
        break missingId;
      }

      id = R.id.rv_new_user;
      RecyclerView rvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (rvNewUser == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_find_count;
      AppCompatTextView tvFindCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFindCount == null) {
        break missingId;
      }

      id = R.id.tv_light_me_count;
      AppCompatTextView tvLightMeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLightMeCount == null) {
        break missingId;
      }

      id = R.id.tv_look;
      AppCompatTextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_quick_channel;
      TextView tvQuickChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickChannel == null) {
        break missingId;
      }

      id = R.id.tv_target;
      AppCompatTextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_guide_play;
      View viewGuidePlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidePlay == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before view_target is
      // checked, so any exception from GuideVoicePlayViewBinding.bind surfaces ahead of a missing
      // view_target report.
      GuideVoicePlayViewBinding binding_viewGuidePlay = GuideVoicePlayViewBinding.bind(viewGuidePlay);

      id = R.id.view_target;
      View viewTarget = ViewBindings.findChildViewById(rootView, id);
      if (viewTarget == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups succeeded.
      return new CampNoTeamViewBinding((ConstraintLayout) rootView, centerUser, clickLight,
          groupLightMe, ivInnerCircle, ivLightMe, ivOutCircle, ivTriangle, newFunctionSurvey,
          rvHost, rvNewUser, rvUser, tvFindCount, tvLightMeCount, tvLook, tvQuickChannel, tvTarget,
          tvTitle, binding_viewGuidePlay, viewTarget);
    }
    // Reached only through break, with id still holding the first lookup that failed. For example,
    // if center_user exists but click_light does not, id is R.id.click_light and the message ends
    // with a package-qualified name ending in id/click_light; the 17 later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
