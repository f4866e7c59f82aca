/*
 * Binds the bottom-content layout, rooted at a ConstraintLayout, to six typed fields. One of them,
 * bottomInfo, is the root itself. It can be used on its own through inflate or bind, and the
 * message and praise bindings in this package call bind on their bottom_content child to nest it.
 * bind looks up form_content, tv_bottom_content, tv_form_key, tv_from and tv_quotes in that order
 * and throws on the first one missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SelectableTextView;

public final class ViewHopeMessageBottomContentBinding implements ViewBinding {
  /**
   * Same instance as bottomInfo; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind rather than by lookup, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout bottomInfo;

  @NonNull
  public final ConstraintLayout formContent;

  @NonNull
  public final SelectableTextView tvBottomContent;

  @NonNull
  public final TextView tvFormKey;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvQuotes;

  /**
   * Called only from bind, after all five lookups have succeeded.
   */
  private ViewHopeMessageBottomContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomInfo, @NonNull ConstraintLayout formContent,
      @NonNull SelectableTextView tvBottomContent, @NonNull TextView tvFormKey,
      @NonNull TextView tvFrom, @NonNull TextView tvQuotes) {
    this.rootView = rootView;
    this.bottomInfo = bottomInfo;
    this.formContent = formContent;
    this.tvBottomContent = tvBottomContent;
    this.tvFormKey = tvFormKey;
    this.tvFrom = tvFrom;
    this.tvQuotes = tvQuotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHopeMessageBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. A true attachToParent with a null
   * parent fails at addView.
   */
  @NonNull
  public static ViewHopeMessageBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hope_message_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from an outer binding, rootView is the view that binding found under
   * bottom_content, so that view must itself be a ConstraintLayout.
   */
  @NonNull
  public static ViewHopeMessageBottomContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view to report it below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class throws ClassCastException and
      // never reaches the missing-id report.
      ConstraintLayout bottomInfo = (ConstraintLayout) rootView;

      id = R.id.form_content;
      ConstraintLayout formContent = ViewBindings.findChildViewById(rootView, id);
      if (formContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      SelectableTextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_form_key;
      TextView tvFormKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFormKey == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_quotes;
      TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      return new ViewHopeMessageBottomContentBinding((ConstraintLayout) rootView, bottomInfo,
          formContent, tvBottomContent, tvFormKey, tvFrom, tvQuotes);
    }
    // For example, a missing tv_quotes gives a message ending in id/tv_quotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
