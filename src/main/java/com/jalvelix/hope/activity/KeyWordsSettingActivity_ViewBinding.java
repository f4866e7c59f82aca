/*
 * Binds KeyWordsSettingActivity's view fields and two click handlers to the views of its layout,
 * and releases them again on unbind. The constructor looks up each required view by id and stores
 * it in the activity's fields. It then attaches click listeners that forward to target.hide() and
 * target.sure(). The one-argument constructor searches the window's decor view. unbind() may run
 * only once: it drops the target, nulls every bound field and detaches both listeners, so nothing
 * here keeps the activity's views reachable.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SwitchView;

public class KeyWordsSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value is how a second unbind() is
   * detected.
   */
  private KeyWordsSettingActivity target;

  /**
   * Kept only so unbind() can remove the click listener installed on the root layout.
   */
  private View activityKeyWordsSettingView;

  /**
   * Kept only so unbind() can remove the click listener installed on the confirm view.
   */
  private View sureView;

  @UiThread
  public KeyWordsSettingActivity_ViewBinding(KeyWordsSettingActivity target) {
    // Searching from the decor view lets every lookup reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyWordsSettingActivity_ViewBinding(final KeyWordsSettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error rather than leaving the field null when the id is
    // absent or the view has another class; the quoted text names the field in that error.
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.etKeyWords = Utils.findRequiredViewAsType(source, R.id.et_key_words, "field 'etKeyWords'", EditText.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    target.tvImageSet = Utils.findRequiredViewAsType(source, R.id.tv_image_set, "field 'tvImageSet'", TextView.class);
    target.imageSvChoose = Utils.findRequiredViewAsType(source, R.id.image_sv_choose, "field 'imageSvChoose'", SwitchView.class);
    target.imageLeftPoint = Utils.findRequiredViewAsType(source, R.id.image_left_point, "field 'imageLeftPoint'", TextView.class);
    target.imageRightPoint = Utils.findRequiredViewAsType(source, R.id.image_right_point, "field 'imageRightPoint'", TextView.class);
    target.tvNickNameSet = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_set, "field 'tvNickNameSet'", TextView.class);
    target.nickNameSvChoose = Utils.findRequiredViewAsType(source, R.id.nick_name_sv_choose, "field 'nickNameSvChoose'", SwitchView.class);
    target.nickNameLeftPoint = Utils.findRequiredViewAsType(source, R.id.nick_name_left_point, "field 'nickNameLeftPoint'", TextView.class);
    target.nickNameRightPoint = Utils.findRequiredViewAsType(source, R.id.nick_name_right_point, "field 'nickNameRightPoint'", TextView.class);
    target.tvAvatarSetting = Utils.findRequiredViewAsType(source, R.id.tv_avatar_setting, "field 'tvAvatarSetting'", TextView.class);
    target.avatarSvChoose = Utils.findRequiredViewAsType(source, R.id.avatar_sv_choose, "field 'avatarSvChoose'", SwitchView.class);
    target.avatarLeftPoint = Utils.findRequiredViewAsType(source, R.id.avatar_left_point, "field 'avatarLeftPoint'", TextView.class);
    target.avatarRightPoint = Utils.findRequiredViewAsType(source, R.id.avatar_right_point, "field 'avatarRightPoint'", TextView.class);
    target.labelRule = Utils.findRequiredViewAsType(source, R.id.label_rule, "field 'labelRule'", TextView.class);
    // The root layout itself takes clicks, so tapping anywhere on it that no child handles calls
    // hide().
    view = Utils.findRequiredView(source, R.id.activity_key_words_setting, "method 'hide'");
    activityKeyWordsSettingView = view;
    // The debouncing listener suppresses a burst of rapid taps, so hide() is not triggered
    // repeatedly by one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    // The confirm view forwards its taps to sure() through the same kind of debounced listener.
    view = Utils.findRequiredView(source, R.id.sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyWordsSettingActivity target = this.target;
    // A second unbind() fails loudly here instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset so that the guard above trips on any
    // later call.
    this.target = null;

    target.llTag = null;
    target.etKeyWords = null;
    target.llSetting = null;
    target.tvImageSet = null;
    target.imageSvChoose = null;
    target.imageLeftPoint = null;
    target.imageRightPoint = null;
    target.tvNickNameSet = null;
    target.nickNameSvChoose = null;
    target.nickNameLeftPoint = null;
    target.nickNameRightPoint = null;
    target.tvAvatarSetting = null;
    target.avatarSvChoose = null;
    target.avatarLeftPoint = null;
    target.avatarRightPoint = null;
    target.labelRule = null;

    // Removing the listeners keeps the views from holding anonymous classes that capture the
    // activity.
    activityKeyWordsSettingView.setOnClickListener(null);
    activityKeyWordsSettingView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
