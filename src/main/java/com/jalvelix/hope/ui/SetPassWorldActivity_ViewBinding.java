/*
 * Fills the profile screen's fields from its view tree: sixteen views are looked up by id and
 * stored on the activity, and three of them also get click listeners. Clicks call the activity
 * back through the kept target, so the activity has to outlive the binding. unbind() nulls every
 * field, detaches the three listeners and can run only once.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds SetPassWorldActivity's avatar, name, sex, birthday and password views, and routes
 * avatar_view to chooseAvatar(), et_birthday to showDatePicker() and iv_next to next(); unbind
 * clears them.
 */
public class SetPassWorldActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value means the bindings are already gone.
   */
  private SetPassWorldActivity target;

  /**
   * The three clickable views are kept only so unbind() can remove their listeners.
   */
  private View viewAvatarView;

  private View viewEtBirthday;

  private View viewIvNext;

  /**
   * Uses the activity window's decor view as the lookup root, so it must run after the activity
   * has set its content; otherwise the required lookups throw.
   */
  public SetPassWorldActivity_ViewBinding(SetPassWorldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws instead of
   * leaving a field null.
   */
  public SetPassWorldActivity_ViewBinding(final SetPassWorldActivity target, View source) {
    this.target = target;

    View view;
    // avatar_view is stored as a plain View, so no cast is checked for it.
    view = Utils.findRequiredView(source, R.id.avatar_view, "field 'avatarView' and method 'chooseAvatar'");
    target.avatarView = view;
    viewAvatarView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself,
    // which keeps a double tap from opening the avatar chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // chooseAvatar gets the clicked view, while showDatePicker and next below take no
        // arguments.
        target.chooseAvatar(p0);
      }
    });
    // The following lookups only fill fields; they have no click handling, so unbind() just nulls
    // them.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    // The same view both fills etBirthday and opens the date picker when tapped.
    view = Utils.findRequiredView(source, R.id.et_birthday, "field 'etBirthday' and method 'showDatePicker'");
    target.etBirthday = Utils.castView(view, R.id.et_birthday, "field 'etBirthday'", TextView.class);
    viewEtBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker();
      }
    });
    // iv_next moves the form on through next(); any checks on the entered name, sex, birthday or
    // password happen there, not in this binding.
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'next'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // The remaining views (header image, content layout, scroll view and password pair) are looked
    // up only so the activity can change them later.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPassWorldActivity target = this.target;
    // A second unbind() finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled, so the activity holds no views from this
    // layout after unbinding.
    target.avatarView = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.etName = null;
    target.tvSex = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rgSex = null;
    target.tvBirthday = null;
    target.etBirthday = null;
    target.ivNext = null;
    target.imageView = null;
    target.clContent = null;
    target.scrollView = null;
    target.etPassword = null;
    target.tvPassword = null;

    // The listeners capture the activity, so they are removed before the kept views are dropped.
    viewAvatarView.setOnClickListener(null);
    viewAvatarView = null;
    viewEtBirthday.setOnClickListener(null);
    viewEtBirthday = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
  }
}
