/*
 * Wires LackUserInfoActivity's bound fields and click handlers to views in its layout, and undoes
 * that in unbind. The constructor looks up every view by id, failing at once if one is absent or
 * of another type. It attaches debounced click listeners that call next for the next button and
 * setInfo for both the card and the edit icon. It keeps the clicked views so unbind can detach
 * their listeners after clearing the activity's fields, and a second unbind throws.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LackUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private LackUserInfoActivity target;

  /**
   * Kept only so unbind can remove the listener, because the matching activity field is nulled
   * first.
   */
  private View nextClickTarget;

  private View cardViewClickTarget;

  private View ivEditClickTarget;

  public LackUserInfoActivity_ViewBinding(LackUserInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public LackUserInfoActivity_ViewBinding(final LackUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout or the view is not a LeftMessage, naming the
    // field in the message.
    target.leftMessage = Utils.findRequiredViewAsType(source, R.id.left_message, "field 'leftMessage'", LeftMessage.class);
    target.tvTellMe = Utils.findRequiredViewAsType(source, R.id.tv_tell_me, "field 'tvTellMe'", PrinterTextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", PrinterTextView.class);
    target.tvRemindComplete = Utils.findRequiredViewAsType(source, R.id.tv_remind_complete, "field 'tvRemindComplete'", PrinterTextView.class);
    // Looked up as a plain View first because the same view both fills a field and receives a
    // click handler.
    view = Utils.findRequiredView(source, R.id.nv_next, "field 'nextView' and method 'next'");
    target.nextView = Utils.castView(view, R.id.nv_next, "field 'nextView'", NextView.class);
    nextClickTarget = view;
    // Drops clicks that arrive before its reset runs on the main thread, which guards against a
    // rapid double tap calling next twice.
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
    cardViewClickTarget = view;
    // Card and edit icon share setInfo, so either one opens the profile editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo();
      }
    });
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'setInfo'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditClickTarget = view;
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
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity holds no views after unbind.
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

    // Listeners are removed through the kept views, since the activity's own fields are already
    // null here.
    nextClickTarget.setOnClickListener(null);
    nextClickTarget = null;
    cardViewClickTarget.setOnClickListener(null);
    cardViewClickTarget = null;
    ivEditClickTarget.setOnClickListener(null);
    ivEditClickTarget = null;
  }
}
