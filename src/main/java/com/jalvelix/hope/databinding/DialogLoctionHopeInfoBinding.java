/*
 * Holds typed references to the views of the dialog_loction_hope_info resource: a LinearLayout
 * root, a CircleImageView from the hdodenhof library, an ImageView, a LinearLayout, three
 * RelativeLayouts and eight TextViews. inflate produces the view tree and passes its root to bind.
 * bind performs fourteen id lookups in a fixed order. It either constructs an instance holding all
 * fourteen views or throws a NullPointerException naming the first id it could not find. Several
 * ids here, such as tv_label, tv_submit and rl_content, also appear in other bindings, but each
 * binding searches only under its own root.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogLoctionHopeInfoBinding implements ViewBinding {
    /**
     * Private and exposed by getRoot(). bind casts the inflated root to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as the library's CircleImageView, so the view with the avatar id must be that
     * class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView back;

    /**
     * Typed as LinearLayout while the root is also a LinearLayout. This field comes from the
     * ll_back id lookup, not from the root.
     */
    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvHoldTime;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLatitude;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSexAge;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvSynopsis;

    /**
     * Private. Only bind creates instances, after checking that each of the fourteen views is
     * non-null.
     */
    private DialogLoctionHopeInfoBinding(@NonNull LinearLayout rootView,
                                         @NonNull CircleImageView avatar, @NonNull ImageView back,
                                         @NonNull LinearLayout llBack, @NonNull RelativeLayout rlBottom,
                                         @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTop,
                                         @NonNull TextView title, @NonNull TextView tvHoldTime,
                                         @NonNull TextView tvLabel, @NonNull TextView tvLatitude,
                                         @NonNull TextView tvName, @NonNull TextView tvSexAge,
                                         @NonNull TextView tvSubmit, @NonNull TextView tvSynopsis) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.back = back;
        this.llBack = llBack;
        this.rlBottom = rlBottom;
        this.rlContent = rlContent;
        this.rlTop = rlTop;
        this.title = title;
        this.tvHoldTime = tvHoldTime;
        this.tvLabel = tvLabel;
        this.tvLatitude = tvLatitude;
        this.tvName = tvName;
        this.tvSexAge = tvSexAge;
        this.tvSubmit = tvSubmit;
        this.tvSynopsis = tvSynopsis;
    }

    /**
     * Returns the LinearLayout root that bind received, unchanged.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoctionHopeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument inflate with a null parent and false, so the caller must attach
        // the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoctionHopeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false as attachToRoot so that the inflater returns the layout root rather than
        // the parent. A given parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.dialog_loction_hope_info, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoctionHopeInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // Each step first stores the id and then looks it up. A break leaves id pointing at
            // the view that was not found.
            id = R.id.avatar;
            // The lookup is typed to CircleImageView, so a view of another class under this id
            // throws ClassCastException rather than reaching the null check.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            // Same lookup pattern with the title id. It has no tv_ prefix, but it is still bound
            // as a TextView.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_hold_time;
            TextView tvHoldTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHoldTime == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_latitude;
            TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
            if (tvLatitude == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sex_age;
            TextView tvSexAge = ViewBindings.findChildViewById(rootView, id);
            if (tvSexAge == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_synopsis;
            TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
            if (tvSynopsis == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed. The cast requires the root to be a
            // LinearLayout.
            return new DialogLoctionHopeInfoBinding((LinearLayout) rootView, avatar, back, llBack,
                    rlBottom, rlContent, rlTop, title, tvHoldTime, tvLabel, tvLatitude, tvName,
                    tvSexAge, tvSubmit, tvSynopsis);
        }
        // Example: if avatar through tv_latitude are found but tv_name is missing, the message
        // names tv_name, and tv_sex_age, tv_submit and tv_synopsis are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
