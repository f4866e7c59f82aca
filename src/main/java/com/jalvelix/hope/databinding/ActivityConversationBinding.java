/*
 * Binds the activity_conversation layout, whose root is a RelativeLayout, to typed references to
 * nine child views, including a RecyclerView and several TextViews and ImageViews. The inflate
 * overloads create the view tree and always finish in bind. bind resolves every child by ID in a
 * fixed order and constructs the binding only when all nine are found. Otherwise it throws a
 * NullPointerException that names the first missing ID. After construction the references never
 * change, and getRoot returns the layout root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ActivityConversationBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the incoming view to RelativeLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout convFragmentView;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView nullConversation;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the other bindings in this package, title_bar here is looked up as a plain
   * RelativeLayout rather than as MyTitleBar, so its type must match that in this layout.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final LinearLayout updateRemind;

  /**
   * Private; bind is the only caller, and it passes every view only after a successful lookup.
   */
  private ActivityConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout convFragmentView, @NonNull ImageView ivSet, @NonNull ImageView ivUpdate,
      @NonNull TextView nullConversation, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvSet, @NonNull TextView tvUpdate,
      @NonNull LinearLayout updateRemind) {
    this.rootView = rootView;
    this.convFragmentView = convFragmentView;
    this.ivSet = ivSet;
    this.ivUpdate = ivUpdate;
    this.nullConversation = nullConversation;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvSet = tvSet;
    this.tvUpdate = tvUpdate;
    this.updateRemind = updateRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflate time and is done afterwards with addView, so the
    // inflated view is what gets bound. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break happens it still holds the ID that failed.
    int id;
    // A labelled block used as an early exit. A break skips the return and reaches the exception.
    // If conv_fragment_view and tv_update were both missing, only conv_fragment_view would be
    // reported, because it is checked first.
    missingId: {
      id = R.id.conv_fragment_view;
      LinearLayout convFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (convFragmentView == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.null_conversation;
      TextView nullConversation = ViewBindings.findChildViewById(rootView, id);
      if (nullConversation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.update_remind;
      LinearLayout updateRemind = ViewBindings.findChildViewById(rootView, id);
      if (updateRemind == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The constructor arguments follow the same order
      // as the fields.
      return new ActivityConversationBinding((RelativeLayout) rootView, convFragmentView, ivSet,
          ivUpdate, nullConversation, recyclerView, titleBar, tvSet, tvUpdate, updateRemind);
    }
    // Converts the failing ID to its resource name for the message. For example, "Missing required
    // view with ID: com.jalvelix.hope:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
