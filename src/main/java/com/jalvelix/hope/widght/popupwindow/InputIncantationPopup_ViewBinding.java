/*
 * Binds an InputIncantationPopup to the views under a given root: each view the popup keeps in a
 * field is looked up by id and cast to its expected class, and clickable views get listeners that
 * forward to the popup's handler methods. All lookups happen once, in the constructor. unbind
 * reverses this by clearing the popup's view fields and detaching every listener, and it may be
 * called only once. Views that only trigger handlers are held here rather than on the popup, so
 * that unbind can reach them.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SQLFlowLayout;

public class InputIncantationPopup_ViewBinding implements Unbinder {
  /**
   * Holds the bound popup; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private InputIncantationPopup target;

  /**
   * Each view that received a click listener is kept in its own field so unbind can detach that
   * listener; views bound only as fields need no such reference.
   */
  private View tvDigView;

  private View ivQaView;

  private View tvSupportView;

  private View ivOkBackView;

  private View tvGetLeafView;

  private View tvOkBackView;

  private View ivCloseView;

  private View ivDelHistoryView;

  /**
   * Each required lookup throws IllegalStateException, quoting the description string, if the id
   * is not under source, and castView throws if the view is not of the expected class, so the
   * layout must contain every id used here.
   */
  public InputIncantationPopup_ViewBinding(final InputIncantationPopup target, View source) {
    this.target = target;

    View view;
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bg_view, "field 'bgView'", ImageView.class);
    target.tvChance = Utils.findRequiredViewAsType(source, R.id.tv_chance, "field 'tvChance'", TextView.class);
    target.ivDash = Utils.findRequiredViewAsType(source, R.id.iv_dash, "field 'ivDash'", ImageView.class);
    target.etIncantation = Utils.findRequiredViewAsType(source, R.id.et_incantation, "field 'etIncantation'", EditText.class);
    target.tvLeafCount = Utils.findRequiredViewAsType(source, R.id.tv_leaf_count, "field 'tvLeafCount'", TextView.class);
    // tv_dig is both stored and clickable, so it is found untyped first and then cast, and the
    // same reference gets the listener and is remembered.
    view = Utils.findRequiredView(source, R.id.tv_dig, "field 'tvDig' and method 'dig'");
    target.tvDig = Utils.castView(view, R.id.tv_dig, "field 'tvDig'", TextView.class);
    tvDigView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable has
    // run on the main thread, so a quick double tap calls dig only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dig();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qa, "field 'ivQa' and method 'showQa'");
    target.ivQa = Utils.castView(view, R.id.iv_qa, "field 'ivQa'", ImageView.class);
    ivQaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQa();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    target.rlExplain = Utils.findRequiredViewAsType(source, R.id.rl_explain, "field 'rlExplain'", RelativeLayout.class);
    target.rlNotLeaf = Utils.findRequiredViewAsType(source, R.id.rl_not_leaf, "field 'rlNotLeaf'", RelativeLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'support'");
    target.tvSupport = Utils.castView(view, R.id.tv_support, "field 'tvSupport'", TextView.class);
    tvSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.support();
      }
    });
    // iv_ok_back and tv_ok_back are distinct views with distinct handlers: the image calls okBack
    // and the text calls back.
    view = Utils.findRequiredView(source, R.id.iv_ok_back, "field 'ivOk' and method 'okBack'");
    target.ivOk = Utils.castView(view, R.id.iv_ok_back, "field 'ivOk'", ImageView.class);
    ivOkBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_leaf, "field 'tvGetLeaf' and method 'getLeaf'");
    target.tvGetLeaf = Utils.castView(view, R.id.tv_get_leaf, "field 'tvGetLeaf'", TextView.class);
    tvGetLeafView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLeaf();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok_back, "field 'tvOk' and method 'back'");
    target.tvOk = Utils.castView(view, R.id.tv_ok_back, "field 'tvOk'", TextView.class);
    tvOkBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvLeafRemind = Utils.findRequiredViewAsType(source, R.id.tv_leaf_remind, "field 'tvLeafRemind'", TextView.class);
    target.layoutFlow = Utils.findRequiredViewAsType(source, R.id.layout_flow, "field 'layoutFlow'", SQLFlowLayout.class);
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FrameLayout.class);
    target.rlInputContent = Utils.findRequiredViewAsType(source, R.id.rl_input_content, "field 'rlInputContent'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // iv_close and iv_del_history feed only click handlers, so the popup gets no field for them.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closePopup'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_history, "method 'deleteHistory'");
    ivDelHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteHistory();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before any other step, so a second unbind fails the null check and
    // throws instead of touching released views.
    InputIncantationPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the popup's references to its views so they do not stay reachable through the popup
    // after unbinding.
    target.bgView = null;
    target.tvChance = null;
    target.ivDash = null;
    target.etIncantation = null;
    target.tvLeafCount = null;
    target.tvDig = null;
    target.ivQa = null;
    target.scrollView = null;
    target.rlInput = null;
    target.rlExplain = null;
    target.rlNotLeaf = null;
    target.tvTop = null;
    target.tvSupport = null;
    target.ivOk = null;
    target.tvGetLeaf = null;
    target.tvOk = null;
    target.tvLeafRemind = null;
    target.layoutFlow = null;
    target.flHistory = null;
    target.rlInputContent = null;
    target.llRoot = null;

    // Each anonymous listener captures the popup, so a listener left in place would keep the popup
    // reachable from its view.
    tvDigView.setOnClickListener(null);
    tvDigView = null;
    ivQaView.setOnClickListener(null);
    ivQaView = null;
    tvSupportView.setOnClickListener(null);
    tvSupportView = null;
    ivOkBackView.setOnClickListener(null);
    ivOkBackView = null;
    tvGetLeafView.setOnClickListener(null);
    tvGetLeafView = null;
    tvOkBackView.setOnClickListener(null);
    tvOkBackView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivDelHistoryView.setOnClickListener(null);
    ivDelHistoryView = null;
  }
}
