/*
 * Holds typed references to the views of the activity_entity_write_info layout, whose root is a
 * DrawerLayout, so callers use fields instead of repeated id lookups. An instance comes from
 * inflate, which builds the layout and hands it to bind, or from bind called on an already built
 * tree. The private constructor is reached only from bind. bind resolves every id in a fixed order
 * and either returns a fully populated binding or throws naming the first id it could not find, so
 * each field of a returned instance is non-null. getRoot returns the same DrawerLayout that is
 * also stored as drawerLayout.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every view field is
 * public and final and is set once in the constructor, so an instance does not change after bind
 * returns.
 */
public final class ActivityEntityWriteInfoBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot, which narrows the return type
   * to DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView bgSendStatus;

  @NonNull
  public final CardView cardView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than
   * searching for a child; the layout's root therefore has to be a DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as RelativeLayout. The type must match the element in the layout: bind assigns the
   * lookup result to a variable of this type, so a mismatch surfaces as ClassCastException in
   * bind.
   */
  @NonNull
  public final RelativeLayout flBottom;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPresent;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelArea;

  @NonNull
  public final TextView labelCardCost;

  @NonNull
  public final TextView labelCost;

  @NonNull
  public final TextView labelCustodyCost;

  @NonNull
  public final TextView labelExpressCost;

  @NonNull
  public final TextView labelLabourCost;

  @NonNull
  public final TextView labelRecipients;

  @NonNull
  public final TextView labelTotalCost;

  /**
   * Declared as plain View, as are shadowLayout, task and viewMask, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A RelativeLayout despite its prefix, while rlTwo is a LinearLayout; rely on the declared types
   * rather than the names before calling layout-specific methods.
   */
  @NonNull
  public final RelativeLayout llOne;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final LinearLayout rlTwo;

  @NonNull
  public final View shadowLayout;

  @NonNull
  public final View task;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCustodyCost;

  @NonNull
  public final TextView tvDespatchMoney;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final TextView tvHopeTime;

  @NonNull
  public final TextView tvMenuRight;

  @NonNull
  public final LineNextView tvNext;

  @NonNull
  public final LineNextView tvPay;

  @NonNull
  public final TextView tvPayCost;

  @NonNull
  public final TextView tvSendStats;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final ImageView vContacts;

  @NonNull
  public final View viewMask;

  private ActivityEntityWriteInfoBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView bgSendStatus, @NonNull CardView cardView,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etAddress, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull RelativeLayout flBottom, @NonNull ImageView ivContacts,
      @NonNull ImageView ivGift, @NonNull ImageView ivPresent, @NonNull ImageView ivTriangle,
      @NonNull TextView label, @NonNull TextView labelArea, @NonNull TextView labelCardCost,
      @NonNull TextView labelCost, @NonNull TextView labelCustodyCost,
      @NonNull TextView labelExpressCost, @NonNull TextView labelLabourCost,
      @NonNull TextView labelRecipients, @NonNull TextView labelTotalCost, @NonNull View line,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llOne, @NonNull LinearLayout llPay,
      @NonNull MyTitleBar myTitleBar, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlNext,
      @NonNull LinearLayout rlTwo, @NonNull View shadowLayout, @NonNull View task,
      @NonNull TextView tvArea, @NonNull TextView tvBack, @NonNull TextView tvCustodyCost,
      @NonNull TextView tvDespatchMoney, @NonNull TextView tvHope, @NonNull TextView tvHopeTime,
      @NonNull TextView tvMenuRight, @NonNull LineNextView tvNext, @NonNull LineNextView tvPay,
      @NonNull TextView tvPayCost, @NonNull TextView tvSendStats, @NonNull TextView tvToday,
      @NonNull TextView tvTotalCost, @NonNull ImageView vContacts, @NonNull View viewMask) {
    this.rootView = rootView;
    this.bgSendStatus = bgSendStatus;
    this.cardView = cardView;
    this.drawerLayout = drawerLayout;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flBottom = flBottom;
    this.ivContacts = ivContacts;
    this.ivGift = ivGift;
    this.ivPresent = ivPresent;
    this.ivTriangle = ivTriangle;
    this.label = label;
    this.labelArea = labelArea;
    this.labelCardCost = labelCardCost;
    this.labelCost = labelCost;
    this.labelCustodyCost = labelCustodyCost;
    this.labelExpressCost = labelExpressCost;
    this.labelLabourCost = labelLabourCost;
    this.labelRecipients = labelRecipients;
    this.labelTotalCost = labelTotalCost;
    this.line = line;
    this.llBottom = llBottom;
    this.llOne = llOne;
    this.llPay = llPay;
    this.myTitleBar = myTitleBar;
    this.nestedScroll = nestedScroll;
    this.recycler = recycler;
    this.rlArea = rlArea;
    this.rlNext = rlNext;
    this.rlTwo = rlTwo;
    this.shadowLayout = shadowLayout;
    this.task = task;
    this.tvArea = tvArea;
    this.tvBack = tvBack;
    this.tvCustodyCost = tvCustodyCost;
    this.tvDespatchMoney = tvDespatchMoney;
    this.tvHope = tvHope;
    this.tvHopeTime = tvHopeTime;
    this.tvMenuRight = tvMenuRight;
    this.tvNext = tvNext;
    this.tvPay = tvPay;
    this.tvPayCost = tvPayCost;
    this.tvSendStats = tvSendStats;
    this.tvToday = tvToday;
    this.tvTotalCost = tvTotalCost;
    this.vContacts = vContacts;
    this.viewMask = viewMask;
  }

  /**
   * Returns the root stored at construction; for a binding made by inflate this is the view built
   * from activity_entity_write_info.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated detached and without parent layout params, so the
   * caller must attach getRoot itself, for example through setContentView.
   */
  @NonNull
  public static ActivityEntityWriteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent, optionally attaches it, then passes the new tree to bind.
   */
  @NonNull
  public static ActivityEntityWriteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater use parent to build layout params
    // for the root without adding it. This also makes the call return the layout root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_entity_write_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every expected child id in a fixed order and builds the binding only if all of them
   * are present; otherwise it throws before any instance exists.
   */
  @NonNull
  public static ActivityEntityWriteInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Normal completion never
    // reaches that path, because the block ends in a return.
    missingId: {
      // id is assigned before each lookup so the error message names the right view. For example,
      // if et_name is missing, id equals R.id.et_name when the break happens, and that name is
      // reported.
      id = R.id.bg_send_status;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id; that null triggers the break.
      ImageView bgSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (bgSendStatus == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a DrawerLayout fails here with
      // ClassCastException instead of the missing-view error, and only after bg_send_status and
      // card_view have been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      RelativeLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_present;
      ImageView ivPresent = ViewBindings.findChildViewById(rootView, id);
      if (ivPresent == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_area;
      TextView labelArea = ViewBindings.findChildViewById(rootView, id);
      if (labelArea == null) {
        break missingId;
      }

      id = R.id.label_card_cost;
      TextView labelCardCost = ViewBindings.findChildViewById(rootView, id);
      if (labelCardCost == null) {
        break missingId;
      }

      id = R.id.label_cost;
      TextView labelCost = ViewBindings.findChildViewById(rootView, id);
      if (labelCost == null) {
        break missingId;
      }

      id = R.id.label_custody_cost;
      TextView labelCustodyCost = ViewBindings.findChildViewById(rootView, id);
      if (labelCustodyCost == null) {
        break missingId;
      }

      id = R.id.label_express_cost;
      TextView labelExpressCost = ViewBindings.findChildViewById(rootView, id);
      if (labelExpressCost == null) {
        break missingId;
      }

      id = R.id.label_labour_cost;
      TextView labelLabourCost = ViewBindings.findChildViewById(rootView, id);
      if (labelLabourCost == null) {
        break missingId;
      }

      id = R.id.label_recipients;
      TextView labelRecipients = ViewBindings.findChildViewById(rootView, id);
      if (labelRecipients == null) {
        break missingId;
      }

      id = R.id.label_total_cost;
      TextView labelTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalCost == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_one;
      RelativeLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.my_title_bar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rl_two;
      LinearLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      View shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.task;
      View task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_custody_cost;
      TextView tvCustodyCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCustodyCost == null) {
        break missingId;
      }

      id = R.id.tv_despatch_money;
      TextView tvDespatchMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDespatchMoney == null) {
        break missingId;
      }

      id = R.id.tv_hope;
      TextView tvHope = ViewBindings.findChildViewById(rootView, id);
      if (tvHope == null) {
        break missingId;
      }

      id = R.id.tv_hope_time;
      TextView tvHopeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeTime == null) {
        break missingId;
      }

      id = R.id.tv_menu_right;
      TextView tvMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuRight == null) {
        break missingId;
      }

      id = R.id.tv_next;
      LineNextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      LineNextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_cost;
      TextView tvPayCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCost == null) {
        break missingId;
      }

      id = R.id.tv_send_stats;
      TextView tvSendStats = ViewBindings.findChildViewById(rootView, id);
      if (tvSendStats == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.v_contacts;
      ImageView vContacts = ViewBindings.findChildViewById(rootView, id);
      if (vContacts == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Every local reaching this call has passed its null check. rootView is cast again for the
      // private field, so it is the same object as drawerLayout.
      return new ActivityEntityWriteInfoBinding((DrawerLayout) rootView, bgSendStatus, cardView,
          drawerLayout, etAddress, etName, etPhone, flBottom, ivContacts, ivGift, ivPresent,
          ivTriangle, label, labelArea, labelCardCost, labelCost, labelCustodyCost,
          labelExpressCost, labelLabourCost, labelRecipients, labelTotalCost, line, llBottom,
          llOne, llPay, myTitleBar, nestedScroll, recycler, rlArea, rlNext, rlTwo, shadowLayout,
          task, tvArea, tvBack, tvCustodyCost, tvDespatchMoney, tvHope, tvHopeTime, tvMenuRight,
          tvNext, tvPay, tvPayCost, tvSendStats, tvToday, tvTotalCost, vContacts, viewMask);
    }
    // Turns the numeric id into its resource name for the message. This line is reached only
    // through a break, so id is the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing several ids reports only the first one per call, so fixing one may reveal
    // the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
