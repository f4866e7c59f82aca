/*
 * Holds typed references to the views of the activity_hp_group_guide layout, so callers can reach
 * them without looking up ids themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id and stops at the first one it cannot find.
 * When all are found, it hands them to the private constructor, which stores the root and each
 * child in a final field that is set only once.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.ShadowLayout;

public final class ActivityHpGroupGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout clInput;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final LineNextView tvNext;

  @NonNull
  public final AppCompatTextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityHpGroupGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout clInput, @NonNull EditText etContent, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvCount, @NonNull TextView tvExample, @NonNull LineNextView tvNext,
      @NonNull AppCompatTextView tvStepOne, @NonNull TextView tvStepThree,
      @NonNull TextView tvStepTwo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etContent = etContent;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvExample = tvExample;
    this.tvNext = tvNext;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpGroupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout_ attributes have no container to build layout
    // params from, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpGroupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the new root rather than
    // the parent and bind receives the right view. A non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_hp_group_guide, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpGroupGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first missing view in the order listed.
    missingId: {
      id = R.id.cl_input;
      // The lookup's generic result is cast to the declared type, so a view with this id but of
      // another class fails here with ClassCastException rather than returning null.
      ShadowLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_next;
      LineNextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      AppCompatTextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, which getRoot later returns
      // with that type.
      return new ActivityHpGroupGuideBinding((ConstraintLayout) rootView, clInput, etContent,
          titleBar, tvCount, tvExample, tvNext, tvStepOne, tvStepThree, tvStepTwo, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
