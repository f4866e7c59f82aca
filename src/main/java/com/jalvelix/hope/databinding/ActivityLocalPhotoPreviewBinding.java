/*
 * Binds the local photo preview layout, whose root is a ConstraintLayout, to four typed fields:
 * two image buttons, a title bar and a PhotoViewPager. inflate inflates the layout and calls bind,
 * which checks each child ID in turn and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.PhotoViewPager;

public final class ActivityLocalPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final PhotoViewPager viewPager;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private ActivityLocalPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivWrite, @NonNull MyTitleBar myTitleBar,
      @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivWrite = ivWrite;
    this.myTitleBar = myTitleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added by hand only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_local_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalPhotoPreviewBinding bind(@NonNull View rootView) {
    // Unlike the DrawerLayout binding, this method casts the root only at construction, after
    // every lookup, so a missing child is reported before a wrong root type.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.my_title_bar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLocalPhotoPreviewBinding((ConstraintLayout) rootView, ivDelete, ivWrite,
          myTitleBar, viewPager);
    }
    // id still holds the ID of the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
