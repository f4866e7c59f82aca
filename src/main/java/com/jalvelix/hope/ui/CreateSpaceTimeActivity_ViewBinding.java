/*
 * Looks up the views of a space-time creation screen under a root view, stores them in fields of a
 * CreateSpaceTimeActivity and connects click listeners that call the activity's handler methods.
 * The constructor does all lookups and listener setup in one pass. Any required view that is
 * missing or has the wrong type makes it throw. unbind undoes that work exactly once: it nulls the
 * activity's view fields and removes each listener it set. A second call to unbind throws.
 */
package com.jalvelix.hope.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShapeImageView;

/**
 * An instance is tied to one activity. It keeps its own references only to the views that got a
 * click listener, because those are the only ones unbind must touch beyond the activity's fields.
 */
public class CreateSpaceTimeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later uses that null as its sign that the bindings are already
   * cleared.
   */
  private CreateSpaceTimeActivity target;

  /**
   * This field and the view fields below it hold the views that carry click listeners, so unbind
   * can set each listener back to null.
   */
  private View view2131429757;

  private View view2131427935;

  private View view2131429150;

  private View view2131428229;

  private View view2131428142;

  private View view2131429082;

  private View view2131429021;

  private View view2131428037;

  private View view2131428904;

  private View view2131428843;

  private View view2131430021;

  private View view2131430550;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  public CreateSpaceTimeActivity_ViewBinding(CreateSpaceTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateSpaceTimeActivity_ViewBinding(final CreateSpaceTimeActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException when the id is not under source, and the
    // quoted description tells the reader which field or method wanted it. castView then checks
    // the type and throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'baiduMap'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131429757 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself on the
    // main thread, so a double tap calls baiduMap only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baiduMap();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.activityCreateSpaceTime = Utils.findRequiredViewAsType(source, R.id.activity_create_space_time, "field 'activityCreateSpaceTime'", RelativeLayout.class);
    // The content EditText is bound both as a field and as a click target, so a tap on the text
    // box calls hideLocation.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'hideLocation'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    view2131427935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideLocation();
      }
    });
    target.etKeyWords = Utils.findRequiredViewAsType(source, R.id.et_key_words, "field 'etKeyWords'", EditText.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.strangerArrow = Utils.findRequiredViewAsType(source, R.id.stranger_arrow, "field 'strangerArrow'", ImageView.class);
    target.timeArrow = Utils.findRequiredViewAsType(source, R.id.time_arrow, "field 'timeArrow'", ImageView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    // This is a second way into baiduMap: a click on either this label or llAddress opens the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_not_show_address, "field 'tvNotShowAddress' and method 'baiduMap'");
    target.tvNotShowAddress = Utils.castView(view, R.id.tv_not_show_address, "field 'tvNotShowAddress'", TextView.class);
    view2131429150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baiduMap();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.labelLocationOpen = Utils.findRequiredViewAsType(source, R.id.label_location_open, "field 'labelLocationOpen'", TextView.class);
    target.labelCanLook = Utils.findRequiredViewAsType(source, R.id.label_can_look, "field 'labelCanLook'", TextView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131428229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.llFunction = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'llFunction'", LinearLayout.class);
    // Unlike most handlers here, showRecode receives the clicked view, and gift and openIntegral
    // below do too.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'showRecode'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    view2131428142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRecode(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlHopeImage = Utils.findRequiredViewAsType(source, R.id.rl_hope_image, "field 'rlHopeImage'", RelativeLayout.class);
    target.ivHopePhoto = Utils.findRequiredViewAsType(source, R.id.iv_hope_photo, "field 'ivHopePhoto'", ShapeImageView.class);
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'gift'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    view2131429082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gift(p0);
      }
    });
    target.labelAt = Utils.findRequiredViewAsType(source, R.id.label_at, "field 'labelAt'", TextView.class);
    target.labelNear = Utils.findRequiredViewAsType(source, R.id.label_near, "field 'labelNear'", TextView.class);
    // This is a method-only binding. The activity gets no field for this view, so the local
    // reference kept here is the only way unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_submit_image, "method 'submitImage'");
    view2131429021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_theme, "method 'openSetTheme'");
    view2131428037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSetTheme();
      }
    });
    // A click on the iv_camera view goes to openIntegral with that view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'openIntegral'");
    view2131428904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openIntegral(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_date_status, "method 'openSet'");
    view2131428843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stranger, "method 'findSet'");
    view2131430021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findSet();
      }
    });
    // view_create is the last binding. Its click calls create, which is the activity's submit
    // entry point in this layout.
    view = Utils.findRequiredView(source, R.id.view_create, "method 'create'");
    view2131430550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
  }

  @Override
  public void unbind() {
    CreateSpaceTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even if a later step fails, a repeated unbind
    // still reports that the bindings were cleared.
    this.target = null;

    // Nulling the fields lets the activity drop its hold on the view tree. It also means any
    // handler that runs afterwards sees null fields, not stale views.
    target.llAddress = null;
    target.tvAddress = null;
    target.activityCreateSpaceTime = null;
    target.etContent = null;
    target.etKeyWords = null;
    target.tvOpenTime = null;
    target.strangerArrow = null;
    target.timeArrow = null;
    target.rlAddress = null;
    target.tvNotShowAddress = null;
    target.recycler = null;
    target.labelLocationOpen = null;
    target.labelCanLook = null;
    target.rlImage = null;
    target.rlContent = null;
    target.rlRecord = null;
    target.ivBack = null;
    target.llFunction = null;
    target.ivVoice = null;
    target.tvName = null;
    target.rlHopeImage = null;
    target.ivHopePhoto = null;
    target.ivIsVideo = null;
    target.tvImageCount = null;
    target.ivGift = null;
    target.labelAt = null;
    target.labelNear = null;

    // Each anonymous listener captures the target. Detaching it cuts the path from the views back
    // to the activity, and nulling the field drops this binder's own reference.
    view2131429757.setOnClickListener(null);
    view2131429757 = null;
    view2131427935.setOnClickListener(null);
    view2131427935 = null;
    view2131429150.setOnClickListener(null);
    view2131429150 = null;
    view2131428229.setOnClickListener(null);
    view2131428229 = null;
    view2131428142.setOnClickListener(null);
    view2131428142 = null;
    view2131429082.setOnClickListener(null);
    view2131429082 = null;
    view2131429021.setOnClickListener(null);
    view2131429021 = null;
    view2131428037.setOnClickListener(null);
    view2131428037 = null;
    view2131428904.setOnClickListener(null);
    view2131428904 = null;
    view2131428843.setOnClickListener(null);
    view2131428843 = null;
    view2131430021.setOnClickListener(null);
    view2131430021 = null;
    view2131430550.setOnClickListener(null);
    view2131430550 = null;
  }
}
