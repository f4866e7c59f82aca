/*
 * Wires the views of a MeetHopeViewHoder row to its fields with ButterKnife. The constructor looks
 * up each view in source by id and assigns it. unbind nulls those fields again and can run only
 * once.
 */
package com.jalvelix.hope.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds a timeline marker row (MeetHopeViewHoder, item_time_line_meet); unbind clears the fields.
 */
public class MeetHopeViewHoder_ViewBinding implements Unbinder {
  private MeetHopeViewHoder target;

  /**
   * findRequiredViewAsType throws if a view is missing or of another type; the string names the
   * field in that error.
   */
  public MeetHopeViewHoder_ViewBinding(MeetHopeViewHoder target, View source) {
    this.target = target;

    target.tvPoem = Utils.findRequiredViewAsType(source, R.id.tv_poem, "field 'tvPoem'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.viewFoot = Utils.findRequiredView(source, R.id.view_foot, "field 'viewFoot'");
  }

  @Override
  public void unbind() {
    MeetHopeViewHoder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvPoem = null;
    target.ivAvatar = null;
    target.tvYear = null;
    target.tvMonthDay = null;
    target.rlContent = null;
    target.tvInfo = null;
    target.viewFoot = null;
  }
}
