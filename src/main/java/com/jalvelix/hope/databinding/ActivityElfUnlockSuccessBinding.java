/*
 * Wraps the activity_elf_unlock_success layout, whose root is a LinearLayout, and gives direct
 * access to six required child views: a button, a bottom frame, two message views, a scroll
 * container and a name label. inflate builds the tree and passes its root to bind. bind looks up
 * each child by id in a fixed order and builds the wrapper only when all six are found. If any
 * lookup fails, the resource name of that id is reported in a NullPointerException.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LeafButton;
import com.jalvelix.hope.widght.userguideview.LeftMessage;

public final class ActivityElfUnlockSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeafButton btnNext;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final LeftMessage leftMessage1;

  @NonNull
  public final LeftMessage leftMessage2;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvElfName;

  private ActivityElfUnlockSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LeafButton btnNext, @NonNull FrameLayout flBottom, @NonNull LeftMessage leftMessage1,
      @NonNull LeftMessage leftMessage2, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView tvElfName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flBottom = flBottom;
    this.leftMessage1 = leftMessage1;
    this.leftMessage2 = leftMessage2;
    this.nestedScroll = nestedScroll;
    this.tvElfName = tvElfName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElfUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElfUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_elf_unlock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElfUnlockSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed; for example, if btn_next is found but fl_bottom is not, the
    // message names fl_bottom.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the children of rootView, not rootView itself.
      LeafButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.left_message_1;
      LeftMessage leftMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage1 == null) {
        break missingId;
      }

      id = R.id.left_message_2;
      LeftMessage leftMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (leftMessage2 == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tv_elf_name;
      TextView tvElfName = ViewBindings.findChildViewById(rootView, id);
      if (tvElfName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new ActivityElfUnlockSuccessBinding((LinearLayout) rootView, btnNext, flBottom,
          leftMessage1, leftMessage2, nestedScroll, tvElfName);
    }
    // getResourceName gives the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
