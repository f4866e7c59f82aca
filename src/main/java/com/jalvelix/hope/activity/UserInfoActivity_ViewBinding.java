/*
 * Binds UserInfoActivity's view fields to its layout and routes clicks on eleven views to the
 * activity's handlers. The constructor finds each required view by id under the source view and
 * fails if one is missing or has the wrong type. Most views are stored on the activity. The
 * clickable ones are also kept in a field here and get a debounced listener that calls the
 * matching activity method. The birthday, nickname, mobile and jobs rows are only click targets
 * and are never stored on the activity. unbind nulls the fifteen activity fields, removes every
 * listener it set, and may run only once.
 */
package com.jalvelix.hope.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Receives the views and clicks. It is null after unbind, which is how a second unbind is
     * detected.
     */
    private UserInfoActivity target;

    /**
     * These eleven fields hold clicked views only so unbind can remove their listeners.
     */
    private View avatarContainerView;
    private View phoneNumberView;
    private View signView;
    private View genderFemaleView;
    private View genderMaleView;
    private View tvSuccessView;
    private View ivFullUserInfoView;
    private View llBirthdayView;
    private View llNickNameView;
    private View llMobileView;
    private View llJobsView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // One lookup fills the field and wires the click handler, and the description names both
        // if the id is missing.
        view = Utils.findRequiredView(source, R.id.avatar_container, "field 'avatarContainer' and method 'changeAvatar'");
        target.avatarContainer = Utils.castView(view, R.id.avatar_container, "field 'avatarContainer'", FrameLayout.class);
        avatarContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // changeAvatar and success receive the clicked view; the other handlers take no
                // argument.
                target.changeAvatar(p0);
            }
        });
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
        // Both the phone number text and the ll_mobile row call updatemobile, so tapping either
        // starts the same action.
        view = Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber' and method 'updatemobile'");
        target.phoneNumber = Utils.castView(view, R.id.phone_number, "field 'phoneNumber'", TextView.class);
        phoneNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updatemobile();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'Sign' and method 'updateSign'");
        target.Sign = Utils.castView(view, R.id.tv_sign, "field 'Sign'", TextView.class);
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateSign();
            }
        });
        target.jobs = Utils.findRequiredViewAsType(source, R.id.tv_jobs, "field 'jobs'", TextView.class);
        // Year, month and day are display-only here; clicks on the birthday row are handled at
        // ll_birthday.
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.year, "field 'tvYear'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'tvMonth'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'tvDay'", TextView.class);
        // Each radio button gets its own click handler instead of a shared group listener, so each
        // one calls its own update method.
        view = Utils.findRequiredView(source, R.id.gender_female, "field 'female' and method 'updateSexFemale'");
        target.female = Utils.castView(view, R.id.gender_female, "field 'female'", RadioButton.class);
        genderFemaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateSexFemale();
            }
        });
        view = Utils.findRequiredView(source, R.id.gender_male, "field 'male' and method 'updateSexMale'");
        target.male = Utils.castView(view, R.id.gender_male, "field 'male'", RadioButton.class);
        genderMaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateSexMale();
            }
        });
        // Length labels are bound for display only and get no listener.
        target.signLength = Utils.findRequiredViewAsType(source, R.id.sign_length, "field 'signLength'", TextView.class);
        target.nickNameLength = Utils.findRequiredViewAsType(source, R.id.nick_name_length, "field 'nickNameLength'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_success, "field 'tvSuccess' and method 'success'");
        target.tvSuccess = Utils.castView(view, R.id.tv_success, "field 'tvSuccess'", TextView.class);
        tvSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.success(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_full_user_info, "field 'ivFullUserInfo' and method 'fullUserInfo'");
        target.ivFullUserInfo = Utils.castView(view, R.id.iv_full_user_info, "field 'ivFullUserInfo'", ImageView.class);
        ivFullUserInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fullUserInfo();
            }
        });
        // Bound only as a click target; the view is kept just for unbind and never stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'showDatePicker'");
        llBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showDatePicker();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nick_name, "method 'updateNickName'");
        llNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateNickName();
            }
        });
        // A second route to updatemobile, next to the phone number text.
        view = Utils.findRequiredView(source, R.id.ll_mobile, "method 'updatemobile'");
        llMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updatemobile();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jobs, "method 'updateJobs'");
        llJobsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateJobs();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        // Guards against unbinding twice; the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fifteen activity fields set in the constructor, so the activity no longer
        // holds its views through them.
        target.avatarContainer = null;
        target.avatar = null;
        target.nickName = null;
        target.phoneNumber = null;
        target.Sign = null;
        target.jobs = null;
        target.tvYear = null;
        target.tvMonth = null;
        target.tvDay = null;
        target.female = null;
        target.male = null;
        target.signLength = null;
        target.nickNameLength = null;
        target.tvSuccess = null;
        target.ivFullUserInfo = null;

        // Removing each of the eleven listeners drops its reference to the activity before the
        // saved view is released.
        avatarContainerView.setOnClickListener(null);
        avatarContainerView = null;
        phoneNumberView.setOnClickListener(null);
        phoneNumberView = null;
        signView.setOnClickListener(null);
        signView = null;
        genderFemaleView.setOnClickListener(null);
        genderFemaleView = null;
        genderMaleView.setOnClickListener(null);
        genderMaleView = null;
        tvSuccessView.setOnClickListener(null);
        tvSuccessView = null;
        ivFullUserInfoView.setOnClickListener(null);
        ivFullUserInfoView = null;
        llBirthdayView.setOnClickListener(null);
        llBirthdayView = null;
        llNickNameView.setOnClickListener(null);
        llNickNameView = null;
        llMobileView.setOnClickListener(null);
        llMobileView = null;
        llJobsView.setOnClickListener(null);
        llJobsView = null;
    }
}
