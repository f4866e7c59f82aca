/*
 * Binds the dialog_pay_double_eleven layout to typed fields, one per required view, plus a nested
 * binding for the cl_partner subtree. inflate builds the tree and hands it to bind. bind looks up
 * each ID in turn and wraps the cl_partner view with DialogDoubleElevenPartnerBinding.bind. It
 * either returns a filled instance or throws, naming the first ID it could not find. The root
 * FrameLayout serves both getRoot() and the rootContent field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LeafButton;

public final class DialogPayDoubleElevenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LeafButton btnGo;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Not a view but the binding for the cl_partner subtree, so the views inside it are reached
   * through this object's own fields.
   */
  @NonNull
  public final DialogDoubleElevenPartnerBinding clPartner;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivDropped;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivPacket;

  @NonNull
  public final FrameLayout rootContent;

  @NonNull
  public final TextView tvContent;

  private DialogPayDoubleElevenBinding(@NonNull FrameLayout rootView, @NonNull LeafButton btnGo,
      @NonNull ConstraintLayout clContent, @NonNull DialogDoubleElevenPartnerBinding clPartner,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivDropped, @NonNull ImageView ivMoney,
      @NonNull ImageView ivPacket, @NonNull FrameLayout rootContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.clContent = clContent;
    this.clPartner = clPartner;
    this.clUser = clUser;
    this.ivDropped = ivDropped;
    this.ivMoney = ivMoney;
    this.ivPacket = ivPacket;
    this.rootContent = rootContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayDoubleElevenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's root itself. It is added to parent only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogPayDoubleElevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_double_eleven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matters only for the error: the first missing ID in this sequence is the one
   * reported, and later IDs are not checked.
   */
  @NonNull
  public static DialogPayDoubleElevenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_go;
      LeafButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_partner;
      View clPartner = ViewBindings.findChildViewById(rootView, id);
      if (clPartner == null) {
        break missingId;
      }
      // Any failure inside the nested bind happens here, before cl_user and the later IDs are
      // looked up.
      DialogDoubleElevenPartnerBinding binding_clPartner = DialogDoubleElevenPartnerBinding.bind(clPartner);

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.iv_dropped;
      ImageView ivDropped = ViewBindings.findChildViewById(rootView, id);
      if (ivDropped == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.iv_packet;
      ImageView ivPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivPacket == null) {
        break missingId;
      }

      // The root cast to FrameLayout, not a lookup; it comes after the image lookups, so a missing
      // btn_go or iv_packet is reported before a wrong root type raises ClassCastException.
      FrameLayout rootContent = (FrameLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView and rootContent are the same object here, so getRoot() and the public field hand
      // out one view.
      return new DialogPayDoubleElevenBinding((FrameLayout) rootView, btnGo, clContent,
          binding_clPartner, clUser, ivDropped, ivMoney, ivPacket, rootContent, tvContent);
    }
    // After a break, id still holds the ID of the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
