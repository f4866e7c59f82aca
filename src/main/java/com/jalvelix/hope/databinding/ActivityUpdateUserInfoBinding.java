/*
 * Binds the activity_update_user_info layout: a LinearLayout root with two EditText fields, man
 * and female text views, a sex row, a sign row, two size labels and a save label. inflate builds
 * the tree and hands it to bind, which looks up nine children by id in a fixed order and uses the
 * root itself for llContent. The first id that is not found stops the search and is reported in
 * the exception. Otherwise the private constructor keeps all ten views plus the root.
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
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ActivityUpdateUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final TextView female;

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
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private ActivityUpdateUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull EditText etSign, @NonNull TextView female, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSex, @NonNull TextView man, @NonNull RelativeLayout rlSign,
      @NonNull TextView signContentSize, @NonNull TextView tvContentSize,
      @NonNull TextView tvSaveInfo) {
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
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is handled separately just below.
    View root = inflater.inflate(R.layout.activity_update_user_info, parent, false);
    // parent must be non-null when this flag is true, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block to the code after it, which throws. Only a
    // complete set of views reaches the return.
    missingId: {
      // This id comes from com.jalvelix.hope.R, not android.R, so it is the app's own content id.
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_sign;
      EditText etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.female;
      TextView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      // The root is cast instead of searched. A root that is not a LinearLayout throws
      // ClassCastException here, after content, et_sign and female were already found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.man;
      TextView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.sign_content_size;
      TextView signContentSize = ViewBindings.findChildViewById(rootView, id);
      if (signContentSize == null) {
        break missingId;
      }

      id = R.id.tv_content_size;
      TextView tvContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSize == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      TextView tvSaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root fills both rootView and llContent.
      return new ActivityUpdateUserInfoBinding((LinearLayout) rootView, content, etSign, female,
          llContent, llSex, man, rlSign, signContentSize, tvContentSize, tvSaveInfo);
    }
    // Uses the id of the lookup that failed, for example tv_save_info when only that view is
    // absent, to build a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at the first missing view; any view listed after it is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
