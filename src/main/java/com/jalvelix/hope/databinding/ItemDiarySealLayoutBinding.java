/*
 * Binds the item_diary_seal_layout resource to typed references. inflate turns the layout into a
 * view tree under a RelativeLayout root, and bind walks that tree once, looks up twenty-five child
 * views by id and hands them all to a private constructor. Callers either call inflate, which
 * calls bind, or call bind on a view they already inflated; either way they get one object whose
 * final fields point into that single tree. Nothing is cached between calls, so every inflate
 * builds a fresh tree and every bind repeats all the lookups.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.widget.DiaryImageViewGroup;
import com.jalvelix.hope.widght.ShadowLayout;
import com.daimajia.swipe.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, since the constructor is private; the class holds no mutable
 * state, so a binding stays tied to the tree it was built from.
 */
public final class ItemDiarySealLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out by getRoot so callers see it with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields below are final and assigned once in the constructor; bind never passes null
   * for any of them, so callers need no null checks on a binding that came from bind.
   */
  @NonNull
  public final View bgMood;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flLeaf;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivSetVisible;

  @NonNull
  public final ImageView ivZipper;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final ConstraintLayout llSetVisible;

  @NonNull
  public final View marginView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final DiaryImageViewGroup sealImageGroup;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final View topWhiteView;

  @NonNull
  public final TextView tvCompanyDay;

  @NonNull
  public final TextView tvDiaryInfo;

  @NonNull
  public final TextView tvLeafCount;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TextView tvSetVisible;

  @NonNull
  public final TextView tvVoiceCount;

  /**
   * Only copies the references; all checking of the views happens in bind before this runs.
   */
  private ItemDiarySealLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bgMood,
      @NonNull LinearLayout bottomWrapper, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flLeaf, @NonNull FrameLayout flMessage, @NonNull FrameLayout flVoice,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLook, @NonNull ImageView ivSetVisible,
      @NonNull ImageView ivZipper, @NonNull LinearLayout llBar,
      @NonNull ConstraintLayout llSetVisible, @NonNull View marginView,
      @NonNull RecyclerView recycler, @NonNull DiaryImageViewGroup sealImageGroup,
      @NonNull ShadowLayout shadowLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull View topWhiteView, @NonNull TextView tvCompanyDay, @NonNull TextView tvDiaryInfo,
      @NonNull TextView tvLeafCount, @NonNull TextView tvMessageCount, @NonNull TextView tvOpenDate,
      @NonNull TextView tvSetVisible, @NonNull TextView tvVoiceCount) {
    this.rootView = rootView;
    this.bgMood = bgMood;
    this.bottomWrapper = bottomWrapper;
    this.flContent = flContent;
    this.flLeaf = flLeaf;
    this.flMessage = flMessage;
    this.flVoice = flVoice;
    this.ivAvatar = ivAvatar;
    this.ivLook = ivLook;
    this.ivSetVisible = ivSetVisible;
    this.ivZipper = ivZipper;
    this.llBar = llBar;
    this.llSetVisible = llSetVisible;
    this.marginView = marginView;
    this.recycler = recycler;
    this.sealImageGroup = sealImageGroup;
    this.shadowLayout = shadowLayout;
    this.swipeLayout = swipeLayout;
    this.topWhiteView = topWhiteView;
    this.tvCompanyDay = tvCompanyDay;
    this.tvDiaryInfo = tvDiaryInfo;
    this.tvLeafCount = tvLeafCount;
    this.tvMessageCount = tvMessageCount;
    this.tvOpenDate = tvOpenDate;
    this.tvSetVisible = tvSetVisible;
    this.tvVoiceCount = tvVoiceCount;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the same RelativeLayout on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static ItemDiarySealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater returns the layout's own root rather than
   * parent; parent, when given, only supplies layout params. When attachToParent is true the root
   * is added afterwards, which needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemDiarySealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diary_seal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws even though the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and fails on the first one absent; rootView must
   * be this layout's root, since it is cast to RelativeLayout at the end and any other root type
   * throws ClassCastException.
   */
  @NonNull
  public static ItemDiarySealLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.bg_mood;
      // findChildViewById searches the descendants of rootView, not rootView itself; its generic
      // result is cast to the declared type here, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      View bgMood = ViewBindings.findChildViewById(rootView, id);
      if (bgMood == null) {
        break missingId;
      }

      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_leaf;
      FrameLayout flLeaf = ViewBindings.findChildViewById(rootView, id);
      if (flLeaf == null) {
        break missingId;
      }

      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      FrameLayout flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_look;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.iv_set_visible;
      ImageView ivSetVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivSetVisible == null) {
        break missingId;
      }

      id = R.id.iv_zipper;
      ImageView ivZipper = ViewBindings.findChildViewById(rootView, id);
      if (ivZipper == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_set_visible;
      ConstraintLayout llSetVisible = ViewBindings.findChildViewById(rootView, id);
      if (llSetVisible == null) {
        break missingId;
      }

      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.seal_image_group;
      DiaryImageViewGroup sealImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (sealImageGroup == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.top_white_view;
      View topWhiteView = ViewBindings.findChildViewById(rootView, id);
      if (topWhiteView == null) {
        break missingId;
      }

      id = R.id.tv_company_day;
      TextView tvCompanyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDay == null) {
        break missingId;
      }

      id = R.id.tv_diary_info;
      TextView tvDiaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryInfo == null) {
        break missingId;
      }

      id = R.id.tv_leaf_count;
      TextView tvLeafCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeafCount == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_open_date;
      TextView tvOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDate == null) {
        break missingId;
      }

      id = R.id.tv_set_visible;
      TextView tvSetVisible = ViewBindings.findChildViewById(rootView, id);
      if (tvSetVisible == null) {
        break missingId;
      }

      // Example: if only tv_voice_count is absent, the twenty-four earlier lookups succeed, id is
      // left as R.id.tv_voice_count and the message names that entry.
      id = R.id.tv_voice_count;
      TextView tvVoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCount == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null, which is what backs the
      // @NonNull on every public field.
      return new ItemDiarySealLayoutBinding((RelativeLayout) rootView, bgMood, bottomWrapper,
          flContent, flLeaf, flMessage, flVoice, ivAvatar, ivLook, ivSetVisible, ivZipper, llBar,
          llSetVisible, marginView, recycler, sealImageGroup, shadowLayout, swipeLayout,
          topWhiteView, tvCompanyDay, tvDiaryInfo, tvLeafCount, tvMessageCount, tvOpenDate,
          tvSetVisible, tvVoiceCount);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the block exits at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
