/*
 * Binds the activity_user_birthday layout, whose root is a NestedScrollView, to typed references
 * for eight child views plus the root. inflate builds the tree and passes it to bind. bind checks
 * each id in order and throws a NullPointerException naming the first one it cannot find. The
 * content field is not looked up but is the root itself, so content and getRoot() return the same
 * view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.TimePicker;

@SuppressWarnings("unchecked")
public final class ActivityUserBirthdayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching for a child.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView labelSureBirthday;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final TextView text;

  @NonNull
  public final TimePicker timePick;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvNowBirthday;

  private ActivityUserBirthdayBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCommit, @NonNull NestedScrollView content, @NonNull EditText etContent,
      @NonNull TextView labelSureBirthday, @NonNull RelativeLayout rlDay, @NonNull TextView text,
      @NonNull TimePicker timePick, @NonNull MyTitleBar titleBar, @NonNull TextView tvNowBirthday) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.content = content;
    this.etContent = etContent;
    this.labelSureBirthday = labelSureBirthday;
    this.rlDay = rlDay;
    this.text = text;
    this.timePick = timePick;
    this.titleBar = titleBar;
    this.tvNowBirthday = tvNowBirthday;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater returns the layout's root, which bind requires;
    // when attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.activity_user_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a NestedScrollView. Its cast runs right after the btn_commit lookup,
   * so a wrongly typed root with btn_commit present fails with ClassCastException before the
   * remaining lookups.
   */
  @NonNull
  public static ActivityUserBirthdayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // No lookup and no id update here, because findChildViewById searches only below rootView; a
      // failed cast throws ClassCastException and never reaches the resource-name message.
      NestedScrollView content = (NestedScrollView) rootView;

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.label_sure_birthday;
      TextView labelSureBirthday = ViewBindings.findChildViewById(rootView, id);
      if (labelSureBirthday == null) {
        break missingId;
      }

      id = R.id.rl_day;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time_pick;
      TimePicker timePick = ViewBindings.findChildViewById(rootView, id);
      if (timePick == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_now_birthday;
      TextView tvNowBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvNowBirthday == null) {
        break missingId;
      }

      return new ActivityUserBirthdayBinding((NestedScrollView) rootView, btnCommit, content,
          etContent, labelSureBirthday, rlDay, text, timePick, titleBar, tvNowBirthday);
    }
    // For example, if btn_commit through rl_day are present but text is absent, id equals
    // R.id.text here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
