/*
 * Binds the activity_hp_set_rmind layout to typed fields. It follows the usual order: an inflate
 * overload creates the tree, bind resolves the fourteen required children below the root, and the
 * private constructor stores them. A missing child aborts binding with a NullPointerException that
 * names the first id not found, so a partly filled binding is never returned. The root must be a
 * ConstraintLayout, and getRoot exposes it with that type.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.hope.widget.customView.RemindNumberView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.ResizableImageView;

public final class ActivityHpSetRmindBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which satisfies the ViewBinding contract with a
   * narrower return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResizableImageView bottomImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etQq;

  @NonNull
  public final FrameLayout flQq;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llSub1;

  @NonNull
  public final LinearLayout llSub2;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final RemindNumberView remind1;

  @NonNull
  public final RemindNumberView remind2;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSub1;

  /**
   * Only bind calls this, after checking each of the fourteen children for null, so every public
   * field refers to a real view in the bound tree.
   */
  private ActivityHpSetRmindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResizableImageView bottomImg, @NonNull CardView cardView, @NonNull EditText etQq,
      @NonNull FrameLayout flQq, @NonNull LinearLayout llCenter, @NonNull LinearLayout llSub1,
      @NonNull LinearLayout llSub2, @NonNull LineNextView nextView,
      @NonNull RemindNumberView remind1, @NonNull RemindNumberView remind2,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvBottom, @NonNull TextView tvCount,
      @NonNull TextView tvSub1) {
    this.rootView = rootView;
    this.bottomImg = bottomImg;
    this.cardView = cardView;
    this.etQq = etQq;
    this.flQq = flQq;
    this.llCenter = llCenter;
    this.llSub1 = llSub1;
    this.llSub2 = llSub2;
    this.nextView = nextView;
    this.remind1 = remind1;
    this.remind2 = remind2;
    this.titleBar = titleBar;
    this.tvBottom = tvBottom;
    this.tvCount = tvCount;
    this.tvSub1 = tvSub1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpSetRmindBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same effect as inflating with no parent and no attachment. The caller must add the
    // returned root to a container itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpSetRmindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because a true value would make inflate return the parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.activity_hp_set_rmind, parent, false);
    // When the flag is true, the parent must be non-null. The root is added here after inflation,
    // so bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpSetRmindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for any failed lookup. Breaking out skips the return
    // and falls through to the exception, with id still holding the id being searched when the
    // lookup failed.
    missingId: {
      // Lookups run in this order, which decides which id the error reports when more than one
      // view is missing. For example, if both card_view and tv_count are absent, card_view is
      // named because it is checked first.
      id = R.id.bottom_img;
      ResizableImageView bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = ViewBindings.findChildViewById(rootView, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.fl_qq;
      FrameLayout flQq = ViewBindings.findChildViewById(rootView, id);
      if (flQq == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_sub_1;
      LinearLayout llSub1 = ViewBindings.findChildViewById(rootView, id);
      if (llSub1 == null) {
        break missingId;
      }

      id = R.id.ll_sub_2;
      LinearLayout llSub2 = ViewBindings.findChildViewById(rootView, id);
      if (llSub2 == null) {
        break missingId;
      }

      id = R.id.next_view;
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.remind_1;
      // remind_1 and remind_2 are separate ids of the same custom type, and each gets its own
      // field.
      RemindNumberView remind1 = ViewBindings.findChildViewById(rootView, id);
      if (remind1 == null) {
        break missingId;
      }

      id = R.id.remind_2;
      RemindNumberView remind2 = ViewBindings.findChildViewById(rootView, id);
      if (remind2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all fourteen locals are non-null.
      id = R.id.tv_sub_1;
      TextView tvSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException here, even though every
      // child was found.
      return new ActivityHpSetRmindBinding((ConstraintLayout) rootView, bottomImg, cardView, etQq,
          flQq, llCenter, llSub1, llSub2, nextView, remind1, remind2, titleBar, tvBottom, tvCount,
          tvSub1);
    }
    // The failing id is resolved to its resource name, so the message carries the readable name
    // instead of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
