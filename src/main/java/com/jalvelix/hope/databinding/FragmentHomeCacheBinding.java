/*
 * Holds typed references to the views of the fragment_home_cache layout, whose root is a
 * RelativeLayout, so callers can reach its image, text, layout and scroll views without their own
 * id lookups. Both inflate overloads build the view tree and pass it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind resolves all eighteen child views by id in a fixed order
 * and calls the private constructor only after every lookup has succeeded, so a built instance
 * never holds a null view. The references are final and set once.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class FragmentHomeCacheBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. It is typed as RelativeLayout
   * because bind casts the root view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icOpenHopeImg;

  @NonNull
  public final ImageView icOpenHopeTitle;

  @NonNull
  public final ImageView ivHopeIsOpen;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivOpenHopeText;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llHaveHope;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View meMessage;

  @NonNull
  public final RelativeLayout rlMe;

  @NonNull
  public final RelativeLayout rlNotAlreadyHope;

  @NonNull
  public final RelativeLayout rlNotHope;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoteAlready;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument. It only stores the references.
   */
  private FragmentHomeCacheBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icOpenHopeImg,
      @NonNull ImageView icOpenHopeTitle, @NonNull ImageView ivHopeIsOpen, @NonNull ImageView ivMe,
      @NonNull ImageView ivOpenHopeText, @NonNull ImageView ivStatistics, @NonNull ImageView ivTime,
      @NonNull TextView label, @NonNull LinearLayout llHaveHope, @NonNull LinearLayout llTitle,
      @NonNull View meMessage, @NonNull RelativeLayout rlMe, @NonNull RelativeLayout rlNotAlreadyHope,
      @NonNull RelativeLayout rlNotHope, @NonNull RelativeLayout rlOpen, @NonNull ScrollView scrollView,
      @NonNull TextView title, @NonNull TextView tvNoteAlready) {
    this.rootView = rootView;
    this.icOpenHopeImg = icOpenHopeImg;
    this.icOpenHopeTitle = icOpenHopeTitle;
    this.ivHopeIsOpen = ivHopeIsOpen;
    this.ivMe = ivMe;
    this.ivOpenHopeText = ivOpenHopeText;
    this.ivStatistics = ivStatistics;
    this.ivTime = ivTime;
    this.label = label;
    this.llHaveHope = llHaveHope;
    this.llTitle = llTitle;
    this.meMessage = meMessage;
    this.rlMe = rlMe;
    this.rlNotAlreadyHope = rlNotAlreadyHope;
    this.rlNotHope = rlNotHope;
    this.rlOpen = rlOpen;
    this.scrollView = scrollView;
    this.title = title;
    this.tvNoteAlready = tvNoteAlready;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached. The
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still supplies layout params for the root,
    // while attaching is done by addView below. With attachToRoot true the inflater would return
    // the parent rather than the inflated root.
    View root = inflater.inflate(R.layout.fragment_home_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing-view failure is thrown with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCacheBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Checks run in the listed order and stop at the first miss, so later views are never
    // searched. For example, if both iv_me and label are absent, the block exits at iv_me, and the
    // error names iv_me only.
    missingId: {
      id = R.id.ic_open_hope_img;
      // findChildViewById looks among the root's descendants and returns null when no view has the
      // id. A view that has the id but is of another class fails the generic assignment with
      // ClassCastException instead of reaching the null check.
      ImageView icOpenHopeImg = ViewBindings.findChildViewById(rootView, id);
      if (icOpenHopeImg == null) {
        break missingId;
      }

      id = R.id.ic_open_hope_title;
      ImageView icOpenHopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (icOpenHopeTitle == null) {
        break missingId;
      }

      id = R.id.iv_hope_is_open;
      ImageView ivHopeIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeIsOpen == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.iv_open_hope_text;
      ImageView ivOpenHopeText = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenHopeText == null) {
        break missingId;
      }

      id = R.id.iv_statistics;
      ImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ll_have_hope;
      LinearLayout llHaveHope = ViewBindings.findChildViewById(rootView, id);
      if (llHaveHope == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.me_message;
      View meMessage = ViewBindings.findChildViewById(rootView, id);
      if (meMessage == null) {
        break missingId;
      }

      id = R.id.rl_me;
      RelativeLayout rlMe = ViewBindings.findChildViewById(rootView, id);
      if (rlMe == null) {
        break missingId;
      }

      id = R.id.rl_not_already_hope;
      RelativeLayout rlNotAlreadyHope = ViewBindings.findChildViewById(rootView, id);
      if (rlNotAlreadyHope == null) {
        break missingId;
      }

      id = R.id.rl_not_hope;
      RelativeLayout rlNotHope = ViewBindings.findChildViewById(rootView, id);
      if (rlNotHope == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_note_already;
      TextView tvNoteAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteAlready == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type throws ClassCastException
      // here, after all the child lookups have succeeded.
      return new FragmentHomeCacheBinding((RelativeLayout) rootView, icOpenHopeImg, icOpenHopeTitle,
          ivHopeIsOpen, ivMe, ivOpenHopeText, ivStatistics, ivTime, label, llHaveHope, llTitle,
          meMessage, rlMe, rlNotAlreadyHope, rlNotHope, rlOpen, scrollView, title, tvNoteAlready);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. A layout that lacks a required view surfaces as an
    // unchecked NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
