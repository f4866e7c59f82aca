/*
 * Holds the views of the item_my_fans layout, a LinearLayout root with an avatar, two background
 * images, a card, a RelativeLayout named rlShield and five text fields, so a caller can fill a row
 * without repeated id lookups. inflate builds the layout from resources and passes its root to
 * bind; bind can also be called alone on an already inflated root. bind looks up the ten children
 * in the order they are declared and stops at the first absent one, so a returned binding never
 * has a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are made only through bind, since the constructor is private; every field is final and
 * set once.
 */
public final class ItemMyFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView bgBoy;

  @NonNull
  public final ImageView bgGirl;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout rlShield;

  @NonNull
  public final TextView tvAccompanyHe;

  @NonNull
  public final TextView tvAccompanyMe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvSign;

  private ItemMyFansBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView bgBoy, @NonNull ImageView bgGirl, @NonNull CardView cardView,
      @NonNull RelativeLayout rlShield, @NonNull TextView tvAccompanyHe,
      @NonNull TextView tvAccompanyMe, @NonNull TextView tvName, @NonNull TextView tvSexAge,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgBoy = bgBoy;
    this.bgGirl = bgGirl;
    this.cardView = cardView;
    this.rlShield = rlShield;
    this.tvAccompanyHe = tvAccompanyHe;
    this.tvAccompanyMe = tvAccompanyMe;
    this.tvName = tvName;
    this.tvSexAge = tvSexAge;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets parent supply layout params during
    // inflation while attaching stays under the caller's flag; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first absent view's id;
    // e.g. if the first five views exist but tv_accompany_he does not, id is R.id.tv_accompany_he
    // and the message ends with that resource name.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_boy;
      ImageView bgBoy = ViewBindings.findChildViewById(rootView, id);
      if (bgBoy == null) {
        break missingId;
      }

      id = R.id.bg_girl;
      ImageView bgGirl = ViewBindings.findChildViewById(rootView, id);
      if (bgGirl == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rl_shield;
      RelativeLayout rlShield = ViewBindings.findChildViewById(rootView, id);
      if (rlShield == null) {
        break missingId;
      }

      id = R.id.tv_accompany_he;
      TextView tvAccompanyHe = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyHe == null) {
        break missingId;
      }

      id = R.id.tv_accompany_me;
      TextView tvAccompanyMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyMe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      TextView tvSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ItemMyFansBinding((LinearLayout) rootView, avatar, bgBoy, bgGirl, cardView,
          rlShield, tvAccompanyHe, tvAccompanyMe, tvName, tvSexAge, tvSign);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
