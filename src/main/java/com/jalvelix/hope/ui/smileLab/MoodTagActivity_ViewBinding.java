/*
 * Connects MoodTagActivity to its layout by finding six required views and storing them on the
 * activity's fields. unbind() clears them again and throws if it runs a second time.
 */
package com.jalvelix.hope.ui.smileLab;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.SQLFlowLayout;

public class MoodTagActivity_ViewBinding implements Unbinder {
  private MoodTagActivity target;

  @UiThread
  public MoodTagActivity_ViewBinding(MoodTagActivity target) {
    // With no explicit source, views are searched under the window's decor view, which holds the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoodTagActivity_ViewBinding(MoodTagActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the content view
    // must contain all six.
    target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.my_title_bar, "field 'myTitleBar'", MyTitleBar.class);
    target.ivSmile = Utils.findRequiredViewAsType(source, R.id.iv_smile, "field 'ivSmile'", ImageView.class);
    target.layoutFlow = Utils.findRequiredViewAsType(source, R.id.layout_flow, "field 'layoutFlow'", SQLFlowLayout.class);
    target.ivElf = Utils.findRequiredViewAsType(source, R.id.iv_elf, "field 'ivElf'", ImageView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoodTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a repeated unbind fails the check
    // above.
    this.target = null;

    target.myTitleBar = null;
    target.ivSmile = null;
    target.layoutFlow = null;
    target.ivElf = null;
    target.btnAdd = null;
    target.btnSubmit = null;
  }
}
