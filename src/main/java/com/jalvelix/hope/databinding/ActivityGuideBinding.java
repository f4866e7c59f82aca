/*
 * Turns the activity_guide layout into typed references to three of its views. inflate builds the
 * tree from R.layout.activity_guide, optionally adds it to a parent, and passes the root to bind.
 * bind looks each child up by id and builds the binding only when all three are found. The root
 * must be a LinearLayout, because bind casts it to one for getRoot.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CirclePageIndicator;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final ViewPager2 pagerSplashAd;

  @NonNull
  public final CirclePageIndicator viewflowindic;

  private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCircle,
      @NonNull ViewPager2 pagerSplashAd, @NonNull CirclePageIndicator viewflowindic) {
    this.rootView = rootView;
    this.llCircle = llCircle;
    this.pagerSplashAd = pagerSplashAd;
    this.viewflowindic = viewflowindic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes have no parent to resolve
    // against, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind always receives the
    // inflated root; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks out of this labeled block, so the code
    // after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.pager_splash_ad;
      ViewPager2 pagerSplashAd = ViewBindings.findChildViewById(rootView, id);
      if (pagerSplashAd == null) {
        break missingId;
      }

      id = R.id.viewflowindic;
      CirclePageIndicator viewflowindic = ViewBindings.findChildViewById(rootView, id);
      if (viewflowindic == null) {
        break missingId;
      }

      return new ActivityGuideBinding((LinearLayout) rootView, llCircle, pagerSplashAd,
          viewflowindic);
    }
    // getResourceName turns the numeric id into package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
