/*
 * Gives typed, final references to the children of the dialog_camp_light_filter layout so callers
 * avoid their own id lookups and casts. Either inflate method inflates that layout and hands its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each child
 * by its R.id in a fixed order. Only if every lookup finds a view does it pass them all, with the
 * root cast to ConstraintLayout, to the private constructor. The first lookup that finds nothing
 * ends the search, and a NullPointerException naming that id's resource name is thrown instead of
 * returning a binding.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.SwitchView;
import com.github.mmin18.widget.RealtimeBlurView;

/**
 * Each public field is final and set once by the constructor, so it keeps pointing at the views of
 * the tree it was bound to; inflating the layout again needs a new binding.
 */
public final class DialogCampLightFilterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; its ConstraintLayout type means the root given to
     * bind must be a ConstraintLayout, or the cast in bind's final return throws
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RealtimeBlurView blurView;

    @NonNull
    public final TextView btnNoDistance;

    @NonNull
    public final ConstraintLayout clDistance;

    @NonNull
    public final TextView filterTitle;

    /**
     * A ConstraintLayout Group: changing its visibility applies that visibility to every view it
     * references, which can override visibility set on those views one by one.
     */
    @NonNull
    public final Group groupNoData;

    /**
     * Also a Group, so the views it references follow its visibility rather than only their own.
     */
    @NonNull
    public final Group groupVip;

    @NonNull
    public final ImageView ivInner;

    @NonNull
    public final ImageView ivLocationBack;

    @NonNull
    public final ImageView ivOut;

    @NonNull
    public final ImageView ivSuccess;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView labelDistance;

    @NonNull
    public final LinearLayout llCampVoice;

    @NonNull
    public final LinearLayout llIntroduceVoice;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final LineNextView nextLocation;

    @NonNull
    public final LineNextView nextNoDataAgain;

    @NonNull
    public final LineNextView nextView;

    @NonNull
    public final RadioButton rbDistance1;

    @NonNull
    public final RadioButton rbDistance2;

    @NonNull
    public final RadioButton rbDistanceNo;

    /**
     * rbFemale, rbMale and rbSexAll are found by their own ids wherever they sit in the tree, not
     * read out of rgSex, so each button's checked state can be set or read directly on its field.
     */
    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final RadioButton rbSexAll;

    @NonNull
    public final RadioGroup rgSex;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final SwitchView svCamp;

    @NonNull
    public final SwitchView svIntroduce;

    @NonNull
    public final TextView titleIng;

    @NonNull
    public final TextView titleLocation;

    @NonNull
    public final TextView titleSuccess;

    @NonNull
    public final TextView tvDistance1;

    @NonNull
    public final TextView tvDistance2;

    @NonNull
    public final TextView tvLocationRemind;

    @NonNull
    public final TextView tvNoDataRemind;

    @NonNull
    public final TextView tvScanCount;

    /**
     * Typed as AppCompatTextView, unlike the other text fields, so the view with id tv_time must
     * be that class or a subclass for bind to succeed.
     */
    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final TextView tvVip;

    /**
     * Held only as View, so anything beyond View's own methods needs a cast by the caller; the
     * same holds for viewDistance2, viewDistanceNo and viewTop.
     */
    @NonNull
    public final View viewDistance1;

    @NonNull
    public final View viewDistance2;

    @NonNull
    public final View viewDistanceNo;

    @NonNull
    public final ConstraintLayout viewFilter;

    @NonNull
    public final ConstraintLayout viewFindSuccess;

    @NonNull
    public final ConstraintLayout viewLoading;

    @NonNull
    public final ConstraintLayout viewLocation;

    @NonNull
    public final View viewTop;

    private DialogCampLightFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RealtimeBlurView blurView, @NonNull TextView btnNoDistance,
            @NonNull ConstraintLayout clDistance, @NonNull TextView filterTitle,
            @NonNull Group groupNoData, @NonNull Group groupVip, @NonNull ImageView ivInner,
            @NonNull ImageView ivLocationBack, @NonNull ImageView ivOut, @NonNull ImageView ivSuccess,
            @NonNull ImageView ivVip, @NonNull TextView labelDistance,
            @NonNull LinearLayout llCampVoice, @NonNull LinearLayout llIntroduceVoice,
            @NonNull LinearLayout llSex, @NonNull LineNextView nextLocation,
            @NonNull LineNextView nextNoDataAgain, @NonNull LineNextView nextView,
            @NonNull RadioButton rbDistance1, @NonNull RadioButton rbDistance2,
            @NonNull RadioButton rbDistanceNo, @NonNull RadioButton rbFemale,
            @NonNull RadioButton rbMale, @NonNull RadioButton rbSexAll, @NonNull RadioGroup rgSex,
            @NonNull SeekBar seekBar, @NonNull SwitchView svCamp, @NonNull SwitchView svIntroduce,
            @NonNull TextView titleIng, @NonNull TextView titleLocation,
            @NonNull TextView titleSuccess, @NonNull TextView tvDistance1,
            @NonNull TextView tvDistance2, @NonNull TextView tvLocationRemind,
            @NonNull TextView tvNoDataRemind, @NonNull TextView tvScanCount,
            @NonNull AppCompatTextView tvTime, @NonNull TextView tvVip, @NonNull View viewDistance1,
            @NonNull View viewDistance2, @NonNull View viewDistanceNo,
            @NonNull ConstraintLayout viewFilter, @NonNull ConstraintLayout viewFindSuccess,
            @NonNull ConstraintLayout viewLoading, @NonNull ConstraintLayout viewLocation,
            @NonNull View viewTop) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.btnNoDistance = btnNoDistance;
        this.clDistance = clDistance;
        this.filterTitle = filterTitle;
        this.groupNoData = groupNoData;
        this.groupVip = groupVip;
        this.ivInner = ivInner;
        this.ivLocationBack = ivLocationBack;
        this.ivOut = ivOut;
        this.ivSuccess = ivSuccess;
        this.ivVip = ivVip;
        this.labelDistance = labelDistance;
        this.llCampVoice = llCampVoice;
        this.llIntroduceVoice = llIntroduceVoice;
        this.llSex = llSex;
        this.nextLocation = nextLocation;
        this.nextNoDataAgain = nextNoDataAgain;
        this.nextView = nextView;
        this.rbDistance1 = rbDistance1;
        this.rbDistance2 = rbDistance2;
        this.rbDistanceNo = rbDistanceNo;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rbSexAll = rbSexAll;
        this.rgSex = rgSex;
        this.seekBar = seekBar;
        this.svCamp = svCamp;
        this.svIntroduce = svIntroduce;
        this.titleIng = titleIng;
        this.titleLocation = titleLocation;
        this.titleSuccess = titleSuccess;
        this.tvDistance1 = tvDistance1;
        this.tvDistance2 = tvDistance2;
        this.tvLocationRemind = tvLocationRemind;
        this.tvNoDataRemind = tvNoDataRemind;
        this.tvScanCount = tvScanCount;
        this.tvTime = tvTime;
        this.tvVip = tvVip;
        this.viewDistance1 = viewDistance1;
        this.viewDistance2 = viewDistance2;
        this.viewDistanceNo = viewDistanceNo;
        this.viewFilter = viewFilter;
        this.viewFindSuccess = viewFindSuccess;
        this.viewLoading = viewLoading;
        this.viewLocation = viewLocation;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object that was passed to bind.
        return rootView;
    }

    @NonNull
    public static DialogCampLightFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so LayoutInflater creates no LayoutParams from the root's layout_
        // attributes; whoever later adds the root to a container supplies its parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCampLightFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, inflate would return the parent instead of
        // the layout's own root, and bind needs the layout root. The parent is still passed so the
        // inflater can build LayoutParams of the parent's type from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.dialog_camp_light_filter, parent, false);
        // Attaching is done by hand after inflation; attachToParent true requires a non-null
        // parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is added, so if a required view is missing, the exception is
        // thrown while the root is already attached to parent.
        return bind(root);
    }

    @NonNull
    public static DialogCampLightFilterBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Every failed lookup breaks out of this block to the error code after it; the block ends
        // in a return, so reaching the lines after it always means some view was missing.
        missingId: {
            id = R.id.blur_view;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view has the id. Its generic result is cast on assignment, so a
            // view of the wrong class, for example a plain View with id blur_view, throws
            // ClassCastException here rather than the missing-view exception.
            RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.btn_no_distance;
            TextView btnNoDistance = ViewBindings.findChildViewById(rootView, id);
            if (btnNoDistance == null) {
                break missingId;
            }

            id = R.id.cl_distance;
            ConstraintLayout clDistance = ViewBindings.findChildViewById(rootView, id);
            if (clDistance == null) {
                break missingId;
            }

            id = R.id.filter_title;
            TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
            if (filterTitle == null) {
                break missingId;
            }

            // Groups are looked up like any other child, by id alone; finding one does not check
            // which views it references.
            id = R.id.group_no_data;
            Group groupNoData = ViewBindings.findChildViewById(rootView, id);
            if (groupNoData == null) {
                break missingId;
            }

            id = R.id.group_vip;
            Group groupVip = ViewBindings.findChildViewById(rootView, id);
            if (groupVip == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several ids are absent the message names
            // the earliest one; with both iv_inner and tv_vip missing, for example, iv_inner is
            // reported.
            id = R.id.iv_inner;
            ImageView ivInner = ViewBindings.findChildViewById(rootView, id);
            if (ivInner == null) {
                break missingId;
            }

            id = R.id.iv_location_back;
            ImageView ivLocationBack = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationBack == null) {
                break missingId;
            }

            id = R.id.iv_out;
            ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
            if (ivOut == null) {
                break missingId;
            }

            id = R.id.iv_success;
            ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccess == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.label_distance;
            TextView labelDistance = ViewBindings.findChildViewById(rootView, id);
            if (labelDistance == null) {
                break missingId;
            }

            id = R.id.ll_camp_voice;
            LinearLayout llCampVoice = ViewBindings.findChildViewById(rootView, id);
            if (llCampVoice == null) {
                break missingId;
            }

            id = R.id.ll_introduce_voice;
            LinearLayout llIntroduceVoice = ViewBindings.findChildViewById(rootView, id);
            if (llIntroduceVoice == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.next_location;
            LineNextView nextLocation = ViewBindings.findChildViewById(rootView, id);
            if (nextLocation == null) {
                break missingId;
            }

            id = R.id.next_no_data_again;
            LineNextView nextNoDataAgain = ViewBindings.findChildViewById(rootView, id);
            if (nextNoDataAgain == null) {
                break missingId;
            }

            id = R.id.next_view;
            LineNextView nextView = ViewBindings.findChildViewById(rootView, id);
            if (nextView == null) {
                break missingId;
            }

            id = R.id.rb_distance_1;
            RadioButton rbDistance1 = ViewBindings.findChildViewById(rootView, id);
            if (rbDistance1 == null) {
                break missingId;
            }

            id = R.id.rb_distance_2;
            RadioButton rbDistance2 = ViewBindings.findChildViewById(rootView, id);
            if (rbDistance2 == null) {
                break missingId;
            }

            id = R.id.rb_distance_no;
            RadioButton rbDistanceNo = ViewBindings.findChildViewById(rootView, id);
            if (rbDistanceNo == null) {
                break missingId;
            }

            id = R.id.rb_female;
            RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
            if (rbFemale == null) {
                break missingId;
            }

            id = R.id.rb_male;
            RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
            if (rbMale == null) {
                break missingId;
            }

            id = R.id.rb_sex_all;
            RadioButton rbSexAll = ViewBindings.findChildViewById(rootView, id);
            if (rbSexAll == null) {
                break missingId;
            }

            id = R.id.rg_sex;
            RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
            if (rgSex == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.sv_camp;
            SwitchView svCamp = ViewBindings.findChildViewById(rootView, id);
            if (svCamp == null) {
                break missingId;
            }

            id = R.id.sv_introduce;
            SwitchView svIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (svIntroduce == null) {
                break missingId;
            }

            id = R.id.title_ing;
            TextView titleIng = ViewBindings.findChildViewById(rootView, id);
            if (titleIng == null) {
                break missingId;
            }

            id = R.id.title_location;
            TextView titleLocation = ViewBindings.findChildViewById(rootView, id);
            if (titleLocation == null) {
                break missingId;
            }

            id = R.id.title_success;
            TextView titleSuccess = ViewBindings.findChildViewById(rootView, id);
            if (titleSuccess == null) {
                break missingId;
            }

            id = R.id.tv_distance_1;
            TextView tvDistance1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance1 == null) {
                break missingId;
            }

            id = R.id.tv_distance_2;
            TextView tvDistance2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance2 == null) {
                break missingId;
            }

            id = R.id.tv_location_remind;
            TextView tvLocationRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationRemind == null) {
                break missingId;
            }

            id = R.id.tv_no_data_remind;
            TextView tvNoDataRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataRemind == null) {
                break missingId;
            }

            id = R.id.tv_scan_count;
            TextView tvScanCount = ViewBindings.findChildViewById(rootView, id);
            if (tvScanCount == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            id = R.id.view_distance_1;
            View viewDistance1 = ViewBindings.findChildViewById(rootView, id);
            if (viewDistance1 == null) {
                break missingId;
            }

            id = R.id.view_distance_2;
            View viewDistance2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDistance2 == null) {
                break missingId;
            }

            id = R.id.view_distance_no;
            View viewDistanceNo = ViewBindings.findChildViewById(rootView, id);
            if (viewDistanceNo == null) {
                break missingId;
            }

            id = R.id.view_filter;
            ConstraintLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
            if (viewFilter == null) {
                break missingId;
            }

            id = R.id.view_find_success;
            ConstraintLayout viewFindSuccess = ViewBindings.findChildViewById(rootView, id);
            if (viewFindSuccess == null) {
                break missingId;
            }

            id = R.id.view_loading;
            ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            id = R.id.view_location;
            ConstraintLayout viewLocation = ViewBindings.findChildViewById(rootView, id);
            if (viewLocation == null) {
                break missingId;
            }

            // Last lookup; once it passes, each of the 46 child lookups above has returned
            // non-null.
            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all children are found, so a root that
            // is not a ConstraintLayout fails with ClassCastException only once every id lookup
            // has passed.
            return new DialogCampLightFilterBinding((ConstraintLayout) rootView, blurView,
                    btnNoDistance, clDistance, filterTitle, groupNoData, groupVip, ivInner,
                    ivLocationBack, ivOut, ivSuccess, ivVip, labelDistance, llCampVoice,
                    llIntroduceVoice, llSex, nextLocation, nextNoDataAgain, nextView, rbDistance1,
                    rbDistance2, rbDistanceNo, rbFemale, rbMale, rbSexAll, rgSex, seekBar, svCamp,
                    svIntroduce, titleIng, titleLocation, titleSuccess, tvDistance1, tvDistance2,
                    tvLocationRemind, tvNoDataRemind, tvScanCount, tvTime, tvVip, viewDistance1,
                    viewDistance2, viewDistanceNo, viewFilter, viewFindSuccess, viewLoading,
                    viewLocation, viewTop);
        }
        // getResourceName turns the failed int id into its package:type/entry name, for example
        // one ending in id/seek_bar, so the message names the layout id rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing-view case surfaces as a NullPointerException; a caller that wants to recover
        // must catch that type, since no binding object is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
