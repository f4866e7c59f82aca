/*
 * Connects BindWxActivity's WeChat avatar, status, name and reminder views to its fields, and
 * makes tv_bind call bind. tv_bind is looked up once. It serves as both the Button field and the
 * listener holder kept in viewTvBind, so unbind can remove the listener after nulling the fields.
 * unbind may run only once.
 */
package com.jalvelix.hope.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds BindWxActivity's WeChat avatar, status and name views, and routes tv_bind to bind(); unbind
 * clears them.
 */
public class BindWxActivity_ViewBinding implements Unbinder {
  private BindWxActivity target;

  /**
   * Keeps the clickable view after unbind has nulled target.tvBind.
   */
  private View viewTvBind;

  public BindWxActivity_ViewBinding(BindWxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindWxActivity_ViewBinding(final BindWxActivity target, View source) {
    this.target = target;

    View view;
    target.wxAvatar = Utils.findRequiredViewAsType(source, R.id.wx_avatar, "field 'wxAvatar'", CircleImageView.class);
    target.tvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'tvBindStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'bind'");
    // tv_bind is cast to Button despite its prefix, so the layout must have a Button under that
    // id, otherwise castView throws.
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", Button.class);
    viewTvBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
    // Bound after the listener is set. Since every lookup is required, the order only decides
    // which missing id throws first.
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
  }

  @Override
  public void unbind() {
    BindWxActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxAvatar = null;
    target.tvBindStatus = null;
    target.ivStatus = null;
    target.tvNickName = null;
    target.tvBind = null;
    target.tvRemind = null;

    viewTvBind.setOnClickListener(null);
    viewTvBind = null;
  }
}
