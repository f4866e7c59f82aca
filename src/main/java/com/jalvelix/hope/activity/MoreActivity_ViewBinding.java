/*
 * Binds MoreActivity's view fields and click methods to views found under a root view, and undoes
 * that binding later. The constructor looks up each required view by id, casts it to the field's
 * type where a field exists, and stores it on the activity. For every view with a click method it
 * also keeps a private reference and installs a debouncing listener that calls that method on the
 * activity. unbind nulls the activity's fields, detaches every listener it installed, and may run
 * only once, since a second call throws.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class MoreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null, which is also how a repeated unbind is
   * detected.
   */
  private MoreActivity target;

  /**
   * Each viewNNN field keeps one clicked view only so unbind can remove its listener; views bound
   * only as fields, such as llMenu, need no such reference.
   */
  private View view2131362429;

  private View view2131363554;

  private View view2131363105;

  private View view2131363590;

  private View view2131362557;

  private View view2131363789;

  private View view2131363486;

  private View view2131363707;

  private View view2131362748;

  private View view2131363607;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong class makes this throw, and the quoted description names
    // the field in the error message.
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    // This view backs both a field and a click method, so it is found untyped first, then cast for
    // the field, and the raw view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131362429 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hope_money, "field 'tvHopeMoney' and method 'showRAnk'");
    target.tvHopeMoney = Utils.castView(view, R.id.tv_hope_money, "field 'tvHopeMoney'", TextView.class);
    view2131363554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRAnk();
      }
    });
    // These two fields are plain View, so no cast is done.
    target.notificationMessage = Utils.findRequiredView(source, R.id.notification_message, "field 'notificationMessage'");
    target.message = Utils.findRequiredView(source, R.id.message, "field 'message'");
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvEncounter = Utils.findRequiredViewAsType(source, R.id.tv_encounter, "field 'tvEncounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_center, "field 'rlCenter' and method 'doTask'");
    target.rlCenter = Utils.castView(view, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    view2131363105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doTask();
      }
    });
    target.ivNoTask = Utils.findRequiredViewAsType(source, R.id.iv_no_task, "field 'ivNoTask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_leaf_count, "field 'tvLeafCount' and method 'showLeaf'");
    target.tvLeafCount = Utils.castView(view, R.id.tv_leaf_count, "field 'tvLeafCount'", TextView.class);
    view2131363590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLeaf();
      }
    });
    // Ids bound only to a method get no activity field; the private reference is the only one
    // kept.
    view = Utils.findRequiredView(source, R.id.iv_set_step, "method 'setStep'");
    view2131362557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStep();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write_diary, "method 'writeDiary'");
    view2131363789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeDiary();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_hope, "method 'createHope'");
    view2131363486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHope();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_hope, "method 'sendHope'");
    view2131363707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendHope();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_encounter, "method 'encounter'");
    view2131362748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.encounter();
      }
    });
    // tv_message clicks call the message() method, which is separate from the message field bound
    // to a different id above.
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'message'");
    view2131363607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActivity target = this.target;
    // Guards against a double unbind, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMenu = null;
    target.ivClose = null;
    target.tvHopeMoney = null;
    target.notificationMessage = null;
    target.message = null;
    target.tvRemind = null;
    target.tvEncounter = null;
    target.rlCenter = null;
    target.ivNoTask = null;
    target.tvLeafCount = null;

    // Removing listeners drops the anonymous classes that capture target, so the views no longer
    // keep the activity reachable through them.
    view2131362429.setOnClickListener(null);
    view2131362429 = null;
    view2131363554.setOnClickListener(null);
    view2131363554 = null;
    view2131363105.setOnClickListener(null);
    view2131363105 = null;
    view2131363590.setOnClickListener(null);
    view2131363590 = null;
    view2131362557.setOnClickListener(null);
    view2131362557 = null;
    view2131363789.setOnClickListener(null);
    view2131363789 = null;
    view2131363486.setOnClickListener(null);
    view2131363486 = null;
    view2131363707.setOnClickListener(null);
    view2131363707 = null;
    view2131362748.setOnClickListener(null);
    view2131362748 = null;
    view2131363607.setOnClickListener(null);
    view2131363607 = null;
  }
}
