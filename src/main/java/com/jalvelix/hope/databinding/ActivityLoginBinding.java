/*
 * Binds the views of the activity_login layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through an inflate overload or
 * passes an already inflated root to bind. Both paths end in bind, which finds each required child
 * by ID and hands all of them to the private constructor. If any lookup fails, bind throws instead
 * of returning a partly filled binding, so every field of a returned instance is non-null. The
 * root ConstraintLayout also serves as rlContent, so those two references point at the same view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root of the inflated layout; kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgIamge;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final CheckedTextView cbAgreement;

    @NonNull
    public final EditText etNewPsw;

    @NonNull
    public final FrameLayout flPsw;

    @NonNull
    public final TextView forgetPassword;

    @NonNull
    public final ImageView ivSetPsw;

    @NonNull
    public final LinearLayout llSetPsw;

    @NonNull
    public final LinearLayout loginContainer;

    @NonNull
    public final Space loginSpace;

    @NonNull
    public final EditText password;

    @NonNull
    public final EditText phoneNumber;

    /**
     * Same object as rootView, because bind casts the root itself rather than looking up a child.
     */
    @NonNull
    public final ConstraintLayout rlContent;

    @NonNull
    public final RelativeLayout rlSetPassword;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvLoginAuto;

    @NonNull
    public final TextView tvLoginType;

    @NonNull
    public final TextView tvLogo;

    @NonNull
    public final EditText tvNewPassword;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvServe;

    @NonNull
    public final View viewBottomHeight;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIamge,
            @NonNull Button btnLogin, @NonNull CheckedTextView cbAgreement, @NonNull EditText etNewPsw,
            @NonNull FrameLayout flPsw, @NonNull TextView forgetPassword, @NonNull ImageView ivSetPsw,
            @NonNull LinearLayout llSetPsw, @NonNull LinearLayout loginContainer, @NonNull Space loginSpace,
            @NonNull EditText password, @NonNull EditText phoneNumber, @NonNull ConstraintLayout rlContent,
            @NonNull RelativeLayout rlSetPassword, @NonNull ShadowLayout shadowLayout, @NonNull TextView tvCode,
            @NonNull TextView tvLoginAuto, @NonNull TextView tvLoginType, @NonNull TextView tvLogo,
            @NonNull EditText tvNewPassword, @NonNull TextView tvPrivacy, @NonNull TextView tvServe,
            @NonNull View viewBottomHeight) {
        this.rootView = rootView;
        this.bgIamge = bgIamge;
        this.btnLogin = btnLogin;
        this.cbAgreement = cbAgreement;
        this.etNewPsw = etNewPsw;
        this.flPsw = flPsw;
        this.forgetPassword = forgetPassword;
        this.ivSetPsw = ivSetPsw;
        this.llSetPsw = llSetPsw;
        this.loginContainer = loginContainer;
        this.loginSpace = loginSpace;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.rlContent = rlContent;
        this.rlSetPassword = rlSetPassword;
        this.shadowLayout = shadowLayout;
        this.tvCode = tvCode;
        this.tvLoginAuto = tvLoginAuto;
        this.tvLoginType = tvLoginType;
        this.tvLogo = tvLogo;
        this.tvNewPassword = tvNewPassword;
        this.tvPrivacy = tvPrivacy;
        this.tvServe = tvServe;
        this.viewBottomHeight = viewBottomHeight;
    }

    /**
     * Returns the ConstraintLayout type instead of plain View, which narrows the ViewBinding
     * contract so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and its layout attributes are not
     * resolved against a container.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards makes inflate return
        // the layout's own root rather than the parent, and bind needs that root to search from;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is the ConstraintLayout root of this layout, otherwise the casts
     * below throw ClassCastException; a missing required ID instead ends in NullPointerException
     * naming that view's resource entry.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        // The labelled block lets each failed lookup jump past the return to the shared error
        // path, with id still holding the ID that was not found.
        missingId: {
            id = R.id.bg_iamge;
            // findChildViewById searches the views under rootView and yields null rather than
            // throwing when no view carries the ID, which is what the null checks rely on.
            ImageView bgIamge = ViewBindings.findChildViewById(rootView, id);
            if (bgIamge == null) {
                break missingId;
            }

            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.cb_agreement;
            CheckedTextView cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.et_new_psw;
            EditText etNewPsw = ViewBindings.findChildViewById(rootView, id);
            if (etNewPsw == null) {
                break missingId;
            }

            id = R.id.fl_psw;
            FrameLayout flPsw = ViewBindings.findChildViewById(rootView, id);
            if (flPsw == null) {
                break missingId;
            }

            id = R.id.forget_password;
            TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgetPassword == null) {
                break missingId;
            }

            id = R.id.iv_set_psw;
            ImageView ivSetPsw = ViewBindings.findChildViewById(rootView, id);
            if (ivSetPsw == null) {
                break missingId;
            }

            id = R.id.ll_set_psw;
            LinearLayout llSetPsw = ViewBindings.findChildViewById(rootView, id);
            if (llSetPsw == null) {
                break missingId;
            }

            id = R.id.login_container;
            LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginContainer == null) {
                break missingId;
            }

            id = R.id.login_space;
            Space loginSpace = ViewBindings.findChildViewById(rootView, id);
            if (loginSpace == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.phone_number;
            EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            // No lookup here: the root itself is the content layout, so this step cannot fail and
            // leaves id unchanged.
            ConstraintLayout rlContent = (ConstraintLayout) rootView;

            id = R.id.rl_set_password;
            RelativeLayout rlSetPassword = ViewBindings.findChildViewById(rootView, id);
            if (rlSetPassword == null) {
                break missingId;
            }

            id = R.id.shadow_layout;
            ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (shadowLayout == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_login_auto;
            TextView tvLoginAuto = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginAuto == null) {
                break missingId;
            }

            id = R.id.tv_login_type;
            TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginType == null) {
                break missingId;
            }

            id = R.id.tv_logo;
            TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }

            id = R.id.tv_new_password;
            EditText tvNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPassword == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_serve;
            TextView tvServe = ViewBindings.findChildViewById(rootView, id);
            if (tvServe == null) {
                break missingId;
            }

            id = R.id.view_bottom_height;
            View viewBottomHeight = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomHeight == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded; arguments must follow the constructor's
            // parameter order, and because many share a type such as TextView or EditText, a swap
            // would compile but wire the wrong views.
            return new ActivityLoginBinding((ConstraintLayout) rootView, bgIamge, btnLogin, cbAgreement, etNewPsw,
                    flPsw, forgetPassword, ivSetPsw, llSetPsw, loginContainer, loginSpace, password, phoneNumber,
                    rlContent, rlSetPassword, shadowLayout, tvCode, tvLoginAuto, tvLoginType, tvLogo, tvNewPassword,
                    tvPrivacy, tvServe, viewBottomHeight);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so an absent
        // tv_code view yields a message ending in something like com.jalvelix.hope:id/tv_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
