/*
 * Gives typed access to the message layout through nine public view fields under a RelativeLayout
 * root, one of them being the root itself. The inflate methods build the layout and delegate to
 * bind. bind resolves each child by id in field order and constructs the binding only if all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.FeedBackEditText;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityElfMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final FeedBackEditText feedbackContent;

  @NonNull
  public final ImageView ivChooseImage;

  /**
   * This is the root view, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvSend;

  /**
   * Called only from bind after every lookup succeeded, so each argument is non-null.
   */
  private ActivityElfMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull FeedBackEditText feedbackContent, @NonNull ImageView ivChooseImage,
      @NonNull RelativeLayout llContent, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlMessage, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.bg = bg;
    this.feedbackContent = feedbackContent;
    this.ivChooseImage = ivChooseImage;
    this.llContent = llContent;
    this.recycler = recycler;
    this.rlMessage = rlMessage;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElfMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the root's layout_ attributes have no container to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElfMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and the parent used only for layout params; attaching happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_elf_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElfMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any failed lookup leaves the block with id still set to that lookup, skipping
    // the return and reaching the throw.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      FeedBackEditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.iv_choose_image;
      ImageView ivChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImage == null) {
        break missingId;
      }

      // Taken by cast from the root, so a root that is not a RelativeLayout throws
      // ClassCastException here, before recycler and the remaining views are looked up.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView appears twice in the result: once as the binding's root and once as llContent.
      return new ActivityElfMessageBinding((RelativeLayout) rootView, bg, feedbackContent,
          ivChooseImage, llContent, recycler, rlMessage, swipeRefresh, titleBar, tvSend);
    }
    // The id is resolved to its resource name so the message shows which layout entry is missing;
    // only the first missing one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
