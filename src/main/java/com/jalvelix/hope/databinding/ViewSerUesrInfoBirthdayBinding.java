/*
 * Binds the ConstraintLayout root of view_ser_uesr_info_birthday to eight named children: two
 * images, a radio group, two radio buttons, a text view, a MultiplTextView and a plain View.
 * inflate creates the layout either detached or attached to a parent, and it always finishes
 * through bind. bind resolves the children one at a time. If any child is absent, it throws a
 * NullPointerException carrying the resource name of the first missing id, so a constructed
 * binding never holds a null field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MultiplTextView;

public final class ViewSerUesrInfoBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivPopup;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvBirthday;

  /**
   * The child with id tv_ima must be a MultiplTextView; any other class fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final MultiplTextView tvIma;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBirthdayLine;

  private ViewSerUesrInfoBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBirthday, @NonNull ImageView ivPopup, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioGroup rgSex, @NonNull TextView tvBirthday,
      @NonNull MultiplTextView tvIma, @NonNull View viewBirthdayLine) {
    this.rootView = rootView;
    this.ivBirthday = ivBirthday;
    this.ivPopup = ivPopup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.tvBirthday = tvBirthday;
    this.tvIma = tvIma;
    this.viewBirthdayLine = viewBirthdayLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSerUesrInfoBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSerUesrInfoBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root. The root is added
    // to parent afterwards only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_ser_uesr_info_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSerUesrInfoBirthdayBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Lookups follow field order, from iv_birthday first to view_birthday_line last. For example,
    // if rb_male is missing, three lookups succeed before the break, and id names rb_male.
    missingId: {
      id = R.id.iv_birthday;
      ImageView ivBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthday == null) {
        break missingId;
      }

      id = R.id.iv_popup;
      ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      id = R.id.rb_female;
      // The radio buttons are looked up from the root, not through rg_sex, so they are found
      // wherever they sit below the root's children.
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_ima;
      MultiplTextView tvIma = ViewBindings.findChildViewById(rootView, id);
      if (tvIma == null) {
        break missingId;
      }

      id = R.id.view_birthday_line;
      View viewBirthdayLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBirthdayLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewSerUesrInfoBirthdayBinding((ConstraintLayout) rootView, ivBirthday, ivPopup,
          rbFemale, rbMale, rgSex, tvBirthday, tvIma, viewBirthdayLine);
    }
    // Builds the message from the id left by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
