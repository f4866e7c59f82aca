/*
 * Binds the views of a diary-writing screen to fields of WriteDiaryActivity, wires their click
 * handlers, and later undoes both. The constructor looks up each view by id in the source
 * hierarchy and assigns it to the activity's matching field. For clickable views it installs a
 * DebouncingOnClickListener that forwards to an activity method, and keeps the view in a private
 * field. unbind must run after construction and only once: it nulls the activity's fields, then
 * detaches every listener through the kept views.
 */
package com.jalvelix.hope.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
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

public class WriteDiaryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value is how a repeated unbind is detected.
   */
  private WriteDiaryActivity target;

  /**
   * These views are kept only so unbind can detach their listeners. The iv_submit_image, iv_camera
   * and ll_create views have no field on the activity, so these fields are the only references to
   * them.
   */
  private View etContentClickView;
  private View ivVoiceClickView;
  private View ivWeatherClickView;
  private View ivMoodClickView;
  private View ivBackClickView;
  private View tvNarrateClickView;
  private View ivSubmitImageClickView;
  private View ivCameraClickView;
  private View llCreateClickView;

  @UiThread
  public WriteDiaryActivity_ViewBinding(WriteDiaryActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set. Otherwise the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteDiaryActivity_ViewBinding(final WriteDiaryActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that gets a click listener.
    View view;
    // Finds the view and casts it to the given class in one step. The quoted text only names the
    // field in the error raised when the id is missing or the type does not match.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlHopeImage = Utils.findRequiredViewAsType(source, R.id.rl_hope_image, "field 'rlHopeImage'", RelativeLayout.class);
    target.ivHopePhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivHopePhoto'", ImageView.class);
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    // Lookup and cast are split here because the same uncast view must also receive a listener and
    // be stored in etContentClickView.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'hideLocation'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    etContentClickView = view;
    // Debouncing drops a click that arrives while an earlier one is still pending, so a quick
    // double tap calls hideLocation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'showRecode'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // showRecode receives the clicked view, unlike most handlers here, which take no argument.
        target.showRecode(v);
      }
    });
    target.ivVoiceDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivVoiceDelete'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.labelDiary = Utils.findRequiredViewAsType(source, R.id.label_diary, "field 'labelDiary'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_weather, "field 'ivWeather' and method 'showWeather'");
    target.ivWeather = Utils.castView(view, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    ivWeatherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showWeather();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mood, "field 'ivMood' and method 'showMood'");
    target.ivMood = Utils.castView(view, R.id.iv_mood, "field 'ivMood'", ImageView.class);
    ivMoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMood();
      }
    });
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tvElfRemind = Utils.findRequiredViewAsType(source, R.id.tv_elf_remind, "field 'tvElfRemind'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewRect = Utils.findRequiredView(source, R.id.view_rect, "field 'viewRect'");
    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_weekday, "field 'tvWeekday'", TextView.class);
    target.viewRightRect = Utils.findRequiredView(source, R.id.view_right_rect, "field 'viewRightRect'");
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.topLine2 = Utils.findRequiredView(source, R.id.top_line_2, "field 'topLine2'");
    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
    target.rlCamera = Utils.findRequiredViewAsType(source, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.bgMood = Utils.findRequiredViewAsType(source, R.id.bg_mood, "field 'bgMood'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_new_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_narrate, "field 'tvNarrate' and method 'showRight'");
    target.tvNarrate = Utils.castView(view, R.id.tv_narrate, "field 'tvNarrate'", TextView.class);
    tvNarrateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRight();
      }
    });
    // Only a click handler is bound here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_submit_image, "method 'submitImage'");
    ivSubmitImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitImage();
      }
    });
    // The handler is named openIntegral even though the id is iv_camera. The clicked view is
    // passed through to it.
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'openIntegral'");
    ivCameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openIntegral(v);
      }
    });
    // Last binding in the constructor. If any earlier required lookup fails, this listener and the
    // ones after the failure are never installed.
    view = Utils.findRequiredView(source, R.id.ll_create, "method 'create'");
    llCreateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteDiaryActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields are touched, so the object counts as unbound from this
    // point on.
    this.target = null;

    // Nulls every view field that the constructor set on the activity, so the activity stops
    // holding references to these views.
    target.rlContent = null;
    target.rlHopeImage = null;
    target.ivHopePhoto = null;
    target.ivIsVideo = null;
    target.tvImageCount = null;
    target.rlImage = null;
    target.rlRecord = null;
    target.etContent = null;
    target.ivVoice = null;
    target.ivVoiceDelete = null;
    target.llBottom = null;
    target.rlRoot = null;
    target.recycler = null;
    target.drawerLayout = null;
    target.labelDiary = null;
    target.tvToday = null;
    target.ivWeather = null;
    target.ivMood = null;
    target.rlTime = null;
    target.tvElfRemind = null;
    target.viewRect = null;
    target.tvWeekday = null;
    target.viewRightRect = null;
    target.topLine = null;
    target.topLine2 = null;
    target.ivSubmit = null;
    target.rlCamera = null;
    target.ivBack = null;
    target.bgMood = null;
    target.rlTop = null;
    target.tvNarrate = null;

    // Each anonymous listener captures target. Setting the listener to null removes that link from
    // the view back to the activity, and nulling the field then drops this object's own reference
    // to the view.
    etContentClickView.setOnClickListener(null);
    etContentClickView = null;
    ivVoiceClickView.setOnClickListener(null);
    ivVoiceClickView = null;
    ivWeatherClickView.setOnClickListener(null);
    ivWeatherClickView = null;
    ivMoodClickView.setOnClickListener(null);
    ivMoodClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvNarrateClickView.setOnClickListener(null);
    tvNarrateClickView = null;
    ivSubmitImageClickView.setOnClickListener(null);
    ivSubmitImageClickView = null;
    ivCameraClickView.setOnClickListener(null);
    ivCameraClickView = null;
    llCreateClickView.setOnClickListener(null);
    llCreateClickView = null;
  }
}
