/*
 * Wraps an inflated activity_hope_activity_info layout in an object that holds its LinearLayout
 * root and four typed child views. inflate builds the view tree, optionally adds it to a parent,
 * then hands the root to bind. bind finds each child by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.presenter.CircleMusicView;
import com.jalvelix.hope.widght.MyTitleBar;

/**
 * Bindings for activity_hope_activity_info. Every view listed must be present or bind throws.
 */
public final class ActivityHopeActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleMusicView circleMusic;

  @NonNull
  public final View loadView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final WebView webView;

  private ActivityHopeActivityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleMusicView circleMusic,
      @NonNull View loadView,
      @NonNull MyTitleBar titleBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.circleMusic = circleMusic;
    this.loadView = loadView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHopeActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHopeActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and bind always receives the layout's
    // own root rather than parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_hope_activity_info, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHopeActivityInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // exception while id still holds the id that failed.
    missingId: {
      id = R.id.circle_music;
      CircleMusicView circleMusic = ViewBindings.findChildViewById(rootView, id);
      if (circleMusic == null) {
        break missingId;
      }

      id = R.id.load_view;
      View loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind must be given the root of this layout and
      // not one of its children.
      return new ActivityHopeActivityInfoBinding((LinearLayout) rootView, circleMusic, loadView, titleBar, webView);
    }
    // Example: if circle_music is found but load_view is not, id is R.id.load_view here and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
