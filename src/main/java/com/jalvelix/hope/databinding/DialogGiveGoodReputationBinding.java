/*
 * Binds dialog_give_good_reputation, a FrameLayout root with a Button and three TextViews, to
 * public final fields. inflate creates the view tree and calls bind, and bind fetches btn_give,
 * tv_dismiss, tv_remind and tv_title in that order. Any missing view ends the search with a
 * NullPointerException naming its ID, so a returned binding has every field set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

/**
 * A view binding for {@link android.widget.FrameLayout} Views can be accessed via {@link #getRoot()} etc
 * @see <a href="https://developer.android.com/topic/libraries/view-binding">ViewBinding</a>
 */
public final class DialogGiveGoodReputationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGive;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  private DialogGiveGoodReputationBinding(@NonNull FrameLayout rootView, @NonNull Button btnGive,
      @NonNull TextView tvDismiss, @NonNull TextView tvRemind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGive = btnGive;
    this.tvDismiss = tvDismiss;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveGoodReputationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveGoodReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; when attachToParent is true, the root is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_give_good_reputation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveGoodReputationBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early skips the constructor call, and id still holds the ID just
    // searched. For example, it holds tv_remind when btn_give and tv_dismiss exist but tv_remind
    // does not.
    missingId: {
      id = R.id.btn_give;
      Button btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only once every lookup has passed, so a root of the wrong
      // type surfaces here as ClassCastException.
      return new DialogGiveGoodReputationBinding((FrameLayout) rootView, btnGive, tvDismiss,
          tvRemind, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
