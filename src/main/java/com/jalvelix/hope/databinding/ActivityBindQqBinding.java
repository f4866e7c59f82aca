/*
 * Holds typed references to the views of the activity_bind_qq layout, so callers do not have to
 * look each one up again. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated tree to bind. Both paths end in bind, which looks up six
 * child views by ID and passes them, with the root, to the private constructor. The resulting
 * object only stores references in final fields, and getRoot returns the LinearLayout at the top
 * of the tree.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ActivityBindQqBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts whatever view it receives to LinearLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etQqNumber;

  @NonNull
  public final ImageView ivBgBindQq;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlExplain;

  @NonNull
  public final TextView tvStatus;

  private ActivityBindQqBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull EditText etQqNumber, @NonNull ImageView ivBgBindQq, @NonNull View line,
      @NonNull RelativeLayout rlExplain, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etQqNumber = etQqNumber;
    this.ivBgBindQq = ivBgBindQq;
    this.line = line;
    this.rlExplain = rlExplain;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindQqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag and supplies parent only so the root gets layout
    // parameters suited to it. Attaching happens separately below, and an attachToParent of true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bind_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindQqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id still names
    // the first view that was not found. For example, if btn_sure is found but et_qq_number is
    // not, the exception message ends with the resource name of et_qq_number.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_qq_number;
      EditText etQqNumber = ViewBindings.findChildViewById(rootView, id);
      if (etQqNumber == null) {
        break missingId;
      }

      id = R.id.iv_bg_bind_qq;
      ImageView ivBgBindQq = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBindQq == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_explain;
      RelativeLayout rlExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlExplain == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityBindQqBinding((LinearLayout) rootView, btnSure, etQqNumber, ivBgBindQq,
          line, rlExplain, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
