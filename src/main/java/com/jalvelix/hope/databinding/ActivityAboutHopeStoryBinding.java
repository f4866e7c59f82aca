/*
 * View-binding holder for the activity_about_hope_story layout, whose root is a NestedScrollView.
 * inflate builds the tree, bind looks up each of seven required children by id and passes them to
 * the private constructor, and getRoot returns the root. Any missing id aborts binding with a
 * NullPointerException that names it.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityAboutHopeStoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final LinearLayout menuGrow;

  @NonNull
  public final LinearLayout menuIntro;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind, once all seven child views are non-null.
   */
  private ActivityAboutHopeStoryBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bgTop, @NonNull LinearLayout menuGrow, @NonNull LinearLayout menuIntro,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvLoginOut, @NonNull TextView tvShare,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.menuGrow = menuGrow;
    this.menuIntro = menuIntro;
    this.titleBar = titleBar;
    this.tvLoginOut = tvLoginOut;
    this.tvShare = tvShare;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutHopeStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root manually, so bind receives the layout root.
   * Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityAboutHopeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_hope_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so breaking out of missingId leaves id at the first
   * view not found and skips the later lookups. For example, if bg_top and menu_grow exist but
   * menu_intro does not, the error names menu_intro.
   */
  @NonNull
  public static ActivityAboutHopeStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.menu_grow;
      LinearLayout menuGrow = ViewBindings.findChildViewById(rootView, id);
      if (menuGrow == null) {
        break missingId;
      }

      id = R.id.menu_intro;
      LinearLayout menuIntro = ViewBindings.findChildViewById(rootView, id);
      if (menuIntro == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a NestedScrollView; another root type throws
      // ClassCastException.
      return new ActivityAboutHopeStoryBinding((NestedScrollView) rootView, bgTop, menuGrow,
          menuIntro, titleBar, tvLoginOut, tvShare, viewLine);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
