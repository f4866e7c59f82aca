/*
 * Connects CreateSpaceTimeActivity to its layout by assigning 28 view fields on the activity and
 * attaching debouncing click listeners to 13 views that forward to activity methods. A view that
 * is both a field and a click target is found once with findRequiredView, cast with castView and
 * then given a listener. Field-only views use findRequiredViewAsType, and click-only views are
 * stored just in this binding. unbind reverses both parts by nulling the activity fields and
 * removing the listeners, and it may run only once.
 */
package com.jalvelix.hope.ui.hope;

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

public class CreateSpaceTimeActivity_ViewBinding implements Unbinder {
    private CreateSpaceTimeActivity target;

    /**
     * These are the views holding a listener, kept so unbind can detach it; the first six are also
     * activity fields, and the other seven exist only here.
     */
    private View view2131428256;
    private View view2131428299;
    private View view2131428279;
    private View view2131428502;
    private View view2131428424;
    private View view2131428394;
    private View view2131428213;
    private View view2131428663;
    private View view2131428471;
    private View view2131428120;
    private View view2131428536;
    private View view2131428828;
    private View view2131432283;

    public CreateSpaceTimeActivity_ViewBinding(CreateSpaceTimeActivity target) {
        // Searches from the decor view, so the layout must already be set on the window when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding happens in declaration order, so a missing or mistyped id aborts partway and leaves
     * the earlier fields and listeners set.
     */
    public CreateSpaceTimeActivity_ViewBinding(final CreateSpaceTimeActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing, findRequiredView throws with the quoted description in its
        // message, so a layout change that drops a bound id fails at bind time.
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'openSet'");
        // castView throws if the view is not a LinearLayout; the same found view then gets the
        // listener, so one lookup serves both.
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        view2131428256 = view;
        // The debouncing listener ignores a second click that arrives before the first click's
        // reset is posted back, so a quick double tap does not run openSet twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSet();
            }
        });
        // Field-only views get no listener and are not stored in this binding; unbind reaches them
        // through the activity.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.activityCreateSpaceTime = Utils.findRequiredViewAsType(source, R.id.activity_create_space_time, "field 'activityCreateSpaceTime'", RelativeLayout.class);
        // A tap on the content field calls hideLocation.
        view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'hideLocation'");
        target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
        view2131428299 = view;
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
        // openSet is reached from three views: this one, ll_address and ll_open_date_status.
        view = Utils.findRequiredView(source, R.id.tv_not_show_address, "field 'tvNotShowAddress' and method 'openSet'");
        target.tvNotShowAddress = Utils.castView(view, R.id.tv_not_show_address, "field 'tvNotShowAddress'", TextView.class);
        view2131428279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSet();
            }
        });
        // The cast is to the androidx RecyclerView, so the layout must declare that class for the
        // check to pass.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.labelLocationOpen = Utils.findRequiredViewAsType(source, R.id.label_location_open, "field 'labelLocationOpen'", TextView.class);
        target.labelCanLook = Utils.findRequiredViewAsType(source, R.id.label_can_look, "field 'labelCanLook'", TextView.class);
        target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131428502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.llFunction = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'llFunction'", LinearLayout.class);
        // showRecode, gift and openIntegral receive the clicked view as p0; the other handlers
        // take no argument.
        view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'showRecode'");
        target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        view2131428424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showRecode(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rlHopeImage = Utils.findRequiredViewAsType(source, R.id.rl_hope_image, "field 'rlHopeImage'", RelativeLayout.class);
        // The view is cast to the app's ShapeImageView, so binding succeeds only if the layout
        // declares that class or a subclass.
        target.ivHopePhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivHopePhoto'", ShapeImageView.class);
        target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
        target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'gift'");
        target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        view2131428394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gift(p0);
            }
        });
        target.labelAt = Utils.findRequiredViewAsType(source, R.id.label_at, "field 'labelAt'", TextView.class);
        target.labelNear = Utils.findRequiredViewAsType(source, R.id.label_near, "field 'labelNear'", TextView.class);
        target.bgPaper = Utils.findRequiredViewAsType(source, R.id.bg_paper, "field 'bgPaper'", ImageView.class);
        // From here on the clickable views are not exposed to the activity; only this binding
        // holds them.
        view = Utils.findRequiredView(source, R.id.iv_submit_image, "method 'submitImage'");
        view2131428213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_theme, "method 'openSetTheme'");
        view2131428663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSetTheme();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_font, "method 'showFontSet'");
        view2131428471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFontSet();
            }
        });
        // A tap on iv_camera runs openIntegral with the clicked view.
        view = Utils.findRequiredView(source, R.id.iv_camera, "method 'openIntegral'");
        view2131428120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openIntegral(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open_date_status, "method 'openSet'");
        view2131428536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSet();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_stranger, "method 'findSet'");
        view2131428828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.findSet();
            }
        });
        // view_create triggers create; it is the last listener bound and the last one unbind
        // clears.
        view = Utils.findRequiredView(source, R.id.view_create, "method 'create'");
        view2131432283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.create();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is nulled, so the guard and the field
        // clearing below still reach the activity.
        CreateSpaceTimeActivity target = this.target;
        // Calling unbind again finds target null and throws instead of touching the nulled view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the 28 activity fields drops the activity's references to its views, so code
        // that reads them after unbind sees null.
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
        target.bgPaper = null;

        // Removing each listener breaks the link from view to anonymous listener to captured
        // target, so the views stop referencing the activity.
        view2131428256.setOnClickListener(null);
        view2131428256 = null;
        view2131428299.setOnClickListener(null);
        view2131428299 = null;
        view2131428279.setOnClickListener(null);
        view2131428279 = null;
        view2131428502.setOnClickListener(null);
        view2131428502 = null;
        view2131428424.setOnClickListener(null);
        view2131428424 = null;
        view2131428394.setOnClickListener(null);
        view2131428394 = null;
        view2131428213.setOnClickListener(null);
        view2131428213 = null;
        view2131428663.setOnClickListener(null);
        view2131428663 = null;
        view2131428471.setOnClickListener(null);
        view2131428471 = null;
        view2131428120.setOnClickListener(null);
        view2131428120 = null;
        view2131428536.setOnClickListener(null);
        view2131428536 = null;
        view2131428828.setOnClickListener(null);
        view2131428828 = null;
        view2131432283.setOnClickListener(null);
        view2131432283 = null;
    }
}
