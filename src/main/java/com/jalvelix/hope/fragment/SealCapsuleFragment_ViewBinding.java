/*
 * Connects the capsule fragment's layout to its fields and wires six clickable views to fragment
 * handlers, which run sort, delete, share, gift, menu and send actions. The constructor resolves
 * every required view from source and throws on the first id that is missing or has the wrong
 * type. Each clickable view is stored twice: once in its fragment field, where there is one, and
 * once in a private field here. unbind uses those private fields to remove the listeners after
 * clearing the fragment fields. The binding is good for one bind and one unbind, in that order.
 */
package com.jalvelix.hope.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.WrapContentViewPager;

public class SealCapsuleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is held until unbind. A null value here means the bindings were already cleared.
   */
  private SealCapsuleFragment target;

  /**
   * Each private View field holds one clickable view so its listener can be detached in unbind.
   * The fragment's own reference is nulled first, so these fields are the only handle left.
   */
  private View view2131362522;

  private View view2131362437;

  private View view2131362561;

  private View view2131363118;

  private View view2131362504;

  private View view2131363184;

  /**
   * The views must already be inflated under source. Each listener captures the final target and
   * calls its method directly, so the fragment has to stay able to handle clicks until unbind.
   */
  @UiThread
  public SealCapsuleFragment_ViewBinding(final SealCapsuleFragment target, View source) {
    this.target = target;

    View view;
    // The view is cast to WrapContentViewPager, so the layout must declare that exact widget type
    // or a subclass of it at view_page.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", WrapContentViewPager.class);
    target.rlNotHope = Utils.findRequiredViewAsType(source, R.id.rl_not_hope, "field 'rlNotHope'", RelativeLayout.class);
    target.rlNotAlreadyHope = Utils.findRequiredViewAsType(source, R.id.rl_not_already_hope, "field 'rlNotAlreadyHope'", RelativeLayout.class);
    target.llHaveHope = Utils.findRequiredViewAsType(source, R.id.ll_have_hope, "field 'llHaveHope'", LinearLayout.class);
    target.hopeIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'hopeIndex'", TextView.class);
    target.tvNoteAlready = Utils.findRequiredViewAsType(source, R.id.tv_note_already, "field 'tvNoteAlready'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Despite its name, llHaveHopeNotOpen is cast to RelativeLayout, so the layout element must be
    // a RelativeLayout.
    target.llHaveHopeNotOpen = Utils.findRequiredViewAsType(source, R.id.ll_have_hope_not_open, "field 'llHaveHopeNotOpen'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_order_by, "field 'ivOrderBy' and method 'OrderbyTime'");
    target.ivOrderBy = Utils.castView(view, R.id.iv_order_by, "field 'ivOrderBy'", ImageView.class);
    view2131362522 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // calls OrderbyTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OrderbyTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'muenDelete'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131362437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.muenDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'muenShare'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131362561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.muenShare();
      }
    });
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.tvSendStatus = Utils.findRequiredViewAsType(source, R.id.tv_send_status, "field 'tvSendStatus'", TextView.class);
    target.ivSendStatus = Utils.findRequiredViewAsType(source, R.id.iv_send_status, "field 'ivSendStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_gift, "field 'rlGift' and method 'giftHope'");
    target.rlGift = Utils.castView(view, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    view2131363118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftHope();
      }
    });
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    // This is the same iv_menu id that other fragments bind, but here it routes to showMenu. The
    // id is resolved only within this fragment's source view.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'showMenu'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view2131362504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
    // rl_send has a click handler but no field on the fragment. Its listener can be reached for
    // removal only through view2131363184.
    view = Utils.findRequiredView(source, R.id.rl_send, "method 'sendHope'");
    view2131363184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendHope();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SealCapsuleFragment target = this.target;
    // Calling unbind twice throws here. The target is set to null before its fields are cleared,
    // so the same object cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rlNotHope = null;
    target.rlNotAlreadyHope = null;
    target.llHaveHope = null;
    target.hopeIndex = null;
    target.tvNoteAlready = null;
    target.scrollView = null;
    target.llHaveHopeNotOpen = null;
    target.ivOrderBy = null;
    target.ivDelete = null;
    target.ivShare = null;
    target.tvInviteCount = null;
    target.tvSendStatus = null;
    target.ivSendStatus = null;
    target.rlGift = null;
    target.llGift = null;
    target.llSend = null;
    target.ivMenu = null;

    // There are six listeners set in the constructor and six removed here, one for each stored
    // view. Adding a click binding needs a matching removal in this method.
    view2131362522.setOnClickListener(null);
    view2131362522 = null;
    view2131362437.setOnClickListener(null);
    view2131362437 = null;
    view2131362561.setOnClickListener(null);
    view2131362561 = null;
    view2131363118.setOnClickListener(null);
    view2131363118 = null;
    view2131362504.setOnClickListener(null);
    view2131362504 = null;
    view2131363184.setOnClickListener(null);
    view2131363184 = null;
  }
}
