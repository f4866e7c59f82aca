/*
 * Binds the dialog_choose_audio_v2 layout to a ConstraintLayout root and eight typed child
 * references. inflate creates the view tree without attaching it, adds it to the parent if asked,
 * then passes it to bind. bind looks up every child by id in field order. It either returns a
 * fully populated instance or throws, naming the first id it could not find. Construction happens
 * only after every lookup succeeds, so no field can be null.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogChooseAudioV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final ImageView ivIsVip;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as plain View, so a view of any class with the view_top id satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private DialogChooseAudioV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContent, @NonNull ImageView ivIsVip, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llPlay, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivIsVip = ivIsVip;
    this.ivPlay = ivPlay;
    this.llPlay = llPlay;
    this.recycler = recycler;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAudioV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAudioV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the layout's own root; addView
    // then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_audio_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAudioV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the
    // failing resource id. For example, if iv_play is absent, fl_content and iv_is_vip are found
    // first, id is R.id.iv_play at the break, and the message names that resource.
    missingId: {
      id = R.id.fl_content;
      ConstraintLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_is_vip;
      ImageView ivIsVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout; it
      // is reached only after all eight children are found.
      return new DialogChooseAudioV2Binding((ConstraintLayout) rootView, flContent, ivIsVip,
          ivPlay, llPlay, recycler, tvCount, tvTitle, viewTop);
    }
    // getResourceName turns the numeric id into its package-qualified name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
