/*
 * Finds HopePhotoPresenter's share icon, share row and share count in the given view and sets them
 * on its fields. Taps on the share row are routed to share(). unbind clears the fields and the
 * listener.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

/**
 * Binds HopePhotoPresenter's share views from the activity's layout (what butterknife-compiler generates for its
 * @BindView fields and @OnClick method).
 */
public class HopePhotoPresenter_ViewBinding implements Unbinder {
  private HopePhotoPresenter target;

  private View viewShare;

  public HopePhotoPresenter_ViewBinding(final HopePhotoPresenter target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, throws at once and names the field in the message.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'share'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    // The share row is kept so unbind can remove its click listener.
    viewShare = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not run share()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HopePhotoPresenter target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShare = null;
    target.llShare = null;
    target.tvShareCount = null;

    // Removing the listener stops the row from holding the cleared target through the click
    // callback.
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
