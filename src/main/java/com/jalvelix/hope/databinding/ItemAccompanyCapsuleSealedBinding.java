/*
 * View binding for the item_accompany_capsule_sealed layout, a RelativeLayout root with a card,
 * avatar, lock, voice and open-time views. inflate creates the view and hands it to bind. bind
 * locates the 13 required children by id in a fixed order and reuses the root itself as
 * contentSealed. Construction happens only after every lookup succeeds; otherwise a
 * NullPointerException names the first id that was missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAccompanyCapsuleSealedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * This is the same object as rootView, taken from the cast root in bind rather than looked up by
   * id.
   */
  @NonNull
  public final RelativeLayout contentSealed;

  @NonNull
  public final FrameLayout flOpenStatus;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCanOpen;

  @NonNull
  public final RoundedImageView ivHopeImage;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivStatusLock;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCanOpen;

  @NonNull
  public final TextView tvKeyWords;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  private ItemAccompanyCapsuleSealedBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout contentSealed,
      @NonNull FrameLayout flOpenStatus, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivCanOpen, @NonNull RoundedImageView ivHopeImage,
      @NonNull ImageView ivSex, @NonNull ImageView ivStatusLock, @NonNull ImageView ivVoice,
      @NonNull TextView tvAddress, @NonNull TextView tvCanOpen, @NonNull TextView tvKeyWords,
      @NonNull TextView tvName, @NonNull TextView tvOpenTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentSealed = contentSealed;
    this.flOpenStatus = flOpenStatus;
    this.ivAvatar = ivAvatar;
    this.ivCanOpen = ivCanOpen;
    this.ivHopeImage = ivHopeImage;
    this.ivSex = ivSex;
    this.ivStatusLock = ivStatusLock;
    this.ivVoice = ivVoice;
    this.tvAddress = tvAddress;
    this.tvCanOpen = tvCanOpen;
    this.tvKeyWords = tvKeyWords;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccompanyCapsuleSealedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccompanyCapsuleSealedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added manually. When attachToParent is true, the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_accompany_capsule_sealed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccompanyCapsuleSealedBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block with id holding the failed id, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a RelativeLayout throws
      // ClassCastException before any later lookup runs.
      RelativeLayout contentSealed = (RelativeLayout) rootView;

      id = R.id.fl_open_status;
      FrameLayout flOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (flOpenStatus == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_can_open;
      ImageView ivCanOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivCanOpen == null) {
        break missingId;
      }

      id = R.id.iv_hope_image;
      // The declared type must match the view class in the layout; a different class there
      // surfaces as a ClassCastException at this assignment.
      RoundedImageView ivHopeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeImage == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_status_lock;
      ImageView ivStatusLock = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLock == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_can_open;
      TextView tvCanOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCanOpen == null) {
        break missingId;
      }

      id = R.id.tv_key_words;
      TextView tvKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWords == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      // The root is passed both as rootView and as contentSealed, so the two fields alias one
      // view.
      return new ItemAccompanyCapsuleSealedBinding((RelativeLayout) rootView, cardView,
          contentSealed, flOpenStatus, ivAvatar, ivCanOpen, ivHopeImage, ivSex, ivStatusLock,
          ivVoice, tvAddress, tvCanOpen, tvKeyWords, tvName, tvOpenTime);
    }
    // Only the first missing id is reported. For example, with tv_address and tv_name both absent,
    // the message names tv_address because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
