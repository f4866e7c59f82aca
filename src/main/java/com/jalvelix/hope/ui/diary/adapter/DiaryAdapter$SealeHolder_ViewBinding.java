/*
 * Fills every view field of a sealed diary row in one constructor: the swipe-row fields, the
 * shared bottom-bar fields, then the sealed row's own texts, image group and mood background.
 * Unlike the audio binding, it does not extend the swipe-row binding, so it repeats those three
 * lookups itself. unbind clears the same fields in the same order and throws if called again. Each
 * lookup uses ButterKnife's Utils, which throws when a view is absent or of another type.
 */
package com.jalvelix.hope.ui.diary.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.widget.DiaryImageViewGroup;
import com.jalvelix.hope.widght.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a sealed diary row (DiaryAdapter.SealeHolder): the swipe row of ViewHolder, the bottom bar of
 * DiaryHolderBase and the row's own views. The three constructors each bind through this class.
 */
public class DiaryAdapter$SealeHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to spot a repeated call.
   */
  private DiaryAdapter.SealeHolder target;

  public DiaryAdapter$SealeHolder_ViewBinding(DiaryAdapter.SealeHolder target, View source) {
    this.target = target;
    // Both typed references point at the same holder. Java resolves a field access by its static
    // type, so each assignment reaches the field as declared in ViewHolder or DiaryHolderBase,
    // even if a subclass declares one with the same name.
    DiaryAdapter.ViewHolder row = target;
    DiaryAdapter.DiaryHolderBase base = target;

    // A row layout without swipe_layout, bottom_wrapper or shadow_layout fails here, before any
    // bottom-bar or sealed-row view is looked up.
    row.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    row.bottomWrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottomWrapper'", LinearLayout.class);
    row.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadowLayout'", ShadowLayout.class);
    // The bottom-bar views; flContent is typed View, so any view with that id passes the type
    // check.
    base.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    base.marginView = Utils.findRequiredViewAsType(source, R.id.margin_view, "field 'marginView'", View.class);
    base.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    base.flMessage = Utils.findRequiredViewAsType(source, R.id.fl_message, "field 'flMessage'", FrameLayout.class);
    base.flVoice = Utils.findRequiredViewAsType(source, R.id.fl_voice, "field 'flVoice'", FrameLayout.class);
    base.flLeaf = Utils.findRequiredViewAsType(source, R.id.fl_leaf, "field 'flLeaf'", FrameLayout.class);
    base.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    base.tvVoiceCount = Utils.findRequiredViewAsType(source, R.id.tv_voice_count, "field 'tvVoiceCount'", TextView.class);
    base.tvLeafCount = Utils.findRequiredViewAsType(source, R.id.tv_leaf_count, "field 'tvLeafCount'", TextView.class);
    base.ivSetVisible = Utils.findRequiredViewAsType(source, R.id.iv_set_visible, "field 'ivSetVisible'", ImageView.class);
    base.llSetVisible = Utils.findRequiredViewAsType(source, R.id.ll_set_visible, "field 'llSetVisible'", ConstraintLayout.class);
    base.topWhiteView = Utils.findRequiredViewAsType(source, R.id.top_white_view, "field 'topWhiteView'", View.class);
    base.tvSetVisible = Utils.findRequiredViewAsType(source, R.id.tv_set_visible, "field 'tvSetVisible'", TextView.class);
    base.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", View.class);
    // The sealed row's own views; the image group must be a DiaryImageViewGroup.
    target.tvCompanyDay = Utils.findRequiredViewAsType(source, R.id.tv_company_day, "field 'tvCompanyDay'", TextView.class);
    target.tvDiaryInfo = Utils.findRequiredViewAsType(source, R.id.tv_diary_info, "field 'tvDiaryInfo'", TextView.class);
    target.tvOpenDate = Utils.findRequiredViewAsType(source, R.id.tv_open_date, "field 'tvOpenDate'", TextView.class);
    target.sealImageGroup = Utils.findRequiredViewAsType(source, R.id.seal_image_group, "field 'sealImageGroup'", DiaryImageViewGroup.class);
    target.bgmood = Utils.findRequiredViewAsType(source, R.id.bg_mood, "field 'bgmood'", View.class);
  }

  @Override
  public void unbind() {
    DiaryAdapter.SealeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call throws.
    this.target = null;
    // The same typed references as in the constructor, so the fields cleared are exactly those
    // that were set.
    DiaryAdapter.ViewHolder row = target;
    DiaryAdapter.DiaryHolderBase base = target;

    row.swipeLayout = null;
    row.bottomWrapper = null;
    row.shadowLayout = null;
    base.recyclerView = null;
    base.marginView = null;
    base.ivAvatar = null;
    base.flMessage = null;
    base.flVoice = null;
    base.flLeaf = null;
    base.tvMessageCount = null;
    base.tvVoiceCount = null;
    base.tvLeafCount = null;
    base.ivSetVisible = null;
    base.llSetVisible = null;
    base.topWhiteView = null;
    base.tvSetVisible = null;
    base.flContent = null;
    target.tvCompanyDay = null;
    target.tvDiaryInfo = null;
    target.tvOpenDate = null;
    target.sealImageGroup = null;
    target.bgmood = null;
  }
}
