/*
 * Binds the already-open diary row's views to its holder's fields, and clears them again on
 * unbind. The constructor first lets the base binding fill the shared fields. It then finds each
 * of this row's views by id and casts it to the field's type. unbind nulls those same fields and
 * only then calls the base unbind, so the two levels are cleared in the reverse of the order they
 * were set.
 */
package com.jalvelix.hope.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;
import com.daimajia.swipe.SwipeLayout;

/**
 * Extends the base row binding, so a single constructor call fills both the holder's own fields
 * and the ones it inherits.
 */
public class DiaryAdapter$AlredyOpenHolder_ViewBinding extends DiaryAdapter$ViewHolder_ViewBinding {
  /**
   * Kept apart from the base binding's own reference, so this level can tell on its own whether
   * its fields were already cleared.
   */
  private DiaryAdapter.AlredyOpenHolder target;

  @UiThread
  public DiaryAdapter$AlredyOpenHolder_ViewBinding(DiaryAdapter.AlredyOpenHolder target,
      View source) {
    // AlredyOpenHolder redeclares swipeLayout, cardView and shadowLayout. The assignments below
    // set the subclass fields, while super sets the base ones, and both end up pointing at the
    // same views.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the layout has no view with that id, and the quoted field
    // name goes into the error. Every id listed here must therefore exist in the open-row layout.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo_1, "field 'ivPhoto1'", ImageView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo_2, "field 'ivPhoto2'", ImageView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo_3, "field 'ivPhoto3'", ImageView.class);
    target.tvDiaryInfo = Utils.findRequiredViewAsType(source, R.id.tv_diary_info, "field 'tvDiaryInfo'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadowLayout'", ShadowLayout.class);
    target.ivMood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'ivMood'", ImageView.class);
    target.ivBgMood = Utils.findRequiredViewAsType(source, R.id.iv_bg_mood, "field 'ivBgMood'", ImageView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvSoundTime = Utils.findRequiredViewAsType(source, R.id.tv_sound_time, "field 'tvSoundTime'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.llSoundTime = Utils.findRequiredViewAsType(source, R.id.ll_sound_time, "field 'llSoundTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiaryAdapter.AlredyOpenHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent before any field is touched.
    this.target = null;

    target.swipeLayout = null;
    target.tvTime = null;
    target.tvWeek = null;
    target.ivIsVideo = null;
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.ivPhoto3 = null;
    target.tvDiaryInfo = null;
    target.cardView = null;
    target.shadowLayout = null;
    target.ivMood = null;
    target.ivBgMood = null;
    target.ivWeather = null;
    target.tvSoundTime = null;
    target.ivMore = null;
    target.ivVoice = null;
    target.llSoundTime = null;

    // Runs last, so the inherited fields are cleared after this level's own.
    super.unbind();
  }
}
