/*
 * Gives typed access to the eighteen views of a dialog layout rooted in a RelativeLayout,
 * including widgets of the app's own LeafButton and HksztTextView classes. Callers get an instance
 * from inflate, which creates the layout and hands its root to bind, or by calling bind on a root
 * they already hold. bind resolves seventeen children by id in a fixed order and reuses the root
 * as the content field. It builds the holder only if every lookup succeeds, otherwise it throws
 * and names the first missing id. Every field is final, so a binding keeps pointing at the views
 * it was built with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.LeafButton;

public final class DialogHopeOpenShareBinding implements ViewBinding {
  /**
   * The outermost RelativeLayout; it is the same object that is exposed publicly as content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgView;

  /**
   * This is not looked up by id; bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flTask;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed to the app widget class, so the view at leaf_btn must be a LeafButton or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LeafButton leafBtn;

  @NonNull
  public final LinearLayout llShare;

  /**
   * tv_congratulation, tv_label and tv_top are typed as HksztTextView, while the other text fields
   * are plain TextView. If the layout changes the widget class at one of these ids, the field type
   * here has to change with it.
   */
  @NonNull
  public final HksztTextView tvCongratulation;

  @NonNull
  public final TextView tvGiveAReward;

  @NonNull
  public final TextView tvGoodCommend;

  @NonNull
  public final HksztTextView tvLabel;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQzone;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final HksztTextView tvTop;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatmoments;

  @NonNull
  public final TextView tvWeibo;

  /**
   * There are nineteen parameters, and ten of them are TextView. The argument list in bind must
   * keep this exact order, because the compiler cannot catch swapped TextViews.
   */
  private DialogHopeOpenShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgView,
      @NonNull RelativeLayout content, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flTask, @NonNull ImageView ivClose, @NonNull LeafButton leafBtn,
      @NonNull LinearLayout llShare, @NonNull HksztTextView tvCongratulation,
      @NonNull TextView tvGiveAReward, @NonNull TextView tvGoodCommend,
      @NonNull HksztTextView tvLabel, @NonNull TextView tvQq, @NonNull TextView tvQzone,
      @NonNull TextView tvShare, @NonNull HksztTextView tvTop, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatmoments, @NonNull TextView tvWeibo) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.content = content;
    this.flContent = flContent;
    this.flTask = flTask;
    this.ivClose = ivClose;
    this.leafBtn = leafBtn;
    this.llShare = llShare;
    this.tvCongratulation = tvCongratulation;
    this.tvGiveAReward = tvGiveAReward;
    this.tvGoodCommend = tvGoodCommend;
    this.tvLabel = tvLabel;
    this.tvQq = tvQq;
    this.tvQzone = tvQzone;
    this.tvShare = tvShare;
    this.tvTop = tvTop;
    this.tvWechat = tvWechat;
    this.tvWechatmoments = tvWechatmoments;
    this.tvWeibo = tvWeibo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHopeOpenShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHopeOpenShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true. This keeps one code path
    // into bind, and parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.dialog_hope_open_share, parent, false);
    // attachToParent requires a non-null parent, since parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHopeOpenShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bg_view;
      // bg_view is checked first. findChildViewById returns null when no view under the root has
      // the id, and the break then skips straight to the throw.
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The cast comes after only bg_view was checked. A root that is not a RelativeLayout
      // therefore throws ClassCastException before any later id is checked.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_task;
      FrameLayout flTask = ViewBindings.findChildViewById(rootView, id);
      if (flTask == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.leaf_btn;
      LeafButton leafBtn = ViewBindings.findChildViewById(rootView, id);
      if (leafBtn == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      HksztTextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_give_a_reward;
      TextView tvGiveAReward = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveAReward == null) {
        break missingId;
      }

      id = R.id.tv_good_commend;
      TextView tvGoodCommend = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCommend == null) {
        break missingId;
      }

      id = R.id.tv_label;
      HksztTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qzone;
      TextView tvQzone = ViewBindings.findChildViewById(rootView, id);
      if (tvQzone == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_top;
      HksztTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechatmoments;
      TextView tvWechatmoments = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatmoments == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      // This repeats the cast already done for content. It cannot fail here, because it is the
      // same object and the earlier cast succeeded.
      return new DialogHopeOpenShareBinding((RelativeLayout) rootView, bgView, content, flContent,
          flTask, ivClose, leafBtn, llShare, tvCongratulation, tvGiveAReward, tvGoodCommend,
          tvLabel, tvQq, tvQzone, tvShare, tvTop, tvWechat, tvWechatmoments, tvWeibo);
    }
    // The message carries the full resource name, for example "com.jalvelix.hope:id/tv_weibo" when
    // the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
