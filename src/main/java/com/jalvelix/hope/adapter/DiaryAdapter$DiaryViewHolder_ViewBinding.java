/*
 * Binds the plain-text diary row's views to its holder's fields, and is also the parent binding of
 * the picture row. The base row binding runs first. This class then looks up the time, countdown,
 * text, mood, weather and sound-length views. unbind clears them and then delegates upward.
 */
package com.jalvelix.hope.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;
import com.daimajia.swipe.SwipeLayout;

public class DiaryAdapter$DiaryViewHolder_ViewBinding extends DiaryAdapter$ViewHolder_ViewBinding {
  private DiaryAdapter.DiaryViewHolder target;

  @UiThread
  public DiaryAdapter$DiaryViewHolder_ViewBinding(DiaryAdapter.DiaryViewHolder target,
      View source) {
    // DiaryViewHolder redeclares swipeLayout, cardView and shadowLayout. The lookups below fill
    // those subclass fields, while super fills the base ones with the same views.
    super(target, source);

    this.target = target;

    // A missing id makes the required lookup throw with the quoted field name, so the text-row
    // layout and the picture-row layout must both contain all of these ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.flDownTime = Utils.findRequiredViewAsType(source, R.id.fl_down_time, "field 'flDownTime'", FrameLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.tvDiaryInfo = Utils.findRequiredViewAsType(source, R.id.tv_diary_info, "field 'tvDiaryInfo'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadowLayout'", ShadowLayout.class);
    target.ivMood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'ivMood'", ImageView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    // viewMood is declared as a plain View, so it uses the untyped lookup and no cast is made.
    target.viewMood = Utils.findRequiredView(source, R.id.view_mood, "field 'viewMood'");
    target.tvSoundTime = Utils.findRequiredViewAsType(source, R.id.tv_sound_time, "field 'tvSoundTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DiaryAdapter.DiaryViewHolder target = this.target;
    // A null reference here means this binding was already released, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvDownTime = null;
    target.flDownTime = null;
    target.swipeLayout = null;
    target.tvDiaryInfo = null;
    target.cardView = null;
    target.shadowLayout = null;
    target.ivMood = null;
    target.ivWeather = null;
    target.viewMood = null;
    target.tvSoundTime = null;

    // Hands off to the base binding, which clears the four fields shared by every row.
    super.unbind();
  }
}
