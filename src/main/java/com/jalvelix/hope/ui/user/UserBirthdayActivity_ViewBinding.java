/*
 * Connects UserBirthdayActivity's commit button, time picker, current-birthday label, reason field
 * and layout views. The commit button calls update. The button is looked up once, cast for the
 * field and kept in viewBtnCommit, so unbind can remove its listener after nulling the fields.
 * Every lookup is required, so a missing id or a wrong view type throws while the activity binds.
 * unbind may run only once.
 */
package com.jalvelix.hope.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.TimePicker;

/**
 * Binds UserBirthdayActivity's picker, reason field and labels, and routes btn_commit to update();
 * unbind clears them.
 */
public class UserBirthdayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private UserBirthdayActivity target;

  /**
   * The only clickable view; kept because target.btnCommit is nulled before listeners are removed.
   */
  private View viewBtnCommit;

  /**
   * Uses the window's decor view as root, so the content must already be set.
   */
  public UserBirthdayActivity_ViewBinding(UserBirthdayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserBirthdayActivity_ViewBinding(final UserBirthdayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'update'");
    // castView throws if the view under btn_commit is not a Button.
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // update takes no arguments; it reads the picker and fields from the activity itself.
        target.update();
      }
    });
    // Bound after the listener; since every lookup is required, the order only decides which
    // missing id throws first.
    target.timePick = Utils.findRequiredViewAsType(source, R.id.time_pick, "field 'timePick'", TimePicker.class);
    target.tvNowBirthday = Utils.findRequiredViewAsType(source, R.id.tv_now_birthday, "field 'tvNowBirthday'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.labelSureBirthday = Utils.findRequiredViewAsType(source, R.id.label_sure_birthday, "field 'labelSureBirthday'", TextView.class);
    target.rlDay = Utils.findRequiredViewAsType(source, R.id.rl_day, "field 'rlDay'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserBirthdayActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
    target.timePick = null;
    target.tvNowBirthday = null;
    target.etContent = null;
    target.labelSureBirthday = null;
    target.rlDay = null;
    target.text = null;
    target.content = null;

    // Goes through the kept view because the button field was nulled just above.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
