/*
 * Binds the dialog_vision_update layout, whose root is a FrameLayout, to eleven typed view fields.
 * inflate builds the tree from the layout resource and passes its root to bind, and bind can also
 * be called on a root obtained elsewhere. Each child is found by resource ID in field order, and
 * the object is built only if all eleven are found. The first absent view ends the search and is
 * reported by name in a NullPointerException. Fields are final and set once in the private
 * constructor, so an instance always carries every view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.CustomProgressBar;

/**
 * 版本更新
 */
public final class DialogVisionUpdateBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; unlike the other fields it is the view passed to bind,
     * not a lookup result.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout bottomButton;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView message;

    @NonNull
    public final ImageView messageImage;

    @NonNull
    public final Button negativeButton;

    /**
     * Typed as the project's CustomProgressBar; the assignment in bind casts to that class, so the
     * layout must declare it under number_progress_bar or binding fails with ClassCastException.
     */
    @NonNull
    public final CustomProgressBar numberProgressBar;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleImage;

    private DialogVisionUpdateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomButton,
            @NonNull LinearLayout content, @NonNull EditText etPassword, @NonNull LinearLayout llTitle,
            @NonNull TextView message, @NonNull ImageView messageImage, @NonNull Button negativeButton,
            @NonNull CustomProgressBar numberProgressBar, @NonNull Button positiveButton, @NonNull TextView title,
            @NonNull ImageView titleImage) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.content = content;
        this.etPassword = etPassword;
        this.llTitle = llTitle;
        this.message = message;
        this.messageImage = messageImage;
        this.negativeButton = negativeButton;
        this.numberProgressBar = numberProgressBar;
        this.positiveButton = positiveButton;
        this.title = title;
        this.titleImage = titleImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root carries no container layout params until the caller
     * attaches getRoot() somewhere.
     */
    @NonNull
    public static DialogVisionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVisionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater returning the layout root instead of parent, which bind
        // requires; parent still supplies layout params when non-null.
        View root = inflater.inflate(R.layout.dialog_vision_update, parent, false);
        // attachToParent true needs a non-null parent; with null, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVisionUpdateBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to report its ID.
        int id;
        // id always holds the ID being tried. For example, if message is missing, the four earlier
        // lookups succeed, the block breaks with id set to R.id.message, and that name goes into
        // the exception.
        missingId: {
            id = R.id.bottom_button;
            LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            // Here content is a child found by its own ID, not the root as in the medal dialog
            // binding.
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.message_image;
            ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
            if (messageImage == null) {
                break missingId;
            }

            id = R.id.negativeButton;
            Button negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.number_progress_bar;
            CustomProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (numberProgressBar == null) {
                break missingId;
            }

            id = R.id.positiveButton;
            Button positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_image;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a FrameLayout,
            // even when every child was found.
            return new DialogVisionUpdateBinding((FrameLayout) rootView, bottomButton, content, etPassword, llTitle,
                    message, messageImage, negativeButton, numberProgressBar, positiveButton, title, titleImage);
        }
        // Converts the numeric ID to its resource name, so the message reads as a layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
