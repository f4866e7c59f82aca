/*
 * View binding for activity_register: a LinearLayout root with eleven fields, including the
 * agreement text and checkbox, submit and countdown buttons, three EditTexts and some nested
 * LinearLayouts. Both inflate overloads end in bind, which finds each child by id in declaration
 * order and throws a NullPointerException naming the first one missing. One field, llContent, is
 * the root itself and is not looked up.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CountDownButton;
import com.jalvelix.hope.widght.ResizableImageView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Exposed through getRoot; llContent refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CountDownButton countDown;

  @NonNull
  public final ResizableImageView ivBottom;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * Same object as rootView, since bind assigns the root to it without a lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout loginOther;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText vcode;

  /**
   * Stores references only; bind has verified each one, and llContent arrives as the root itself.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull Button btnSubmit, @NonNull CheckBox checkbox, @NonNull CountDownButton countDown,
      @NonNull ResizableImageView ivBottom, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llContent, @NonNull LinearLayout loginOther, @NonNull EditText password,
      @NonNull EditText phoneNumber, @NonNull EditText vcode) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.countDown = countDown;
    this.ivBottom = ivBottom;
    this.llAgreement = llAgreement;
    this.llContent = llContent;
    this.loginOther = loginOther;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.vcode = vcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root's layout parameters are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; addView below does the attaching, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks follow declaration order, so with several views missing only the earliest one is
    // reported.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.count_down;
      // Must be the app's CountDownButton class, because the lookup result is assigned to a field
      // of that type.
      CountDownButton countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ResizableImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      // The root view carries this id, so no lookup or null check is needed; id keeps the previous
      // value, which does not matter because every lookup that follows sets id before it searches.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.login_other;
      LinearLayout loginOther = ViewBindings.findChildViewById(rootView, id);
      if (loginOther == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.vcode;
      EditText vcode = ViewBindings.findChildViewById(rootView, id);
      if (vcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, agreement, btnSubmit, checkbox,
          countDown, ivBottom, llAgreement, llContent, loginOther, password, phoneNumber, vcode);
    }
    // Turns the failing numeric id into its package:type/entry name; throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException at bind time, with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
