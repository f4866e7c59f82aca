/*
 * Binds the activity_update_user_infor layout to typed fields: two edit texts, the sex choices,
 * the sign area, two size counters and the save label. inflate builds the view tree and passes its
 * root to bind. bind looks up each required view in a fixed order and throws NullPointerException
 * naming the first id it could not find. llContent is not looked up; it is the root itself, cast
 * to LinearLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvelix.hope.R;

public final class ActivityUpdateUserInforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final TextView female;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching by
   * id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView man;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView signContentSize;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvSaveInfo;

  /**
   * Private, so instances come only from bind, which checks every view argument for null first.
   */
  private ActivityUpdateUserInforBinding(@NonNull LinearLayout rootView,
      @NonNull EditText content, @NonNull EditText etSign, @NonNull TextView female,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSex, @NonNull TextView man,
      @NonNull RelativeLayout rlSign, @NonNull TextView signContentSize,
      @NonNull TextView tvContentSize, @NonNull TextView tvSaveInfo) {
    this.rootView = rootView;
    this.content = content;
    this.etSign = etSign;
    this.female = female;
    this.llContent = llContent;
    this.llSex = llSex;
    this.man = man;
    this.rlSign = rlSign;
    this.signContentSize = signContentSize;
    this.tvContentSize = tvContentSize;
    this.tvSaveInfo = tvSaveInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true; a null parent with
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_update_user_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserInforBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    // Lookups run in declaration order, so when several views are missing the first one is
    // reported. If both et_sign and man are absent, the message names et_sign.
    missingId: {
      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_sign;
      EditText etSign = rootView.findViewById(id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.female;
      TextView female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      // No null check is needed because this is the root; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.man;
      TextView man = rootView.findViewById(id);
      if (man == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = rootView.findViewById(id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.sign_content_size;
      TextView signContentSize = rootView.findViewById(id);
      if (signContentSize == null) {
        break missingId;
      }

      id = R.id.tv_content_size;
      TextView tvContentSize = rootView.findViewById(id);
      if (tvContentSize == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      TextView tvSaveInfo = rootView.findViewById(id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      return new ActivityUpdateUserInforBinding((LinearLayout) rootView, content, etSign, female,
          llContent, llSex, man, rlSign, signContentSize, tvContentSize, tvSaveInfo);
    }
    // The failing id becomes its resource name, for example "package:id/name", in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
