/*
 * Binds the dialog_create_location layout, whose root is a FrameLayout, to eight typed child
 * fields. Either inflate overload builds the tree and delegates to bind, and bind alone can wrap a
 * tree inflated by other code. bind resolves the children one id at a time and throws a
 * NullPointerException that names the first absent id, so an instance exists only when every child
 * was found.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("all")
public final class DialogCreateLocationBinding implements ViewBinding {
  /**
   * The FrameLayout root handed out by getRoot; bind takes it by cast rather than by lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final CircleImageView ivToOther;

  @NonNull
  public final CircleImageView ivToSelf;

  /**
   * Declared as RelativeLayout; the lookup in bind casts to this type, so the layout's view with
   * this id must be one.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llToOther;

  @NonNull
  public final LinearLayout llToSelf;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final ImageView tvLabel;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogCreateLocationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMoon,
      @NonNull CircleImageView ivToOther, @NonNull CircleImageView ivToSelf,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llToOther,
      @NonNull LinearLayout llToSelf, @NonNull LinearLayout llUser, @NonNull ImageView tvLabel) {
    this.rootView = rootView;
    this.ivMoon = ivMoon;
    this.ivToOther = ivToOther;
    this.ivToSelf = ivToSelf;
    this.llContent = llContent;
    this.llToOther = llToOther;
    this.llToSelf = llToSelf;
    this.llUser = llUser;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the inflated root, then attaches by hand below if
    // asked.
    View root = inflater.inflate(R.layout.dialog_create_location, parent, false);
    // attachToParent true with a null parent would throw from addView, so callers must supply both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and id always holds the id of the most recent lookup,
    // which after a break is the missing one.
    missingId: {
      id = R.id.iv_moon;
      ImageView ivMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoon == null) {
        break missingId;
      }

      id = R.id.iv_to_other;
      // The layout must use CircleImageView from the de.hdodenhof library for this id, or the
      // assignment fails with ClassCastException.
      CircleImageView ivToOther = ViewBindings.findChildViewById(rootView, id);
      if (ivToOther == null) {
        break missingId;
      }

      id = R.id.iv_to_self;
      CircleImageView ivToSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivToSelf == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_to_other;
      LinearLayout llToOther = ViewBindings.findChildViewById(rootView, id);
      if (llToOther == null) {
        break missingId;
      }

      id = R.id.ll_to_self;
      LinearLayout llToSelf = ViewBindings.findChildViewById(rootView, id);
      if (llToSelf == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_label;
      ImageView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new DialogCreateLocationBinding((FrameLayout) rootView, ivMoon, ivToOther, ivToSelf,
          llContent, llToOther, llToSelf, llUser, tvLabel);
    }
    // If ll_to_self is absent, the first five lookups succeed, the break leaves id at ll_to_self,
    // and the exception message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
