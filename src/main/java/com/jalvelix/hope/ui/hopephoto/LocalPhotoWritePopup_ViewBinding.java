/*
 * Connects LocalPhotoWritePopup to its inflated layout: the constructor looks up each view by id,
 * assigns it to the popup's fields and attaches click listeners that call the popup's handler
 * methods. Every handler is wrapped in DebouncingOnClickListener, which drops extra clicks that
 * arrive right after an accepted one. unbind() reverses this by clearing the popup's view fields,
 * removing the listeners and dropping its own references.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

public class LocalPhotoWritePopup_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
     */
    private LocalPhotoWritePopup target;

    /**
     * The clickable views are kept so unbind can detach their listeners later.
     */
    private View etContentView;
    private View ivVoiceView;
    private View submitImageView;
    private View goCapsuleView;
    private View blankView;
    private View createView;

    public LocalPhotoWritePopup_ViewBinding(final LocalPhotoWritePopup target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change that breaks a binding fails as soon as the popup is
        // created.
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.rlHopeImage = Utils.findRequiredViewAsType(source, R.id.rl_hope_image, "field 'rlHopeImage'", RelativeLayout.class);
        target.ivHopePhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivHopePhoto'", ImageView.class);
        target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
        target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
        target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
        target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
        // The text field is bound both as a field and as a click source, so one lookup serves
        // both.
        View view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'hideLocation'");
        target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
        etContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'showRecode'");
        target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        ivVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because performAnimByView uses its id and stores
                // it as the last pressed button.
                target.showRecode(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_submit_image, "method 'submitImage'");
        submitImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_go_capsule, "method 'goCapsule'");
        goCapsuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goCapsule();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_miss, "method 'blank'");
        blankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.blank();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create, "method 'create'");
        createView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.create();
            }
        });
    }

    @Override
    public void unbind() {
        LocalPhotoWritePopup target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlContent = null;
        target.rlHopeImage = null;
        target.ivHopePhoto = null;
        target.ivIsVideo = null;
        target.tvImageCount = null;
        target.rlImage = null;
        target.rlRecord = null;
        target.etContent = null;
        target.ivVoice = null;

        // Removing the listeners lets the views stop holding references back to the popup.
        etContentView.setOnClickListener(null);
        etContentView = null;
        ivVoiceView.setOnClickListener(null);
        ivVoiceView = null;
        submitImageView.setOnClickListener(null);
        submitImageView = null;
        goCapsuleView.setOnClickListener(null);
        goCapsuleView = null;
        blankView.setOnClickListener(null);
        blankView = null;
        createView.setOnClickListener(null);
        createView = null;
    }
}
