/*
 * Copies the views of one inflated row into the fields of an AlredyOpenHolder and clears them
 * again. The holder is seen through three static types: ViewHolder, DiaryHolderBase and its own.
 * Each field is written through the type it is reached by. Every lookup is required, so the
 * constructor throws on the first id that is missing or has the wrong class. unbind() nulls every
 * field it set and can run only once.
 */
package com.jalvelix.hope.ui.diary.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
 * Binds an opened diary row (DiaryAdapter.AlredyOpenHolder): the swipe row of ViewHolder, the bottom bar of
 * DiaryHolderBase and the row's own views. The three constructors each bind through this class.
 */
public class DiaryAdapter$AlredyOpenHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null value is what marks the bindings as
   * cleared.
   */
  private DiaryAdapter.AlredyOpenHolder target;

  public DiaryAdapter$AlredyOpenHolder_ViewBinding(DiaryAdapter.AlredyOpenHolder target, View source) {
    this.target = target;
    // row and base are the same object as target, typed only as its superclasses. Java resolves a
    // field by the static type, so these aliases reach the fields as ViewHolder and
    // DiaryHolderBase declare them.
    DiaryAdapter.ViewHolder row = target;
    DiaryAdapter.DiaryHolderBase base = target;

    // swipeLayout and shadowLayout are written again through target further down, from the same
    // ids.
    row.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    row.bottomWrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottomWrapper'", LinearLayout.class);
    row.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadowLayout'", ShadowLayout.class);
    // From here to flContent, every field is reached through DiaryHolderBase. marginView,
    // topWhiteView and flContent are typed as plain View, so any widget class with those ids is
    // accepted.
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
    // From here on, the fields are reached through AlredyOpenHolder's own type.
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.ivMood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'ivMood'", ImageView.class);
    target.ivtype = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivtype'", ImageView.class);
    // rlSeal, bottomMood and viewType are also plain View, so the layout may use any widget class
    // for them.
    target.rlSeal = Utils.findRequiredViewAsType(source, R.id.rl_seal, "field 'rlSeal'", View.class);
    target.tvCompanyDay = Utils.findRequiredViewAsType(source, R.id.tv_company_day, "field 'tvCompanyDay'", TextView.class);
    target.tvDiaryInfo = Utils.findRequiredViewAsType(source, R.id.tv_diary_info, "field 'tvDiaryInfo'", TextView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", LinearLayout.class);
    target.sealImageGroup = Utils.findRequiredViewAsType(source, R.id.seal_image_group, "field 'sealImageGroup'", DiaryImageViewGroup.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.icPlay = Utils.findRequiredViewAsType(source, R.id.ic_play, "field 'icPlay'", ImageView.class);
    target.tvSeekBarTime = Utils.findRequiredViewAsType(source, R.id.tv_seekbar_time, "field 'tvSeekBarTime'", TextView.class);
    target.tvSoundTime = Utils.findRequiredViewAsType(source, R.id.tv_sound_time, "field 'tvSoundTime'", TextView.class);
    target.bottomMood = Utils.findRequiredViewAsType(source, R.id.bottom_mood, "field 'bottomMood'", View.class);
    target.viewType = Utils.findRequiredViewAsType(source, R.id.view_type, "field 'viewType'", View.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // These repeat the ViewHolder lookups above, stored again through target's type. If
    // AlredyOpenHolder declares its own shadowLayout and swipeLayout, these fill the hiding
    // fields; otherwise they overwrite the inherited ones with the same view.
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadowLayout'", ShadowLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.llTodayHistory = Utils.findRequiredViewAsType(source, R.id.ll_today_history, "field 'llTodayHistory'", LinearLayout.class);
    target.voiceAvatar = Utils.findRequiredViewAsType(source, R.id.voice_avatar, "field 'voiceAvatar'", ImageView.class);
    // The id audio_seekbar is bound under the field name seekBar; the names differ, so trace it in
    // the layout by id.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.audio_seekbar, "field 'seekBar'", SeekBar.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.llSoundTime = Utils.findRequiredViewAsType(source, R.id.ll_sound_time, "field 'llSoundTime'", ConstraintLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvOpenDate = Utils.findRequiredViewAsType(source, R.id.tv_open_date, "field 'tvOpenDate'", TextView.class);
    // tvHistoryYear is the last lookup. A missing id anywhere before it aborts the constructor,
    // leaving the fields above it set and the rest untouched.
    target.tvHistoryYear = Utils.findRequiredViewAsType(source, R.id.tv_history_year, "field 'tvHistoryYear'", TextView.class);
  }

  @Override
  public void unbind() {
    DiaryAdapter.AlredyOpenHolder target = this.target;
    // Reading target into a local and nulling the field before clearing makes a second call throw
    // IllegalStateException rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Uses the same aliasing as the constructor, so each field is cleared through the type it was
    // written through.
    DiaryAdapter.ViewHolder row = target;
    DiaryAdapter.DiaryHolderBase base = target;

    // Nulling the fields makes the holder drop its references to the row's views; after this,
    // reading any of them yields null.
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
    target.allLayout = null;
    target.ivWeather = null;
    target.ivMood = null;
    target.ivtype = null;
    target.rlSeal = null;
    target.tvCompanyDay = null;
    target.tvDiaryInfo = null;
    target.rlUserInfo = null;
    target.sealImageGroup = null;
    target.tvDownTime = null;
    target.icPlay = null;
    target.tvSeekBarTime = null;
    target.tvSoundTime = null;
    target.bottomMood = null;
    target.viewType = null;
    target.tvTime = null;
    target.tvDay = null;
    // Both names are cleared again through target, matching the double write in the constructor.
    target.shadowLayout = null;
    target.swipeLayout = null;
    target.llTodayHistory = null;
    target.voiceAvatar = null;
    target.seekBar = null;
    target.llBar = null;
    target.llSoundTime = null;
    target.ivVoice = null;
    target.tvOpenDate = null;
    target.tvHistoryYear = null;
  }
}
