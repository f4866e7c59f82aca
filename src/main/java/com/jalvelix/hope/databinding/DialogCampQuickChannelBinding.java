/*
 * Gives typed, final references to the seven children of the dialog_camp_quick_channel layout,
 * working like the light-filter binding. Both inflate methods inflate the layout and end in bind,
 * which finds each child by id in a fixed order and builds the binding only when all are found. A
 * missing id stops the search and throws a NullPointerException naming that id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BlurringView;
import com.jalvelix.hope.widght.SwitchView;

public final class DialogCampQuickChannelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed BlurringView here, while the light-filter binding's blur_view field is a
     * RealtimeBlurView; each layout's blur_view must match its own binding's type or bind throws
     * ClassCastException.
     */
    @NonNull
    public final BlurringView blurView;

    @NonNull
    public final LinearLayout llAuto;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final SwitchView svAuto;

    @NonNull
    public final SwitchView svSex;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final View viewTop;

    private DialogCampQuickChannelBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlurringView blurView, @NonNull LinearLayout llAuto,
            @NonNull LinearLayout llSex, @NonNull SwitchView svAuto, @NonNull SwitchView svSex,
            @NonNull TextView tvBottom, @NonNull View viewTop) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.llAuto = llAuto;
        this.llSex = llSex;
        this.svAuto = svAuto;
        this.svSex = svSex;
        this.tvBottom = tvBottom;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCampQuickChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCampQuickChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not parent, is returned; attachToParent
        // true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.dialog_camp_quick_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCampQuickChannelBinding bind(@NonNull View rootView) {
        int id;
        // id sits outside this labeled block so the error path after it can name the lookup that
        // failed; the first absent id in the order below is the one reported.
        missingId: {
            id = R.id.blur_view;
            BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.ll_auto;
            LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
            if (llAuto == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.sv_auto;
            SwitchView svAuto = ViewBindings.findChildViewById(rootView, id);
            if (svAuto == null) {
                break missingId;
            }

            id = R.id.sv_sex;
            SwitchView svSex = ViewBindings.findChildViewById(rootView, id);
            if (svSex == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven children are found; a root
            // of another class throws ClassCastException here.
            return new DialogCampQuickChannelBinding((ConstraintLayout) rootView, blurView, llAuto,
                    llSex, svAuto, svSex, tvBottom, viewTop);
        }
        // Builds the message from the failed id's resource name, such as one ending in id/sv_sex,
        // instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
