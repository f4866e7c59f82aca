/*
 * Gives typed access to the dialog_camp_invite layout, whose root is a FrameLayout holding a
 * RealtimeBlurView, a LineNextView, a RecyclerView and three text views. inflate creates the tree
 * and passes the root to bind. bind resolves six required ids in order and constructs the binding
 * only when none is missing; otherwise it throws with the missing view's resource name.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.github.mmin18.widget.RealtimeBlurView;

public final class DialogCampInviteBinding implements ViewBinding {
  /**
   * Unlike the sibling dialog bindings, this root is a FrameLayout. bind casts to that type, so
   * the layout's top element must stay a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView viewMore;

  private DialogCampInviteBinding(@NonNull FrameLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull LineNextView nextView,
      @NonNull RecyclerView recycler, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvCount, @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.nextView = nextView;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. The root is added to parent only when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static DialogCampInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camp_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in sequence, and id is updated before each one, so it always names the view
    // that failed. A break skips straight to the exception below.
    missingId: {
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.next_view;
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when all six views were found; each is passed in the same order as the
      // constructor's parameters.
      return new DialogCampInviteBinding((FrameLayout) rootView, blurView, nextView, recycler,
          tvContent, tvCount, viewMore);
    }
    // Example: a layout without view_more but with the other five views reaches here with id set
    // to R.id.view_more, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
