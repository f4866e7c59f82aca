/*
 * Holds direct references to the views of the activity_elf_cp_calendar_set layout so callers avoid
 * repeated lookups. The inflate overloads create the layout and pass the resulting tree to bind,
 * which finds each required child by id and builds one immutable holder. bind can also be used on
 * a tree inflated elsewhere. Every field is assigned once in the private constructor, so a binding
 * is either complete or never created.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityElfCpCalendarSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LineNextView next;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvCustomCount;

  @NonNull
  public final TextView tvTopRemind;

  private ActivityElfCpCalendarSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivElf,
      @NonNull LineNextView next, @NonNull RecyclerView recycler, @NonNull ScrollView scroll,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvAuto, @NonNull TextView tvCustom,
      @NonNull TextView tvCustomCount, @NonNull TextView tvTopRemind) {
    this.rootView = rootView;
    this.ivElf = ivElf;
    this.next = next;
    this.recycler = recycler;
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.tvAuto = tvAuto;
    this.tvCustom = tvCustom;
    this.tvCustomCount = tvCustomCount;
    this.tvTopRemind = tvTopRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElfCpCalendarSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElfCpCalendarSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so the view handed to bind is the
    // inflated root rather than the parent. When attachToParent is true, parent must be non-null
    // or the addView call throws.
    View root = inflater.inflate(R.layout.activity_elf_cp_calendar_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElfCpCalendarSetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before searching, so a break leaves id naming
    // the first missing view in declaration order. For example, if the first five views exist but
    // tv_auto does not, the break after it leaves id = R.id.tv_auto.
    missingId: {
      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.next;
      LineNextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_custom_count;
      TextView tvCustomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomCount == null) {
        break missingId;
      }

      id = R.id.tv_top_remind;
      TextView tvTopRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRemind == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityElfCpCalendarSetBinding((ConstraintLayout) rootView, ivElf, next, recycler,
          scroll, titleBar, tvAuto, tvCustom, tvCustomCount, tvTopRemind);
    }
    // Turns the failing id into its full resource name, in the package:type/entry form, so the
    // exception message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
