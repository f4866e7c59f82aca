/*
 * Binds DiaryPlayPresenter's two play images by id and routes their clicks to playOne and playTwo
 * through debouncing listeners. unbind clears the image fields and removes both listeners.
 */
package com.jalvelix.hope.ui.diary.control;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class DiaryPlayPresenter_ViewBinding implements Unbinder {
  private DiaryPlayPresenter target;

  /**
   * Each clicked view is kept here, separately from the target's fields, so unbind can still
   * remove its listener after those fields are nulled.
   */
  private View viewPlayOne;

  private View viewPlayTwo;

  public DiaryPlayPresenter_ViewBinding(final DiaryPlayPresenter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_play_1, "field 'ivPlayOne' and method 'playOne'");
    target.ivPlayOne = Utils.castView(view, R.id.iv_play_1, "field 'ivPlayOne'", ImageView.class);
    viewPlayOne = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the next frame, so a
    // quick double tap cannot start a track and pause it at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_2, "field 'ivPlayTwo' and method 'playTwo'");
    target.ivPlayTwo = Utils.castView(view, R.id.iv_play_2, "field 'ivPlayTwo'", ImageView.class);
    viewPlayTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTwo();
      }
    });
  }

  @Override
  public void unbind() {
    DiaryPlayPresenter target = this.target;
    // A second call throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayOne = null;
    target.ivPlayTwo = null;

    // Removing the listeners stops later clicks from reaching a presenter that is no longer bound.
    viewPlayOne.setOnClickListener(null);
    viewPlayOne = null;
    viewPlayTwo.setOnClickListener(null);
    viewPlayTwo = null;
  }
}
