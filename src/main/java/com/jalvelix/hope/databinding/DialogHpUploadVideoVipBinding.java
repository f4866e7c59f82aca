/*
 * Gives typed access to the views of the dialog_hp_upload_video_vip layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required descendant by ID in a
 * fixed order and either constructs the binding or throws, naming the first ID it could not find.
 * The private constructor is reached only from bind, so every instance has a non-null value in
 * each field, and getRoot and rootContent return the same ConstraintLayout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.hopephoto.popup.HpUpVideoVipAmountView;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogHpUploadVideoVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final TextView btnUp;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as the private rootView; bind gets it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final TextView tvSizeTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final AppCompatTextView tvUserCount;

  @NonNull
  public final View viewTop;

  @NonNull
  public final HpUpVideoVipAmountView vipType1;

  @NonNull
  public final HpUpVideoVipAmountView vipType2;

  @NonNull
  public final HpUpVideoVipAmountView vipType3;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private DialogHpUploadVideoVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineNextView btnNext, @NonNull TextView btnUp, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout rootContent, @NonNull SeekBar seekBar,
      @NonNull AppCompatTextView tvProgress, @NonNull TextView tvSizeTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCount, @NonNull TextView tvUser,
      @NonNull AppCompatTextView tvUserCount, @NonNull View viewTop,
      @NonNull HpUpVideoVipAmountView vipType1, @NonNull HpUpVideoVipAmountView vipType2,
      @NonNull HpUpVideoVipAmountView vipType3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnUp = btnUp;
    this.clContent = clContent;
    this.rootContent = rootContent;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.tvSizeTip = tvSizeTip;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvUser = tvUser;
    this.tvUserCount = tvUserCount;
    this.viewTop = viewTop;
    this.vipType1 = vipType1;
    this.vipType2 = vipType2;
    this.vipType3 = vipType3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHpUploadVideoVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHpUploadVideoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params here. Attaching is left
    // to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hp_upload_video_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHpUploadVideoVipBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_next;
      LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_up;
      TextView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself is cast. This
      // throws ClassCastException if the layout root is not a ConstraintLayout, after btn_next,
      // btn_up and cl_content were already found.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_size_tip;
      TextView tvSizeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      AppCompatTextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The first failed lookup ends the search: if vip_type_2 and vip_type_3 are both absent,
      // only vip_type_2 is reported.
      id = R.id.vip_type_1;
      HpUpVideoVipAmountView vipType1 = ViewBindings.findChildViewById(rootView, id);
      if (vipType1 == null) {
        break missingId;
      }

      id = R.id.vip_type_2;
      HpUpVideoVipAmountView vipType2 = ViewBindings.findChildViewById(rootView, id);
      if (vipType2 == null) {
        break missingId;
      }

      id = R.id.vip_type_3;
      HpUpVideoVipAmountView vipType3 = ViewBindings.findChildViewById(rootView, id);
      if (vipType3 == null) {
        break missingId;
      }

      return new DialogHpUploadVideoVipBinding((ConstraintLayout) rootView, btnNext, btnUp,
          clContent, rootContent, seekBar, tvProgress, tvSizeTip, tvTitle, tvTotalCount, tvUser,
          tvUserCount, viewTop, vipType1, vipType2, vipType3);
    }
    // Converts the numeric ID to its full resource name, so a missing tv_title gives a message
    // ending in id/tv_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
