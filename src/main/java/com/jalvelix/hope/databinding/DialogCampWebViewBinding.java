/*
 * Binds the loading ProgressBar and the MyWebView of the dialog_camp_web_view layout to fields
 * under a ConstraintLayout root. bind checks loading_view first, then web_view, and throws naming
 * whichever one it first finds missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyWebView;

/**
 * Binding class for {@code R.layout.dialog_camp_web_view}.
 */
public final class DialogCampWebViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar loadingView;

  public final MyWebView webView;

  /**
   * Called only from bind once both views are found, so neither field is null.
   */
  private DialogCampWebViewBinding(ConstraintLayout rootView, ProgressBar loadingView,
      MyWebView webView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching sizes the root for parent's layout type. The
    // explicit addView then attaches it, while bind still receives the root itself.
    View root = inflater.inflate(R.layout.dialog_camp_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If loading_view is found but web_view is not, the break leaves id as R.id.web_view, and the
    // message ends with its name in the form package:id/web_view.
    missingId: {
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.web_view;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogCampWebViewBinding((ConstraintLayout) rootView, loadingView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
