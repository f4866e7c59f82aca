/*
 * Binds views and clicks for `BindWxActivity`. The constructor looks up six required views under
 * the given root and assigns them to the activity's fields. It also routes `tv_bind` clicks
 * through a debouncing listener to `bind()`. `unbind` nulls every field, removes the listener and
 * throws if it is called again.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BindWxActivity_ViewBinding implements Unbinder {
  private BindWxActivity target;

  private View tvBindView;

  public BindWxActivity_ViewBinding(BindWxActivity target) {
    // The decor view is used as the lookup root, so the activity's content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BindWxActivity_ViewBinding(final BindWxActivity target, View source) {
    this.target = target;

    View view;
    target.wxAvatar = Utils.findRequiredViewAsType(source, R.id.wx_avatar, "field 'wxAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'tvBindStatus'", TextView.class);
    // The bind button is looked up once; the same view is cast into the field, receives the click
    // listener and is kept for `unbind`.
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'bind'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", Button.class);
    // Keeping the view lets `unbind` remove the listener after the activity's field is set to
    // null.
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
    // The remind text is looked up last, but all lookups finish inside the constructor, so the
    // activity sees every field set once binding returns.
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
  }

  @Override
  public void unbind() {
    BindWxActivity target = this.target;
    // `target` is cleared on the first call, so a second `unbind` always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxAvatar = null;
    target.tvNickName = null;
    target.ivStatus = null;
    target.tvBindStatus = null;
    target.tvBind = null;
    target.tvRemind = null;

    tvBindView.setOnClickListener(null);
    tvBindView = null;
  }
}
