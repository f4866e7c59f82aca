/*
 * Holds typed references to the views of the dialog_loction_welcom resource: a LinearLayout root,
 * a CircleImageView from the hdodenhof library, two ImageViews, a LinearLayout, a RelativeLayout
 * and five TextViews. Both inflate overloads create the tree and pass its root to bind. bind
 * resolves ten children by id, one after another. It returns an instance only when none is
 * missing, and otherwise throws a NullPointerException carrying the first missing id's resource
 * name.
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

public final class DialogLoctionWelcomBinding implements ViewBinding {
    /**
     * Private and returned by getRoot(). Its type matches the LinearLayout cast in bind, which
     * fails with ClassCastException for any other root type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as the library's CircleImageView, so the view bound to the avatar id must be of
     * that class.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLookOver;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWelcome;

    /**
     * Private, so bind is the only producer of instances, and it passes only views it has found.
     */
    private DialogLoctionWelcomBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
                                       @NonNull ImageView back, @NonNull ImageView imageView,
                                       @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlContent,
                                       @NonNull TextView textView3, @NonNull TextView tvDate,
                                       @NonNull TextView tvLookOver, @NonNull TextView tvName,
                                       @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.back = back;
        this.imageView = imageView;
        this.llTitle = llTitle;
        this.rlContent = rlContent;
        this.textView3 = textView3;
        this.tvDate = tvDate;
        this.tvLookOver = tvLookOver;
        this.tvName = tvName;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root passed to bind. Attaching it to a window or container is left to the
        // caller.
        return rootView;
    }

    @NonNull
    public static DialogLoctionWelcomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoctionWelcomBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. The parent, when present, only supplies the
        // root's layout params, and the attach below is done by hand so that bind gets the root
        // view.
        View root = inflater.inflate(R.layout.dialog_loction_welcom, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoctionWelcomBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        missingId: {
            // Lookups run in this order, and only the first missing child is reported, even if
            // later ones are also absent.
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The id name imageView is looked up like any other and stored under the same field
            // name.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            // textView3 follows the same pattern. Its id name is used as the field name without
            // change.
            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_look_over;
            TextView tvLookOver = ViewBindings.findChildViewById(rootView, id);
            if (tvLookOver == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // All ten lookups succeeded. The cast requires a LinearLayout root.
            return new DialogLoctionWelcomBinding((LinearLayout) rootView, avatar, back, imageView,
                    llTitle, rlContent, textView3, tvDate, tvLookOver, tvName, tvWelcome);
        }
        // Example: if avatar, back and imageView are found but ll_title is not, id equals
        // R.id.ll_title here, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
