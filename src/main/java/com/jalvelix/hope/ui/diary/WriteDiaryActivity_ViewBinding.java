/*
 * Binds the diary-writing screen's views from a layout tree into fields of a WriteDiaryActivity
 * and attaches click listeners that forward taps to that activity's handler methods. The
 * constructor does all the work in one pass: it looks up each required view by id, checks its
 * type, assigns it to the activity field and, for interactive views, keeps a private reference so
 * its listener can be removed later. unbind() undoes this by nulling the activity's fields and
 * detaching every stored listener. The object is single-use: after unbind() the activity reference
 * is gone and a second call throws.
 */
package com.jalvelix.hope.ui.diary;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.widget.WeatherMoodView;
import com.jalvelix.hope.widght.ShapeImageView;
import com.jalvelix.hope.widght.richtext.IRich;

public class WriteDiaryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses its null state to tell whether the
   * bindings were already cleared.
   */
  private WriteDiaryActivity target;

  /**
   * Each private View field holds a view that received a click listener, so unbind() can detach
   * it; views bound only as fields are not kept here.
   */
  private View ivVoiceView;

  private View rlCameraView;

  private View ivCenterModeView;

  private View viewRectView;

  private View etContentView;

  private View wmWeatherView;

  private View wmMoodView;

  private View ivBackView;

  private View tvNarrateView;

  private View llSetVisibleView;

  private View ivSkinView;

  private View ivSubmitImageView;

  private View llCreateView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole content
   * hierarchy can be found.
   */
  public WriteDiaryActivity_ViewBinding(WriteDiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteDiaryActivity_ViewBinding(final WriteDiaryActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method so that a missing or mistyped view can be
    // identified in the error ButterKnife raises.
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'showRecode'");
    // castView checks that the found view is an ImageView and fails with the same kind of
    // descriptive error if the layout holds a different type.
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks; this handler is the only one
    // here that passes the clicked view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRecode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera, "field 'rlCamera' and method 'goCamera'");
    target.rlCamera = Utils.castView(view, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    rlCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCamera();
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // Both this view and view_rect call the same setMode() handler, so tapping either one switches
    // the mode.
    view = Utils.findRequiredView(source, R.id.iv_center_mode, "field 'ivCenterMode' and method 'setMode'");
    target.ivCenterMode = Utils.castView(view, R.id.iv_center_mode, "field 'ivCenterMode'", ImageView.class);
    ivCenterModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMode();
      }
    });
    // Views bound without a listener are looked up and cast in one call and are not stored,
    // because unbind() only has to null the activity field.
    target.topMode = Utils.findRequiredViewAsType(source, R.id.iv_top_mode, "field 'topMode'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'llBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.view_rect, "field 'viewRect' and method 'setMode'");
    target.viewRect = Utils.castView(view, R.id.view_rect, "field 'viewRect'", ImageView.class);
    viewRectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMode();
      }
    });
    target.bgSkin = Utils.findRequiredViewAsType(source, R.id.bg_skin, "field 'bgSkin'", ImageView.class);
    target.bgTexture = Utils.findRequiredViewAsType(source, R.id.bg_texture, "field 'bgTexture'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlHopeImage = Utils.findRequiredViewAsType(source, R.id.rl_hope_image, "field 'rlHopeImage'", RelativeLayout.class);
    target.ivHopePhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivHopePhoto'", ShapeImageView.class);
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    // A tap on the text field calls hideLocation(); the field still keeps focus and editing, since
    // only a click listener is added.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'hideLocation'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    etContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideLocation();
      }
    });
    target.ivVoiceDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivVoiceDelete'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.wm_weather, "field 'wmWeather' and method 'showWeather'");
    target.wmWeather = Utils.castView(view, R.id.wm_weather, "field 'wmWeather'", WeatherMoodView.class);
    wmWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWeather();
      }
    });
    view = Utils.findRequiredView(source, R.id.wm_mood, "field 'wmMood' and method 'showMood'");
    target.wmMood = Utils.castView(view, R.id.wm_mood, "field 'wmMood'", WeatherMoodView.class);
    wmMoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMood();
      }
    });
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tvElfRemind = Utils.findRequiredViewAsType(source, R.id.tv_elf_remind, "field 'tvElfRemind'", TextView.class);
    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_weekday, "field 'tvWeekday'", TextView.class);
    // These two lines are bound as plain View with no cast, so any view type under those ids is
    // accepted.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.topLine2 = Utils.findRequiredView(source, R.id.top_line_2, "field 'topLine2'");
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.bgMood = Utils.findRequiredViewAsType(source, R.id.bg_mood, "field 'bgMood'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_new_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_narrate, "field 'tvNarrate' and method 'showRight'");
    target.tvNarrate = Utils.castView(view, R.id.tv_narrate, "field 'tvNarrate'", TextView.class);
    tvNarrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRight();
      }
    });
    target.tvDiaryCount = Utils.findRequiredViewAsType(source, R.id.tv_diary_count, "field 'tvDiaryCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_visible, "field 'llSetVisible' and method 'setDiaryVisible'");
    target.llSetVisible = Utils.castView(view, R.id.ll_set_visible, "field 'llSetVisible'", LinearLayout.class);
    llSetVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDiaryVisible();
      }
    });
    // The rich_editor view must implement the IRich interface, or the type check fails when the
    // activity is created.
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.rich_editor, "field 'richEditor'", IRich.class);
    // This and the next two views exist only to take clicks: no activity field is set, so unbind()
    // just removes their listeners.
    view = Utils.findRequiredView(source, R.id.iv_skin, "method 'chooseSkin'");
    ivSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSkin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_image, "method 'submitImage'");
    ivSubmitImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create, "method 'create'");
    llCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.create();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so it can be cleared before the per-field nulling below.
    WriteDiaryActivity target = this.target;
    // Calling unbind() twice reaches this throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 35 view fields on the activity so it holds no views after unbinding; the 13
    // listener views are handled separately below.
    target.ivVoice = null;
    target.rlCamera = null;
    target.rlRoot = null;
    target.ivCenterMode = null;
    target.topMode = null;
    target.llBottom = null;
    target.viewRect = null;
    target.bgSkin = null;
    target.bgTexture = null;
    target.rlContent = null;
    target.rlHopeImage = null;
    target.ivHopePhoto = null;
    target.ivIsVideo = null;
    target.tvImageCount = null;
    target.rlImage = null;
    target.rlRecord = null;
    target.etContent = null;
    target.ivVoiceDelete = null;
    target.recycler = null;
    target.drawerLayout = null;
    target.wmWeather = null;
    target.wmMood = null;
    target.rlTime = null;
    target.tvElfRemind = null;
    target.tvWeekday = null;
    target.topLine = null;
    target.topLine2 = null;
    target.tvCreate = null;
    target.ivBack = null;
    target.bgMood = null;
    target.rlTop = null;
    target.tvNarrate = null;
    target.tvDiaryCount = null;
    target.llSetVisible = null;
    target.richEditor = null;

    // Detaching each listener matters because every anonymous listener captures the activity, and
    // a view that outlives the screen would otherwise keep it alive. All 13 stored views are
    // non-null here whenever the constructor finished, since each was assigned right after a
    // required lookup.
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    rlCameraView.setOnClickListener(null);
    rlCameraView = null;
    ivCenterModeView.setOnClickListener(null);
    ivCenterModeView = null;
    viewRectView.setOnClickListener(null);
    viewRectView = null;
    etContentView.setOnClickListener(null);
    etContentView = null;
    wmWeatherView.setOnClickListener(null);
    wmWeatherView = null;
    wmMoodView.setOnClickListener(null);
    wmMoodView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNarrateView.setOnClickListener(null);
    tvNarrateView = null;
    llSetVisibleView.setOnClickListener(null);
    llSetVisibleView = null;
    ivSkinView.setOnClickListener(null);
    ivSkinView = null;
    ivSubmitImageView.setOnClickListener(null);
    ivSubmitImageView = null;
    llCreateView.setOnClickListener(null);
    llCreateView = null;
  }
}
