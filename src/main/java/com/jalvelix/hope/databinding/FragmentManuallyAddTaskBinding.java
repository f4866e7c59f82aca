/*
 * Finds the views of the fragment_manually_add_task layout and holds them in final fields for
 * typed access. inflate creates the layout and hands its root to bind. bind looks up each view by
 * ID inside that root and checks it for null in a fixed order, and it calls the private
 * constructor only when every lookup succeeded. The first ID that yields null ends the search and
 * becomes a NullPointerException naming that resource. The root ConstraintLayout is stored twice:
 * as rootView, which getRoot returns, and as the clInput field.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.CpTaskAddRemindBar;
import com.jalvelix.hope.ui.accompany.weight.CpTaskAddSetTimeView;
import com.jalvelix.hope.widght.roundedview.RoundRectLayout;

/**
 * Final and built only through bind, so every instance holds a complete set of non-null views.
 */
public final class FragmentManuallyAddTaskBinding implements ViewBinding {

    @NonNull
    public final RoundRectLayout bgTip;
    @NonNull
    public final View chooseTimeTop;
    @NonNull
    public final CpTaskAddSetTimeView chooseTimeView;
    /**
     * Not looked up by ID. bind casts the root itself to ConstraintLayout, so this is the same
     * object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clInput;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivAuto;
    @NonNull
    public final ImageView ivElf;
    @NonNull
    public final ImageView ivExample;
    @NonNull
    public final ImageView ivTaskAttrAuto;
    @NonNull
    public final ImageView ivTaskAttrStar;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final View line;
    @NonNull
    public final ConstraintLayout llBottomExample;
    @NonNull
    public final ConstraintLayout llBottomTip;
    @NonNull
    public final ConstraintLayout llEvery;
    @NonNull
    public final LinearLayout llTaskAttribute;
    @NonNull
    public final TextView tvBottomExample;
    @NonNull
    public final TextView tvBottomTip;
    @NonNull
    public final TextView tvBottomTipLi;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvEveryday;
    @NonNull
    public final AppCompatTextView tvExample;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTaskAttrTime;
    @NonNull
    public final AppCompatTextView tvTip;
    @NonNull
    public final FrameLayout viewBottomTip;
    @NonNull
    public final View viewChecked;
    /**
     * Has the same view class as viewRemind. The two are told apart only by their IDs,
     * view_importance and view_remind.
     */
    @NonNull
    public final CpTaskAddRemindBar viewImportance;
    @NonNull
    public final CpTaskAddRemindBar viewRemind;
    /**
     * Top-level view of the layout, returned by getRoot. bind casts the given root to
     * ConstraintLayout, so a root of another class fails with ClassCastException once the first
     * three lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is its only caller, and bind passes arguments only after all lookups
     * returned non-null. The values are stored without further checks.
     */
    private FragmentManuallyAddTaskBinding(@NonNull ConstraintLayout rootView, @NonNull RoundRectLayout bgTip, @NonNull View chooseTimeTop, @NonNull CpTaskAddSetTimeView chooseTimeView, @NonNull ConstraintLayout clInput, @NonNull EditText etContent, @NonNull ImageView ivAuto, @NonNull ImageView ivElf, @NonNull ImageView ivExample, @NonNull ImageView ivTaskAttrAuto, @NonNull ImageView ivTaskAttrStar, @NonNull ImageView ivTip, @NonNull View line, @NonNull ConstraintLayout llBottomExample, @NonNull ConstraintLayout llBottomTip, @NonNull ConstraintLayout llEvery, @NonNull LinearLayout llTaskAttribute, @NonNull TextView tvBottomExample, @NonNull TextView tvBottomTip, @NonNull TextView tvBottomTipLi, @NonNull TextView tvCount, @NonNull TextView tvEveryday, @NonNull AppCompatTextView tvExample, @NonNull TextView tvSubmit, @NonNull TextView tvTaskAttrTime, @NonNull AppCompatTextView tvTip, @NonNull FrameLayout viewBottomTip, @NonNull View viewChecked, @NonNull CpTaskAddRemindBar viewImportance, @NonNull CpTaskAddRemindBar viewRemind) {
        this.rootView = rootView;
        this.bgTip = bgTip;
        this.chooseTimeTop = chooseTimeTop;
        this.chooseTimeView = chooseTimeView;
        this.clInput = clInput;
        this.etContent = etContent;
        this.ivAuto = ivAuto;
        this.ivElf = ivElf;
        this.ivExample = ivExample;
        this.ivTaskAttrAuto = ivTaskAttrAuto;
        this.ivTaskAttrStar = ivTaskAttrStar;
        this.ivTip = ivTip;
        this.line = line;
        this.llBottomExample = llBottomExample;
        this.llBottomTip = llBottomTip;
        this.llEvery = llEvery;
        this.llTaskAttribute = llTaskAttribute;
        this.tvBottomExample = tvBottomExample;
        this.tvBottomTip = tvBottomTip;
        this.tvBottomTipLi = tvBottomTipLi;
        this.tvCount = tvCount;
        this.tvEveryday = tvEveryday;
        this.tvExample = tvExample;
        this.tvSubmit = tvSubmit;
        this.tvTaskAttrTime = tvTaskAttrTime;
        this.tvTip = tvTip;
        this.viewBottomTip = viewBottomTip;
        this.viewChecked = viewChecked;
        this.viewImportance = viewImportance;
        this.viewRemind = viewRemind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that was passed to bind, which is the same instance as clInput.
        return rootView;
    }



    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentManuallyAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent is never reached by addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentManuallyAddTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so inflate returns the layout's own root
        // rather than parent, and that root is what bind needs. Passing parent still lets the root
        // receive layout parameters suited to that container.
        View root = inflater.inflate(R.layout.fragment_manually_add_task, parent, false);
        // Attaching is done by hand here. When attachToParent is true, parent must be non-null, or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching does not widen the search, because bind looks only inside root; the parent's
        // other children are never matched.
        return bind(root);
    }

    /**
     * Works on any view whose tree contains all 28 required IDs. rootView must itself be a
     * ConstraintLayout, as both casts to it show.
     */
    @NonNull
    public static FragmentManuallyAddTaskBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. After a failed lookup it still names the missing view when
        // control reaches the error path.
        int id;
        // Labeled block in which each lookup is nested inside the previous one's null check.
        // Falling out of the block therefore means some lookup failed, while the success path
        // returns from the innermost level.
        missingId: {
            id = R.id.bg_tip;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. The cast throws ClassCastException if the view with this ID has a
            // different class.
            RoundRectLayout bgTip = (RoundRectLayout) ViewBindings.findChildViewById(rootView, id);
            if (bgTip != null) {
                id = R.id.choose_time_top;
                // No cast here, so a view of any class under choose_time_top passes. Only a
                // missing ID fails this check; line and viewChecked are handled the same way.
                View chooseTimeTop = ViewBindings.findChildViewById(rootView, id);
                if (chooseTimeTop != null) {
                    id = R.id.choose_time_view;
                    // When several IDs are missing, only the first one in this order is reported,
                    // because the search stops at the first null.
                    CpTaskAddSetTimeView chooseTimeView = (CpTaskAddSetTimeView) ViewBindings.findChildViewById(rootView, id);
                    if (chooseTimeView != null) {
                        // Needs no lookup or null check because it is rootView itself, so id is
                        // not updated at this step.
                        ConstraintLayout clInput = (ConstraintLayout) rootView;
                        id = R.id.et_content;
                        EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (etContent != null) {
                            id = R.id.iv_auto;
                            ImageView ivAuto = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivAuto != null) {
                                id = R.id.iv_elf;
                                ImageView ivElf = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivElf != null) {
                                    id = R.id.iv_example;
                                    ImageView ivExample = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivExample != null) {
                                        id = R.id.iv_task_attr_auto;
                                        ImageView ivTaskAttrAuto = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivTaskAttrAuto != null) {
                                            id = R.id.iv_task_attr_star;
                                            ImageView ivTaskAttrStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivTaskAttrStar != null) {
                                                id = R.id.iv_tip;
                                                ImageView ivTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivTip != null) {
                                                    id = R.id.line;
                                                    View line = ViewBindings.findChildViewById(rootView, id);
                                                    if (line != null) {
                                                        id = R.id.ll_bottom_example;
                                                        ConstraintLayout llBottomExample = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (llBottomExample != null) {
                                                            id = R.id.ll_bottom_tip;
                                                            ConstraintLayout llBottomTip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (llBottomTip != null) {
                                                                id = R.id.ll_every;
                                                                ConstraintLayout llEvery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (llEvery != null) {
                                                                    id = R.id.ll_task_attribute;
                                                                    // Must be a LinearLayout, unlike the three
                                                                    // ConstraintLayout containers found just before it.
                                                                    LinearLayout llTaskAttribute = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (llTaskAttribute != null) {
                                                                        id = R.id.tv_bottom_example;
                                                                        TextView tvBottomExample = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvBottomExample != null) {
                                                                            id = R.id.tv_bottom_tip;
                                                                            TextView tvBottomTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvBottomTip != null) {
                                                                                id = R.id.tv_bottom_tip_li;
                                                                                TextView tvBottomTipLi = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvBottomTipLi != null) {
                                                                                    id = R.id.tv_count;
                                                                                    TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    // Example: if the layout lacks tv_count, id is
                                                                                    // R.id.tv_count when this check fails. Every
                                                                                    // enclosing if then falls through, and the thrown
                                                                                    // message ends with that resource's name, of the
                                                                                    // form package:id/tv_count.
                                                                                    if (tvCount != null) {
                                                                                        id = R.id.tv_everyday;
                                                                                        TextView tvEveryday = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvEveryday != null) {
                                                                                            id = R.id.tv_example;
                                                                                            // Cast to AppCompatTextView, as is tv_tip. A plain
                                                                                            // TextView under tv_example fails this cast with
                                                                                            // ClassCastException instead of reaching the
                                                                                            // NullPointerException below.
                                                                                            AppCompatTextView tvExample = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvExample != null) {
                                                                                                id = R.id.tv_submit;
                                                                                                TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvSubmit != null) {
                                                                                                    id = R.id.tv_task_attr_time;
                                                                                                    TextView tvTaskAttrTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvTaskAttrTime != null) {
                                                                                                        id = R.id.tv_tip;
                                                                                                        AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvTip != null) {
                                                                                                            id = R.id.view_bottom_tip;
                                                                                                            FrameLayout viewBottomTip = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (viewBottomTip != null) {
                                                                                                                id = R.id.view_checked;
                                                                                                                View viewChecked = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (viewChecked != null) {
                                                                                                                    id = R.id.view_importance;
                                                                                                                    // Nothing is stored until the constructor runs, so a
                                                                                                                    // failure here discards every view found so far.
                                                                                                                    CpTaskAddRemindBar viewImportance = (CpTaskAddRemindBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (viewImportance != null) {
                                                                                                                        id = R.id.view_remind;
                                                                                                                        // Last lookup. If it fails, id still equals
                                                                                                                        // R.id.view_remind when the block exits.
                                                                                                                        CpTaskAddRemindBar viewRemind = (CpTaskAddRemindBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (viewRemind != null) {
                                                                                                                            // Reached only when all 28 lookups succeeded.
                                                                                                                            // rootView is passed twice, once as the root and
                                                                                                                            // once as clInput.
                                                                                                                            return new FragmentManuallyAddTaskBinding((ConstraintLayout) rootView, bgTip, chooseTimeTop, chooseTimeView, clInput, etContent, ivAuto, ivElf, ivExample, ivTaskAttrAuto, ivTaskAttrStar, ivTip, line, llBottomExample, llBottomTip, llEvery, llTaskAttribute, tvBottomExample, tvBottomTip, tvBottomTipLi, tvCount, tvEveryday, tvExample, tvSubmit, tvTaskAttrTime, tvTip, viewBottomTip, viewChecked, viewImportance, viewRemind);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed null check. It leaves the block for the error path with
            // id still set to the lookup that failed.
            break missingId;
        }
        // getResourceName turns the numeric ID back into its full resource name, for example
        // package:id/tv_count, so the message is readable rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as NullPointerException, so a layout missing any required view fails
        // here at bind time rather than on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
