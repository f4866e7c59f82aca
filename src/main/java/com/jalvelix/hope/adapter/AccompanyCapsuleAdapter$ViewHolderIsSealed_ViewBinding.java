package com.jalvelix.hope.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds a sealed capsule row (AccompanyCapsuleAdapter.ViewHolderIsSealed, item_accompany_capsule_sealed).
 */
public class AccompanyCapsuleAdapter$ViewHolderIsSealed_ViewBinding implements Unbinder {
  private AccompanyCapsuleAdapter.ViewHolderIsSealed target;

  public AccompanyCapsuleAdapter$ViewHolderIsSealed_ViewBinding(AccompanyCapsuleAdapter.ViewHolderIsSealed target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvKeyWords = Utils.findRequiredViewAsType(source, R.id.tv_key_words, "field 'tvKeyWords'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivHopeImage = Utils.findRequiredViewAsType(source, R.id.iv_hope_image, "field 'ivHopeImage'", ImageView.class);
    target.contentSealed = Utils.findRequiredViewAsType(source, R.id.content_sealed, "field 'contentSealed'", RelativeLayout.class);
    target.ivStatusLock = Utils.findRequiredViewAsType(source, R.id.iv_status_lock, "field 'ivStatusLock'", ImageView.class);
    target.canOpen = Utils.findRequiredViewAsType(source, R.id.iv_can_open, "field 'canOpen'", ImageView.class);
    target.tvCanOpen = Utils.findRequiredViewAsType(source, R.id.tv_can_open, "field 'tvCanOpen'", TextView.class);
  }

  @Override
  public void unbind() {
    AccompanyCapsuleAdapter.ViewHolderIsSealed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivAvatar = null;
    target.tvKeyWords = null;
    target.ivVoice = null;
    target.ivSex = null;
    target.tvOpenTime = null;
    target.tvAddress = null;
    target.ivHopeImage = null;
    target.contentSealed = null;
    target.ivStatusLock = null;
    target.canOpen = null;
    target.tvCanOpen = null;
  }
}
