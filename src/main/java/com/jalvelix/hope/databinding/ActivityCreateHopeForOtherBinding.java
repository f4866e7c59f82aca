/*
 * Gives typed access to twenty child views of the activity_create_hope_for_other layout plus its
 * RelativeLayout root. Callers use one of the inflate overloads, which inflate the layout and then
 * call bind, or call bind on an existing root. bind resolves the children one by one with
 * ViewBindings.findChildViewById, which searches the subtree below the root. Only when all twenty
 * are found does it call the private constructor, so every public field is non-null for the life
 * of the instance. A missing view aborts the whole binding with an exception that names that
 * view's resource ID.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.SwitchView;

public final class ActivityCreateHopeForOtherBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view to pass to setContentView or to add to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createVirtual;

  @NonNull
  public final ImageView icContactPerson;

  /**
   * Typed only as View, so callers get just the generic View methods here; viewAdd is the same.
   */
  @NonNull
  public final View inputLine;

  @NonNull
  public final TextView labelReceive;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSendType;

  @NonNull
  public final LineNextView nextView;

  /**
   * A ConstraintLayout despite the rl prefix in its name; the declared type is what callers must
   * cast against.
   */
  @NonNull
  public final ConstraintLayout rlNumber;

  @NonNull
  public final SwitchView svChoose;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAddQq;

  @NonNull
  public final TextView tvAddRule;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAnonymity;

  @NonNull
  public final TextView tvGiveSelf;

  @NonNull
  public final TextView tvHowNotify;

  /**
   * Declared as EditText, unlike the other tv fields, so callers can read and change the typed
   * number directly.
   */
  @NonNull
  public final EditText tvNumber;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewAdd;

  /**
   * Private, so instances come only from bind, after it has checked that each argument is
   * non-null.
   */
  private ActivityCreateHopeForOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createVirtual, @NonNull ImageView icContactPerson,
      @NonNull View inputLine, @NonNull TextView labelReceive, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSendType, @NonNull LineNextView nextView,
      @NonNull ConstraintLayout rlNumber, @NonNull SwitchView svChoose,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvAddQq, @NonNull TextView tvAddRule,
      @NonNull TextView tvAddress, @NonNull TextView tvAnonymity, @NonNull TextView tvGiveSelf,
      @NonNull TextView tvHowNotify, @NonNull EditText tvNumber, @NonNull TextView tvResidue,
      @NonNull TextView tvTop, @NonNull View viewAdd) {
    this.rootView = rootView;
    this.createVirtual = createVirtual;
    this.icContactPerson = icContactPerson;
    this.inputLine = inputLine;
    this.labelReceive = labelReceive;
    this.llBottom = llBottom;
    this.llSendType = llSendType;
    this.nextView = nextView;
    this.rlNumber = rlNumber;
    this.svChoose = svChoose;
    this.titleBar = titleBar;
    this.tvAddQq = tvAddQq;
    this.tvAddRule = tvAddRule;
    this.tvAddress = tvAddress;
    this.tvAnonymity = tvAnonymity;
    this.tvGiveSelf = tvGiveSelf;
    this.tvHowNotify = tvHowNotify;
    this.tvNumber = tvNumber;
    this.tvResidue = tvResidue;
    this.tvTop = tvTop;
    this.viewAdd = viewAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateHopeForOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone layout with no parent; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateHopeForOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind
    // needs. With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_create_hope_for_other, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateHopeForOtherBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the code after the block can report it.
    int id;
    // Lookups run in alphabetical order of their IDs, and the first failure breaks out. If both
    // title_bar and tv_top were absent, only title_bar would be reported.
    missingId: {
      id = R.id.create_virtual;
      TextView createVirtual = ViewBindings.findChildViewById(rootView, id);
      if (createVirtual == null) {
        break missingId;
      }

      id = R.id.ic_contact_person;
      ImageView icContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (icContactPerson == null) {
        break missingId;
      }

      id = R.id.input_line;
      // Any view type matches here because the field is plain View.
      View inputLine = ViewBindings.findChildViewById(rootView, id);
      if (inputLine == null) {
        break missingId;
      }

      id = R.id.label_receive;
      TextView labelReceive = ViewBindings.findChildViewById(rootView, id);
      if (labelReceive == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_send_type;
      LinearLayout llSendType = ViewBindings.findChildViewById(rootView, id);
      if (llSendType == null) {
        break missingId;
      }

      id = R.id.next_view;
      LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.rl_number;
      ConstraintLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.sv_choose;
      SwitchView svChoose = ViewBindings.findChildViewById(rootView, id);
      if (svChoose == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_qq;
      TextView tvAddQq = ViewBindings.findChildViewById(rootView, id);
      if (tvAddQq == null) {
        break missingId;
      }

      id = R.id.tv_add_rule;
      TextView tvAddRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRule == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_anonymity;
      TextView tvAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymity == null) {
        break missingId;
      }

      id = R.id.tv_give_self;
      TextView tvGiveSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveSelf == null) {
        break missingId;
      }

      id = R.id.tv_how_notify;
      TextView tvHowNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvHowNotify == null) {
        break missingId;
      }

      id = R.id.tv_number;
      // The lookup is generic, so a view with this ID that is not an EditText fails on assignment
      // with ClassCastException rather than returning null.
      EditText tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      TextView tvResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_add;
      View viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup succeeds. A wrong root type therefore
      // shows up as ClassCastException only when all children exist.
      return new ActivityCreateHopeForOtherBinding((RelativeLayout) rootView, createVirtual,
          icContactPerson, inputLine, labelReceive, llBottom, llSendType, nextView, rlNumber,
          svChoose, titleBar, tvAddQq, tvAddRule, tvAddress, tvAnonymity, tvGiveSelf, tvHowNotify,
          tvNumber, tvResidue, tvTop, viewAdd);
    }
    // Resolves the failing numeric ID to a readable name such as com.jalvelix.hope:id/tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the report, so callers see a missing view as a null-related
    // failure with the ID in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
