/*
 * Wires LackUserInfoActivity to its layout. The constructor looks up every bound view by id, casts
 * it to the field's type and stores it on the activity. It also attaches debounced click listeners
 * that forward taps on the next view to next(), and taps on the card and edit icon to setInfo().
 * The three clickable views are also kept in this object so that unbind can detach their
 * listeners. unbind clears every field on the activity and may be called only once.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LackUserInfoActivity_ViewBinding implements Unbinder {
  private LackUserInfoActivity target;

  private View view2131362978;

  private View view2131362444;

  private View view2131362081;

  @UiThread
  public LackUserInfoActivity_ViewBinding(LackUserInfoActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LackUserInfoActivity_ViewBinding(final LackUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
    target.tvTellMe = Utils.findRequiredViewAsType(source, R.id.tv_tell_me, "field 'tvTellMe'", PrinterTextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", PrinterTextView.class);
    target.tvRemindComplete = Utils.findRequiredViewAsType(source, R.id.tv_remind_complete, "field 'tvRemindComplete'", PrinterTextView.class);
    view = Utils.findRequiredView(source, R.id.nv_next, "field 'nextView' and method 'next'");
    target.nextView = Utils.castView(view, R.id.nv_next, "field 'nextView'", NextView.class);
    // Kept only so unbind can remove the listener later.
    view2131362978 = view;
    // Debounced, so rapid repeat taps are dropped instead of calling next() again.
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
    // The card and the edit icon both route to setInfo, so tapping either one opens the profile
    // editor.
    view = Utils.findRequiredView(source, R.id.card_view, "field 'cardView' and method 'setInfo'");
    target.cardView = Utils.castView(view, R.id.card_view, "field 'cardView'", CardView.class);
    view2131362081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo();
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'setInfo'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view2131362444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LackUserInfoActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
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

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture the
    // activity.
    view2131362978.setOnClickListener(null);
    view2131362978 = null;
    view2131362081.setOnClickListener(null);
    view2131362081 = null;
    view2131362444.setOnClickListener(null);
    view2131362444 = null;
  }
}
