/*
 * Binds the dialog_custom_voice_remind layout, exposing a background image, a close image and a
 * next widget as typed fields. inflate creates the tree and passes the root to bind, which looks
 * up all three children and constructs the binding only if none is missing. No field aliases the
 * root; it is reachable only through getRoot.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogCustomVoiceRemindBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * ImageFilterView from ConstraintLayout's utils package, found under bg_image.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView bgImage;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Custom widget found under the id next; bind throws ClassCastException if that view is
     * another class.
     */
    @NonNull
    public final com.jalvelix.hope.widght.LineNextView next;

    /**
     * Reached only through bind, after all three lookups returned non-null views.
     */
    private DialogCustomVoiceRemindBinding(

            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView

            ,@NonNull androidx.constraintlayout.utils.widget.ImageFilterView bgImage

            ,@NonNull android.widget.ImageView ivClose

            ,@NonNull com.jalvelix.hope.widght.LineNextView next

    ) {
        this.rootView = rootView;

        this.bgImage = bgImage;

        this.ivClose = ivClose;

        this.next = next;

    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomVoiceRemindBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCustomVoiceRemindBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root even when a parent is
        // given.
        View root = layoutInflater.inflate(R.layout.dialog_custom_voice_remind, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is bg_image, iv_close, next; rootView must be a ConstraintLayout for the cast
     * at the return.
     */
    @NonNull
    public static DialogCustomVoiceRemindBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block means one lookup failed and id still holds that view's id.
        missingId: {

            id = R.id.bg_image;
            androidx.constraintlayout.utils.widget.ImageFilterView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.iv_close;
            android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.next;
            com.jalvelix.hope.widght.LineNextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            return new DialogCustomVoiceRemindBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView

                    , bgImage

                    , ivClose

                    , next

            );
        }
        // Turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
