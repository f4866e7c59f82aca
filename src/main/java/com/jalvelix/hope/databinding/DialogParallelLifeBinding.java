/*
 * Binds the four child views of the dialog_parallel_life layout, two buttons, a text view and a
 * ViewPager, under a ConstraintLayout root. inflate creates the tree and passes its root to bind,
 * which resolves btn_join, btn_jump, tv_qa and view_pager in that order and throws on the first
 * one it can't find. A binding is returned only with all four fields set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;

public final class DialogParallelLifeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final TextView tvQa;

  /**
   * The view under view_pager must be an androidx ViewPager or a subclass, since bind casts the
   * found view to this type on assignment.
   */
  @NonNull
  public final ViewPager viewPager;

  private DialogParallelLifeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnJoin,
      @NonNull Button btnJump, @NonNull TextView tvQa, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnJump = btnJump;
    this.tvQa = tvQa;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParallelLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParallelLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches through LayoutInflater, so bind always receives the new root; a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_parallel_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParallelLifeBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      Button btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a root of
      // another type throws ClassCastException instead of returning a binding.
      return new DialogParallelLifeBinding((ConstraintLayout) rootView, btnJoin, btnJump, tvQa,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name of the first absent id, such as view_pager when
    // only the pager is lacking.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
