/*
 * Holds typed references to the views of the activity_hope_capsule layout, so callers can use them
 * without looking anything up by id. The inflate methods inflate the layout, add it to a parent
 * only when asked, and pass the root to bind; bind can also be called directly on a view that is
 * already inflated. bind looks up all eighteen child views by id in a fixed order. Only when every
 * lookup succeeds does it cast the root to RelativeLayout and build the object; otherwise it
 * throws, naming the first id it could not find.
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

/**
 * Every field is final and set once in the private constructor, so an instance holds exactly the
 * views found by the bind call that created it.
 */
public final class ActivityHopeCapsuleBinding implements ViewBinding {
  /**
   * Private. Callers reach it through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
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

  /**
   * Typed as plain View, so whatever view class the layout puts under me_message is accepted
   * without a narrowing cast.
   */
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
   * Private, so bind, called directly or through inflate, is the only way to get an instance, and
   * it passes only views it has already checked for null.
   */
  private ActivityHopeCapsuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icOpenHopeImg,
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
  public static ActivityHopeCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHopeCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the inflater build the root's layout params from
    // parent while keeping the root detached. With true, inflate would return the parent instead
    // of the layout root, and bind could not use it.
    View root = inflater.inflate(R.layout.activity_hope_capsule, parent, false);
    // Only here is the root added, as the last child of parent, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHopeCapsuleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw below it. The only
    // normal exit from the block is the return at its end.
    missingId: {
      id = R.id.ic_open_hope_img;
      // findChildViewById searches under the root and returns null when no view has the id. Its
      // generic result is assigned to ImageView, so a view of another class under this id fails
      // with a ClassCastException rather than the missing-view message.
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

      // The root is cast only after all children are found, so a missing child is reported before
      // a root of the wrong class could fail the cast.
      return new ActivityHopeCapsuleBinding((RelativeLayout) rootView, icOpenHopeImg,
          icOpenHopeTitle, ivHopeIsOpen, ivMe, ivOpenHopeText, ivStatistics, ivTime, label,
          llHaveHope, llTitle, meMessage, rlMe, rlNotAlreadyHope, rlNotHope, rlOpen, scrollView,
          title, tvNoteAlready);
    }
    // For example, if the first seven lookups succeed and label is absent, id was last set to
    // R.id.label and the message gives its full resource name, such as com.jalvelix.hope:id/label.
    // None of the later views are searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause. This local shares its name
    // with the block label, which Java allows because labels have their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
