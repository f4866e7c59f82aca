/*
 * Inflates the activity_hope_story layout, or wraps a copy that is already inflated, and exposes
 * its FrameLayout root and fifteen required descendants as final typed fields. Among them are a
 * BaseVideoView, a support ViewPager and the app's own title bar and page indicator classes. The
 * inflate overloads inflate the layout and delegate to bind. bind checks each id in sequence and
 * builds the binding only after all fifteen are found; otherwise it throws, naming the first
 * absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CirclePageIndicator;
import com.jalvelix.hope.widght.MyTitleBar;
import com.kk.taurus.playerbase.widget.BaseVideoView;

public final class ActivityHopeStoryBinding implements ViewBinding {
  /**
   * No public field refers to the root, so it is reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching snake_case id, for example
   * listMessage from R.id.list_message.
   */
  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final FrameLayout flRecordView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView listMessage;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final LinearLayout llSendVoice;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvShareThis;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final BaseVideoView videoView;

  @NonNull
  public final CirclePageIndicator viewFlowIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityHopeStoryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMedia,
      @NonNull FrameLayout flRecordView, @NonNull ImageView ivShare,
      @NonNull RecyclerView listMessage, @NonNull LinearLayout llSendMessage,
      @NonNull LinearLayout llSendVoice, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlBottomView, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvShareCount, @NonNull TextView tvShareThis, @NonNull TextView tvStarCount,
      @NonNull BaseVideoView videoView, @NonNull CirclePageIndicator viewFlowIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flMedia = flMedia;
    this.flRecordView = flRecordView;
    this.ivShare = ivShare;
    this.listMessage = listMessage;
    this.llSendMessage = llSendMessage;
    this.llSendVoice = llSendVoice;
    this.llShare = llShare;
    this.rlBottomView = rlBottomView;
    this.titleBar = titleBar;
    this.tvShareCount = tvShareCount;
    this.tvShareThis = tvShareThis;
    this.tvStarCount = tvStarCount;
    this.videoView = videoView;
    this.viewFlowIndicator = viewFlowIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHopeStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHopeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root; adding it is left to the check
    // below.
    View root = inflater.inflate(R.layout.activity_hope_story, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHopeStoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // The block starts directly with lookups; the root is not cast until the return, so its type
      // is checked only after every child is found.
      id = R.id.fl_media;
      FrameLayout flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fl_record_view;
      FrameLayout flRecordView = ViewBindings.findChildViewById(rootView, id);
      if (flRecordView == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.list_message;
      RecyclerView listMessage = ViewBindings.findChildViewById(rootView, id);
      if (listMessage == null) {
        break missingId;
      }

      id = R.id.ll_send_message;
      LinearLayout llSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSendMessage == null) {
        break missingId;
      }

      id = R.id.ll_send_voice;
      LinearLayout llSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSendVoice == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_bottom_view;
      RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_share_this;
      TextView tvShareThis = ViewBindings.findChildViewById(rootView, id);
      if (tvShareThis == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The found view is assigned as a BaseVideoView; if the view with this id has another class,
      // the assignment throws ClassCastException, which bypasses the missing-id message.
      BaseVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_flow_indicator;
      CirclePageIndicator viewFlowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout, even though all
      // fifteen lookups succeeded.
      return new ActivityHopeStoryBinding((FrameLayout) rootView, flMedia, flRecordView, ivShare,
          listMessage, llSendMessage, llSendVoice, llShare, rlBottomView, titleBar, tvShareCount,
          tvShareThis, tvStarCount, videoView, viewFlowIndicator, viewPager);
    }
    // id still holds the value that failed, for example R.id.title_bar when the first eight views
    // were found and the title bar was not, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
