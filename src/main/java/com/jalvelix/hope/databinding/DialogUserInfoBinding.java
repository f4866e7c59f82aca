/*
 * Holds typed references to the thirty named views of the dialog_user_info layout plus its
 * LinearLayout root. inflate builds the view tree and hands the root to bind, which looks up each
 * child by id one after another and constructs the object only after all are found. A lookup that
 * returns null stops the sequence and raises a NullPointerException carrying the resource name of
 * that id. The views are not otherwise touched or configured here.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.user.widget.UserCardTestView;
import com.jalvelix.hope.widght.roundedview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and filled once by the constructor; because the constructor is private,
 * bind is the only way to obtain an instance, and it never passes null.
 */
public final class DialogUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundedImageView bgAvatar;

  @NonNull
  public final LinearLayout birthdayView;

  @NonNull
  public final ImageView icChat;

  @NonNull
  public final ImageView ivAccompany;

  @NonNull
  public final ImageView ivCatMedal;

  @NonNull
  public final ImageView ivFansGrade;

  /**
   * Despite its prefix this field holds a TextView, and the lookup in bind requests that same
   * type.
   */
  @NonNull
  public final TextView ivIsBlack;

  @NonNull
  public final ImageView ivSendEgg;

  @NonNull
  public final ImageView ivShield;

  @NonNull
  public final LinearLayout llAccompany;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llIsBlack;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * testMbti and testNine share the UserCardTestView class and differ only by the id each was
   * found under.
   */
  @NonNull
  public final UserCardTestView testMbti;

  @NonNull
  public final UserCardTestView testNine;

  @NonNull
  public final TextView tvAccompany;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvHeHope;

  @NonNull
  public final TextView tvHoperId;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as EditText, so unlike the other text fields this one accepts input from the user.
   */
  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final ConstraintLayout viewBottomTest;

  @NonNull
  public final FrameLayout viewGoTest;

  /**
   * Parameters follow the same order as the lookups in bind and the fields above; swapping two of
   * the same type, such as rlChat and rlContent, would compile but wire the wrong views.
   */
  private DialogUserInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView back, @NonNull RoundedImageView bgAvatar,
      @NonNull LinearLayout birthdayView, @NonNull ImageView icChat, @NonNull ImageView ivAccompany,
      @NonNull ImageView ivCatMedal, @NonNull ImageView ivFansGrade, @NonNull TextView ivIsBlack,
      @NonNull ImageView ivSendEgg, @NonNull ImageView ivShield, @NonNull LinearLayout llAccompany,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llIsBlack, @NonNull RelativeLayout rlChat,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTop,
      @NonNull UserCardTestView testMbti, @NonNull UserCardTestView testNine,
      @NonNull TextView tvAccompany, @NonNull AppCompatTextView tvBirthday,
      @NonNull TextView tvCreate, @NonNull TextView tvHeHope, @NonNull TextView tvHoperId,
      @NonNull TextView tvName, @NonNull EditText tvRemark, @NonNull TextView tvSexAge,
      @NonNull TextView tvSign, @NonNull ConstraintLayout viewBottomTest,
      @NonNull FrameLayout viewGoTest) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.bgAvatar = bgAvatar;
    this.birthdayView = birthdayView;
    this.icChat = icChat;
    this.ivAccompany = ivAccompany;
    this.ivCatMedal = ivCatMedal;
    this.ivFansGrade = ivFansGrade;
    this.ivIsBlack = ivIsBlack;
    this.ivSendEgg = ivSendEgg;
    this.ivShield = ivShield;
    this.llAccompany = llAccompany;
    this.llBack = llBack;
    this.llIsBlack = llIsBlack;
    this.rlChat = rlChat;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.testMbti = testMbti;
    this.testNine = testNine;
    this.tvAccompany = tvAccompany;
    this.tvBirthday = tvBirthday;
    this.tvCreate = tvCreate;
    this.tvHeHope = tvHeHope;
    this.tvHoperId = tvHoperId;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSexAge = tvSexAge;
    this.tvSign = tvSign;
    this.viewBottomTest = viewBottomTest;
    this.viewGoTest = viewGoTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached and carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root itself; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether or not the root was attached, so a missing view fails
    // after addView has already happened.
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, used for the error message.
    int id;
    // Every step sets id first, so the value left when a break jumps out is exactly the id whose
    // lookup failed; for example, if iv_shield is missing, avatar through iv_send_egg have been
    // found and the message names iv_shield.
    missingId: {
      id = R.id.avatar;
      // findChildViewById is generic, so the result is cast to the declared local type; a view of
      // the wrong class under this id throws ClassCastException here instead of the
      // NullPointerException below.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_avatar;
      // RoundedImageView here and CircleImageView above each require the layout to use that exact
      // class or a subclass under the given id.
      RoundedImageView bgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.birthday_view;
      LinearLayout birthdayView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayView == null) {
        break missingId;
      }

      id = R.id.ic_chat;
      ImageView icChat = ViewBindings.findChildViewById(rootView, id);
      if (icChat == null) {
        break missingId;
      }

      id = R.id.iv_accompany;
      ImageView ivAccompany = ViewBindings.findChildViewById(rootView, id);
      if (ivAccompany == null) {
        break missingId;
      }

      id = R.id.iv_cat_medal;
      ImageView ivCatMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivCatMedal == null) {
        break missingId;
      }

      id = R.id.iv_fans_grade;
      ImageView ivFansGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivFansGrade == null) {
        break missingId;
      }

      id = R.id.iv_is_black;
      // The layout element behind iv_is_black must be a TextView to satisfy this cast.
      TextView ivIsBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivIsBlack == null) {
        break missingId;
      }

      id = R.id.iv_send_egg;
      ImageView ivSendEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendEgg == null) {
        break missingId;
      }

      id = R.id.iv_shield;
      ImageView ivShield = ViewBindings.findChildViewById(rootView, id);
      if (ivShield == null) {
        break missingId;
      }

      id = R.id.ll_accompany;
      LinearLayout llAccompany = ViewBindings.findChildViewById(rootView, id);
      if (llAccompany == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_is_black;
      LinearLayout llIsBlack = ViewBindings.findChildViewById(rootView, id);
      if (llIsBlack == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.test_mbti;
      // The two test cards are checked one after the other; if the first is absent the second is
      // never looked up.
      UserCardTestView testMbti = ViewBindings.findChildViewById(rootView, id);
      if (testMbti == null) {
        break missingId;
      }

      id = R.id.test_nine;
      UserCardTestView testNine = ViewBindings.findChildViewById(rootView, id);
      if (testNine == null) {
        break missingId;
      }

      id = R.id.tv_accompany;
      TextView tvAccompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompany == null) {
        break missingId;
      }

      // tvBirthday is requested as AppCompatTextView, the one text view here with that narrower
      // type.
      id = R.id.tv_birthday;
      AppCompatTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_he_hope;
      TextView tvHeHope = ViewBindings.findChildViewById(rootView, id);
      if (tvHeHope == null) {
        break missingId;
      }

      id = R.id.tv_hoper_id;
      TextView tvHoperId = ViewBindings.findChildViewById(rootView, id);
      if (tvHoperId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      // tv_remark must be an EditText in the layout for this assignment to succeed.
      EditText tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.view_bottom_test;
      ConstraintLayout viewBottomTest = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomTest == null) {
        break missingId;
      }

      id = R.id.view_go_test;
      // This is the last lookup; reaching the return below means all thirty views were found.
      FrameLayout viewGoTest = ViewBindings.findChildViewById(rootView, id);
      if (viewGoTest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the field type, so the layout's top element
      // must be one.
      return new DialogUserInfoBinding((LinearLayout) rootView, avatar, back, bgAvatar, birthdayView,
          icChat, ivAccompany, ivCatMedal, ivFansGrade, ivIsBlack, ivSendEgg, ivShield,
          llAccompany, llBack, llIsBlack, rlChat, rlContent, rlTop, testMbti, testNine, tvAccompany,
          tvBirthday, tvCreate, tvHeHope, tvHoperId, tvName, tvRemark, tvSexAge, tvSign,
          viewBottomTest, viewGoTest);
    }
    // Runs only after a break, since the successful path returns inside the block; getResourceName
    // gives the readable name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
