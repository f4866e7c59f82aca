/*
 * Inflates the activity_hope_photo layout, or wraps a copy that is already inflated, and exposes
 * its RelativeLayout root plus nineteen required descendants as final typed fields. Those fields
 * mix platform widgets with the app's own widget classes and ViewPager2. Either inflate overload
 * inflates and forwards to bind. bind searches the tree for each id in a fixed order, throws on
 * the first one it cannot find, and constructs the binding only when all are present. The
 * constructor assigns every field once, and none of them changes afterwards.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.PhotoViewPager;
import com.jalvelix.hope.widght.PictureTimeView;
import com.jalvelix.hope.widght.VideoPlayView;
import com.zhpan.indicator.IndicatorView;

public final class ActivityHopePhotoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed back by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind assigns the cast root here too, so content and rootView are the same view.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * Each remaining field holds the view that bind found under the matching snake_case id, for
   * example flHopeFlag from R.id.fl_hope_flag.
   */
  @NonNull
  public final FrameLayout flHopeFlag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHopeImageType;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final PictureTimeView pictureTimeView;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TextureView texture;

  @NonNull
  public final TextView tvHopeImgDesc;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final AppCompatTextView tvProgressCount;

  @NonNull
  public final AppCompatTextView tvProgressIndex;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final VideoPlayView videoView;

  @NonNull
  public final IndicatorView viewFlowIndicator;

  @NonNull
  public final PhotoViewPager viewPage;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityHopePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull FrameLayout flHopeFlag, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivHopeImageType, @NonNull ImageView ivShare,
      @NonNull LinearLayout llShare, @NonNull PictureTimeView pictureTimeView,
      @NonNull SeekBar progressSeekBar, @NonNull ConstraintLayout progressView,
      @NonNull TextureView texture, @NonNull TextView tvHopeImgDesc, @NonNull TextView tvIndex,
      @NonNull AppCompatTextView tvProgressCount, @NonNull AppCompatTextView tvProgressIndex,
      @NonNull TextView tvShareCount, @NonNull VideoPlayView videoView,
      @NonNull IndicatorView viewFlowIndicator, @NonNull PhotoViewPager viewPage,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.content = content;
    this.flHopeFlag = flHopeFlag;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivHopeImageType = ivHopeImageType;
    this.ivShare = ivShare;
    this.llShare = llShare;
    this.pictureTimeView = pictureTimeView;
    this.progressSeekBar = progressSeekBar;
    this.progressView = progressView;
    this.texture = texture;
    this.tvHopeImgDesc = tvHopeImgDesc;
    this.tvIndex = tvIndex;
    this.tvProgressCount = tvProgressCount;
    this.tvProgressIndex = tvProgressIndex;
    this.tvShareCount = tvShareCount;
    this.videoView = videoView;
    this.viewFlowIndicator = viewFlowIndicator;
    this.viewPage = viewPage;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHopePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHopePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here; attachToRoot stays false so the next step
    // decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_hope_photo, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // A freshly inflated tree can still fail in bind if the layout lacks any of the ids looked up
    // there.
    return bind(root);
  }

  @NonNull
  public static ActivityHopePhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Casts the root at once, so a root that is not a RelativeLayout throws ClassCastException
      // before any id is checked.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.fl_hope_flag;
      // The found view is cast to the declared type on assignment; a view with this id but of
      // another class throws ClassCastException instead of taking the missing-id path.
      FrameLayout flHopeFlag = ViewBindings.findChildViewById(rootView, id);
      if (flHopeFlag == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_hope_image_type;
      ImageView ivHopeImageType = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeImageType == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.picture_time_view;
      PictureTimeView pictureTimeView = ViewBindings.findChildViewById(rootView, id);
      if (pictureTimeView == null) {
        break missingId;
      }

      id = R.id.progress_seek_bar;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ConstraintLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.texture;
      // Lookup order decides which id is reported: if both texture and view_pager2 were absent,
      // the checks would stop here and name texture only.
      TextureView texture = ViewBindings.findChildViewById(rootView, id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.tv_hope_img_desc;
      TextView tvHopeImgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeImgDesc == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_progress_count;
      AppCompatTextView tvProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCount == null) {
        break missingId;
      }

      id = R.id.tv_progress_index;
      AppCompatTextView tvProgressIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressIndex == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoPlayView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_flow_indicator;
      IndicatorView viewFlowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowIndicator == null) {
        break missingId;
      }

      id = R.id.view_page;
      PhotoViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nineteen descendants were found.
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityHopePhotoBinding((RelativeLayout) rootView, content, flHopeFlag, ivBack,
          ivDelete, ivHopeImageType, ivShare, llShare, pictureTimeView, progressSeekBar,
          progressView, texture, tvHopeImgDesc, tvIndex, tvProgressCount, tvProgressIndex,
          tvShareCount, videoView, viewFlowIndicator, viewPage, viewPager2);
    }
    // Turns the numeric id into its full resource name, such as com.jalvelix.hope:id/iv_back, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a failure at bind time instead of receiving a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
