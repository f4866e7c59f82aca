/*
 * Binds the send-quote layout: a close icon and quote text inside a FrameLayout that also serves
 * as the quote container. inflate builds the tree and hands it to bind. bind looks up the two
 * children by ID and reports the first one that is missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ChatViewSendQuoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvQuote;

  /**
   * viewQuote and the private root are the same FrameLayout object, so changes made through one
   * are seen through the other.
   */
  @NonNull
  public final FrameLayout viewQuote;

  private ChatViewSendQuoteBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvQuote, @NonNull FrameLayout viewQuote) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvQuote = tvQuote;
    this.viewQuote = viewQuote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewSendQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewSendQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, with parent used only for layout parameters. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chat_view_send_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewSendQuoteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      // The quote container is the root itself, so it needs no ID lookup and can never be reported
      // as missing. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout viewQuote = (FrameLayout) rootView;

      return new ChatViewSendQuoteBinding((FrameLayout) rootView, ivClose, tvQuote, viewQuote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
