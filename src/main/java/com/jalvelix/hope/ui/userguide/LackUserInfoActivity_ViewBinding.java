/*
 * Connects LackUserInfoActivity to its layout. The constructor finds each annotated view by id,
 * casts it into the activity's field, and attaches debounced click listeners: the next button
 * calls next, and both the card and the edit icon call setInfo. unbind undoes this by nulling the
 * activity's fields and detaching the three listeners it kept.
 */
package com.jalvelix.hope.ui.userguide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LackUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it first so that a second unbind is detected.
   */
  private LackUserInfoActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View nvNextView;

  private View cardViewView;

  private View ivEditView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public LackUserInfoActivity_ViewBinding(LackUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LackUserInfoActivity_ViewBinding(final LackUserInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", ELfGuideMessageView.class);
    target.tvTellMe = Utils.findRequiredViewAsType(source, R.id.tv_tell_me, "field 'tvTellMe'", PrinterTextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", PrinterTextView.class);
    target.tvRemindComplete = Utils.findRequiredViewAsType(source, R.id.tv_remind_complete, "field 'tvRemindComplete'", PrinterTextView.class);
    // The view is found once, cast into the field, and the same reference gets the listener, so
    // the field and the click target are always the same view.
    View view = Utils.findRequiredView(source, R.id.nv_next, "field 'nextView' and method 'next'");
    target.nextView = Utils.castView(view, R.id.nv_next, "field 'nextView'", NextView.class);
    nvNextView = view;
    // The debounced listener drops rapid repeat clicks, so a double tap does not run next twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_view, "field 'cardView' and method 'setInfo'");
    target.cardView = Utils.castView(view, R.id.card_view, "field 'cardView'", CardView.class);
    cardViewView = view;
    // The card and the edit icon below share setInfo, so tapping either opens the same editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo();
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'setInfo'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo();
      }
    });
  }

  @Override
  public void unbind() {
    LackUserInfoActivity target = this.target;
    // A second call throws instead of doing nothing, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftMessage = null;
    target.tvTellMe = null;
    target.tvRemind = null;
    target.tvRemindComplete = null;
    target.nextView = null;
    target.tvNickName = null;
    target.tvAge = null;
    target.tvJob = null;
    target.tvSign = null;
    target.cardView = null;
    target.avatar = null;
    target.ivEdit = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    nvNextView.setOnClickListener(null);
    nvNextView = null;
    cardViewView.setOnClickListener(null);
    cardViewView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
  }
}
