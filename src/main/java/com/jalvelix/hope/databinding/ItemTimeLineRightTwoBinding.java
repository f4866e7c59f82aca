/*
 * Ties the views of the item_time_line_right_two layout to typed fields so callers can use them
 * without doing their own id lookups. Callers get an instance either from inflate, which builds
 * the layout from resources and then hands it to bind, or from bind directly on a view tree that
 * already exists. bind resolves all nine child views before it calls the private constructor, so a
 * finished instance never holds a null field. A layout missing any of them fails with an exception
 * instead.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemTimeLineRightTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final LinearLayout llTitle3;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvRightBack;

  @NonNull
  public final TextView tvRightHelp;

  @NonNull
  public final TextView tvTop;

  /**
   * Private so instances come only from bind, which has already made sure every argument is
   * non-null.
   */
  private ItemTimeLineRightTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle1, @NonNull LinearLayout llTitle2,
      @NonNull LinearLayout llTitle3, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvRightBack, @NonNull TextView tvRightHelp,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.llTitle3 = llTitle3;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvRightBack = tvRightBack;
    this.tvRightHelp = tvRightHelp;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineRightTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to supply layout params for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineRightTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so parent only supplies layout params.
    // addView below then attaches the view, which keeps root as the inflated item rather than the
    // parent that an attached inflate returns. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_line_right_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineRightTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labelled block sends every failed lookup to the single error path below, with id still
    // set to the failing id; the return inside is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.ll_title_1;
      LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.ll_title_2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.ll_title_3;
      LinearLayout llTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_right_back;
      TextView tvRightBack = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBack == null) {
        break missingId;
      }

      id = R.id.tv_right_help;
      TextView tvRightHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHelp == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemTimeLineRightTwoBinding((RelativeLayout) rootView, llTitle1, llTitle2, llTitle3,
          tvContent1, tvContent2, tvContent3, tvRightBack, tvRightHelp, tvTop);
    }
    // For example, if tv_content_2 and tv_top were both absent, only tv_content_2 is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
