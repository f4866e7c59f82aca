/*
 * Binds the layout of an explanation screen with search, title and content lists, a scroll
 * container and an included no-data layout, all held as non-null fields. The inflate overloads
 * inflate the layout and pass the root to bind. bind casts the root to RelativeLayout, looks up
 * each child by ID in a fixed order, and wraps the included layout in its own binding class. The
 * first missing ID stops the lookups and is reported in a NullPointerException. The root is
 * reachable both through getRoot and through the activityLocationApplyExplan field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.FaqImage;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.ObservableScrollView;

public final class ActivityLocationApplyExplanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLocationApplyExplan;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout fqaInfo;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ItemLocationApplyNoDataBinding notData;

  @NonNull
  public final FaqImage qaImage;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final ObservableScrollView scroll;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RecyclerView titleRecycle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Private; bind passes the root twice, once as rootView and once as activityLocationApplyExplan.
   */
  private ActivityLocationApplyExplanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLocationApplyExplan, @NonNull RecyclerView contentRecycler,
      @NonNull EditText etSearch, @NonNull FrameLayout flContent, @NonNull FrameLayout fqaInfo,
      @NonNull ImageView ivClean, @NonNull ImageView ivHide, @NonNull ImageView ivLast,
      @NonNull ImageView ivNext, @NonNull ImageView ivSearch,
      @NonNull ItemLocationApplyNoDataBinding notData, @NonNull FaqImage qaImage,
      @NonNull RelativeLayout rlBg, @NonNull ObservableScrollView scroll,
      @NonNull MyTitleBar titleBar, @NonNull RecyclerView titleRecycle, @NonNull TextView tvDetail,
      @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.activityLocationApplyExplan = activityLocationApplyExplan;
    this.contentRecycler = contentRecycler;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.fqaInfo = fqaInfo;
    this.ivClean = ivClean;
    this.ivHide = ivHide;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivSearch = ivSearch;
    this.notData = notData;
    this.qaImage = qaImage;
    this.rlBg = rlBg;
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.titleRecycle = titleRecycle;
    this.tvDetail = tvDetail;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationApplyExplanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationApplyExplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then attaches manually when asked, so parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_apply_explan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationApplyExplanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a RelativeLayout throws ClassCastException
      // before any ID is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups run in a fixed order and the first null one decides the reported ID; with
      // content_recycler present and et_search absent, the exception names et_search.
      id = R.id.content_recycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fqa_info;
      FrameLayout fqaInfo = ViewBindings.findChildViewById(rootView, id);
      if (fqaInfo == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.not_data;
      // Found as a plain View because the included layout's root is typed by its own binding
      // class, not here.
      View notData = ViewBindings.findChildViewById(rootView, id);
      if (notData == null) {
        break missingId;
      }
      // Builds the nested binding from the found view; nothing here catches an exception from it,
      // so any such exception leaves this method directly.
      ItemLocationApplyNoDataBinding binding_notData = ItemLocationApplyNoDataBinding.bind(notData);

      id = R.id.qa_image;
      FaqImage qaImage = ViewBindings.findChildViewById(rootView, id);
      if (qaImage == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.scroll;
      ObservableScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_recycle;
      RecyclerView titleRecycle = ViewBindings.findChildViewById(rootView, id);
      if (titleRecycle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // Passes the cast root for both rootView and activityLocationApplyExplan, so the two fields
      // hold one object.
      return new ActivityLocationApplyExplanBinding((RelativeLayout) rootView, root,
          contentRecycler, etSearch, flContent, fqaInfo, ivClean, ivHide, ivLast, ivNext, ivSearch,
          binding_notData, qaImage, rlBg, scroll, titleBar, titleRecycle, tvDetail, tvInfoTitle);
    }
    // Reached only through a break, with id set to the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
