package com.jalvelix.hope.ui.hope;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Binds LocationCertActivity's views. Only avatar and iv_share get click listeners, and each is
 * kept in a field for unbind().
 */
public class LocationCertActivity_ViewBinding implements Unbinder {
  private LocationCertActivity target;

  private View view2131427524;

  private View view2131428769;

  public LocationCertActivity_ViewBinding(LocationCertActivity target) {
    // The decor view is the root, so this must run after the content view is set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LocationCertActivity_ViewBinding(final LocationCertActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'tvLatitude'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the avatar field and the showAvatar click.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'showAvatar'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    view2131427524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAvatar();
      }
    });
    target.tvCertNumber = Utils.findRequiredViewAsType(source, R.id.tv_cert_number, "field 'tvCertNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'share'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131428769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // tvWant is bound last; it has no listener.
    target.tvWant = Utils.findRequiredViewAsType(source, R.id.tv_want, "field 'tvWant'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationCertActivity target = this.target;
    // Unbinding is one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.tvLatitude = null;
    target.tvArea = null;
    target.tvContent = null;
    target.tvCreateTime = null;
    target.mMapView = null;
    target.title = null;
    target.avatar = null;
    target.tvCertNumber = null;
    target.ivShare = null;
    target.tvWant = null;

    // Detaching the listeners drops their captured reference to the activity.
    view2131427524.setOnClickListener(null);
    view2131427524 = null;
    view2131428769.setOnClickListener(null);
    view2131428769 = null;
  }
}
