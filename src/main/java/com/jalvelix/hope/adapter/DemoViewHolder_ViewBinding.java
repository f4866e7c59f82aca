/*
 * Connects a DemoViewHolder to the views of its inflated row: the constructor looks up each view
 * by id inside source and stores it in the holder's matching field, and unbind later clears every
 * one of those fields so the holder no longer holds the views. The constructor must run before the
 * holder's fields are read, and unbind may run only once per binding.
 */
package com.jalvelix.hope.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.TimeLineOpenView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a timeline hope row (DemoViewHolder, demo_view_holder); unbind clears the fields.
 */
public class DemoViewHolder_ViewBinding implements Unbinder {
  private DemoViewHolder target;

  public DemoViewHolder_ViewBinding(DemoViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an error naming the field in the quoted text when
    // the id is missing from source or the view is of another type, so a layout lacking one of
    // these ids stops binding at once.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivHaveVideo = Utils.findRequiredViewAsType(source, R.id.iv_have_video, "field 'ivHaveVideo'", ImageView.class);
    target.tvHaveAudio = Utils.findRequiredViewAsType(source, R.id.tv_have_audio, "field 'tvHaveAudio'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    // viewLock and viewFoot are looked up as plain views, so any view type is accepted for them.
    target.viewLock = Utils.findRequiredView(source, R.id.view_lock, "field 'viewLock'");
    target.ivCanOpen = Utils.findRequiredViewAsType(source, R.id.iv_can_open, "field 'ivCanOpen'", TimeLineOpenView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.viewFoot = Utils.findRequiredView(source, R.id.view_foot, "field 'viewFoot'");
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
    target.ivHopeImage = Utils.findRequiredViewAsType(source, R.id.iv_hope_image, "field 'ivHopeImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    DemoViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvFrom = null;
    target.rlTop = null;
    target.ivHaveVideo = null;
    target.tvHaveAudio = null;
    target.tvAddress = null;
    target.tvCreateTime = null;
    target.tvOpenTime = null;
    target.viewLock = null;
    target.ivCanOpen = null;
    target.cardView = null;
    target.tvContent = null;
    target.viewFoot = null;
    target.titleLabel = null;
    target.ivHopeImage = null;
  }
}
