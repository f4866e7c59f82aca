/*
 * Finds the views of a CreateSpaceTimeActivity layout by id and writes them into the activity's
 * fields. Clickable views get debounced listeners that forward to the activity's handlers, and
 * some handlers receive the clicked view. Views that need a listener are found as plain views
 * first, cast only if the activity also has a field for them, and kept in this object's own
 * fields. The binding must be created after the layout exists. unbind may run only once: it
 * releases every activity field and then every listener in turn.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class CreateSpaceTimeActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind. Its null state is what makes a repeated
   * unbind fail.
   */
  private CreateSpaceTimeActivity target;

  /**
   * These eleven references exist only so unbind can remove the listeners. Field-only views such
   * as tvAddress are not kept here.
   */
  private View etContentView;
  private View rlAddressView;
  private View ivBackView;
  private View ivVoiceView;
  private View ivGiftView;
  private View ivSubmitImageView;
  private View ivThemeView;
  private View ivCameraView;
  private View llOpenDateStatusView;
  private View llStrangerView;
  private View tvCreateView;

  @UiThread
  public CreateSpaceTimeActivity_ViewBinding(CreateSpaceTimeActivity target) {
    // Uses the decor view as the root, so ids anywhere in the activity's window can be found.
    // Without an inflated layout, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSpaceTimeActivity_ViewBinding(final CreateSpaceTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is absent or the view has
    // the wrong type. A partially bound activity is therefore never left with silent nulls.
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.activityCreateSpaceTime = Utils.findRequiredViewAsType(source, R.id.activity_create_space_time, "field 'activityCreateSpaceTime'", RelativeLayout.class);
    // etContent is an EditText that also takes clicks. Tapping into it triggers hideLocation as
    // well as normal editing.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'hideLocation'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    etContentView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // A quick double tap therefore runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.hideLocation();
      }
    });
    target.etKeyWords = Utils.findRequiredViewAsType(source, R.id.et_key_words, "field 'etKeyWords'", EditText.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    // This is the same pattern as etContent: the view is found untyped, cast to RelativeLayout for
    // the field, and then given the baiduMap listener.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'baiduMap'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.baiduMap();
      }
    });
    target.tvNotShowAddress = Utils.findRequiredViewAsType(source, R.id.tv_not_show_address, "field 'tvNotShowAddress'", TextView.class);
    target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_now_time, "field 'tvNowTime'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.labelLocationOpen = Utils.findRequiredViewAsType(source, R.id.label_location_open, "field 'labelLocationOpen'", TextView.class);
    target.labelCanLook = Utils.findRequiredViewAsType(source, R.id.label_can_look, "field 'labelCanLook'", TextView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    target.llFunction = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'llFunction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'showRecode'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // showRecode and gift below take the clicked view as an argument. The other handlers here
        // take no argument.
        target.showRecode(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlHopeImage = Utils.findRequiredViewAsType(source, R.id.rl_hope_image, "field 'rlHopeImage'", RelativeLayout.class);
    target.ivHopePhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivHopePhoto'", ImageView.class);
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'gift'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    ivGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.gift(clickedView);
      }
    });
    target.labelAt = Utils.findRequiredViewAsType(source, R.id.label_at, "field 'labelAt'", TextView.class);
    target.labelNear = Utils.findRequiredViewAsType(source, R.id.label_near, "field 'labelNear'", TextView.class);
    // This view and the ones bound after it have no activity field. They are found only to attach
    // handlers, and unbind uses the stored references.
    view = Utils.findRequiredView(source, R.id.iv_submit_image, "method 'submitImage'");
    ivSubmitImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_theme, "method 'openSetTheme'");
    ivThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openSetTheme();
      }
    });
    // The view with id iv_camera calls openIntegral with the clicked view. The handler is chosen
    // by what is bound here, not by the id's name.
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'openIntegral'");
    ivCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openIntegral(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_date_status, "method 'openSet'");
    llOpenDateStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stranger, "method 'findSet'");
    llStrangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.findSet();
      }
    });
    // tv_create is the last view bound. If any earlier required lookup throws, this listener is
    // never attached.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'create'");
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSpaceTimeActivity target = this.target;
    // Reading target into a local first lets the field be nulled before the cleanup steps below
    // run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled in the same order they were bound, so the activity stops
    // holding its views once it is torn down.
    target.llAddress = null;
    target.tvAddress = null;
    target.activityCreateSpaceTime = null;
    target.etContent = null;
    target.etKeyWords = null;
    target.tvOpenTime = null;
    target.rlAddress = null;
    target.tvNotShowAddress = null;
    target.tvNowTime = null;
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

    // Each listener is removed before the stored view is dropped. Clearing the listener breaks the
    // path from the view back to the activity through the anonymous class.
    etContentView.setOnClickListener(null);
    etContentView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivGiftView.setOnClickListener(null);
    ivGiftView = null;
    ivSubmitImageView.setOnClickListener(null);
    ivSubmitImageView = null;
    ivThemeView.setOnClickListener(null);
    ivThemeView = null;
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    llOpenDateStatusView.setOnClickListener(null);
    llOpenDateStatusView = null;
    llStrangerView.setOnClickListener(null);
    llStrangerView = null;
    // The views stored here (ivSubmitImage, ivTheme, ivCamera, llOpenDateStatus, llStranger,
    // tvCreate) have no activity field. This loop is their only cleanup.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
