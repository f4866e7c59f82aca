/*
 * Looks up seven views of a default diary row by id and stores them in the holder's fields, then
 * nulls them on unbind. Each lookup goes through ButterKnife's Utils, which throws when the id is
 * absent from the row or the view is of another type. The quoted field name goes into that error
 * message.
 */
package com.jalvelix.hope.ui.diary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * Binds the default diary row (DiaryAdapter.DefaultHolder, item_diary_default_layout).
 */
public class DiaryAdapter$DefaultHolder_ViewBinding implements Unbinder {
  private DiaryAdapter.DefaultHolder target;

  public DiaryAdapter$DefaultHolder_ViewBinding(DiaryAdapter.DefaultHolder target, View source) {
    this.target = target;

    target.tvMerit = Utils.findRequiredViewAsType(source, R.id.tv_merit, "field 'tvMerit'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvAge'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info_2, "field 'tvInfo'", TextView.class);
    target.ivMerit = Utils.findRequiredViewAsType(source, R.id.iv_merit, "field 'ivMerit'", ImageView.class);
    // The swipe layout is bound here directly, since this binding does not extend the swipe-row
    // binding.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    DiaryAdapter.DefaultHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind throw, so fields are never cleared twice.
    this.target = null;

    target.tvMerit = null;
    target.tvTime = null;
    target.tvDay = null;
    target.tvAge = null;
    target.tvInfo = null;
    target.ivMerit = null;
    target.swipe_layout = null;
  }
}
