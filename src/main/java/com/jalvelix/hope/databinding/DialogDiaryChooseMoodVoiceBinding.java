/*
 * Binds the dialog_diary_choose_mood_voice layout, giving typed access to its mood images, blur
 * view, play image, typewriter text view, mood label and frame container. inflate produces the
 * view tree and passes its root to bind; bind looks up eight children by id in a fixed order and
 * constructs the binding only when all are found. The binding stores view references and nothing
 * else. Its custom view types, BlurringView and TypeWriteTextView, must match the classes inflated
 * from the layout or bind fails while assigning them.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogDiaryChooseMoodVoiceBinding implements ViewBinding {
    /**
     * Root returned by getRoot; no other field refers to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView bgMood;

    /**
     * Typed as the app's BlurringView; bind throws ClassCastException if the blur_view element
     * inflates as another class.
     */
    @NonNull
    public final com.jalvelix.hope.widght.BlurringView blurView;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivMood;

    @NonNull
    public final android.widget.ImageView ivPlay;

    /**
     * Third ImageFilterView in the layout, under the id temp; required like the others.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView temp;

    /**
     * Custom text view type; its class must match the view inflated for tv_content.
     */
    @NonNull
    public final com.jalvelix.hope.ui.man.customView.TypeWriteTextView tvContent;

    @NonNull
    public final TextView tvMood;

    /**
     * FrameLayout under view_mood; a different ViewGroup class there makes bind throw.
     */
    @NonNull
    public final android.widget.FrameLayout viewMood;

    /**
     * Private so that only bind, which has checked each view for null, can create instances.
     */
    private DialogDiaryChooseMoodVoiceBinding(

            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView

            ,@NonNull androidx.constraintlayout.utils.widget.ImageFilterView bgMood

            ,@NonNull com.jalvelix.hope.widght.BlurringView blurView

            ,@NonNull androidx.constraintlayout.utils.widget.ImageFilterView ivMood

            ,@NonNull android.widget.ImageView ivPlay

            ,@NonNull androidx.constraintlayout.utils.widget.ImageFilterView temp

            ,@NonNull com.jalvelix.hope.ui.man.customView.TypeWriteTextView tvContent

            ,@NonNull TextView tvMood

            ,@NonNull android.widget.FrameLayout viewMood

    ) {
        this.rootView = rootView;

        this.bgMood = bgMood;

        this.blurView = blurView;

        this.ivMood = ivMood;

        this.ivPlay = ivPlay;

        this.temp = temp;

        this.tvContent = tvContent;

        this.tvMood = tvMood;

        this.viewMood = viewMood;

    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDiaryChooseMoodVoiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment; the caller places getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogDiaryChooseMoodVoiceBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root even when parent is given.
        View root = layoutInflater.inflate(R.layout.dialog_diary_choose_mood_voice, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up bg_mood, blur_view, iv_mood, iv_play, temp, tv_content, tv_mood and view_mood in
     * that order; rootView must be a ConstraintLayout for the cast at the return.
     */
    @NonNull
    public static DialogDiaryChooseMoodVoiceBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw can name the id that failed.
        int id;
        // Leaving this block by break skips the constructor and reaches the throw.
        missingId: {

            id = R.id.bg_mood;
            androidx.constraintlayout.utils.widget.ImageFilterView bgMood = ViewBindings.findChildViewById(rootView, id);
            if (bgMood == null) {
                break missingId;
            }

            id = R.id.blur_view;
            com.jalvelix.hope.widght.BlurringView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.iv_mood;
            androidx.constraintlayout.utils.widget.ImageFilterView ivMood = ViewBindings.findChildViewById(rootView, id);
            if (ivMood == null) {
                break missingId;
            }

            id = R.id.iv_play;
            android.widget.ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.temp;
            androidx.constraintlayout.utils.widget.ImageFilterView temp = ViewBindings.findChildViewById(rootView, id);
            if (temp == null) {
                break missingId;
            }

            id = R.id.tv_content;
            com.jalvelix.hope.ui.man.customView.TypeWriteTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_mood;
            TextView tvMood = ViewBindings.findChildViewById(rootView, id);
            if (tvMood == null) {
                break missingId;
            }

            id = R.id.view_mood;
            android.widget.FrameLayout viewMood = ViewBindings.findChildViewById(rootView, id);
            if (viewMood == null) {
                break missingId;
            }

            return new DialogDiaryChooseMoodVoiceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView

                    , bgMood

                    , blurView

                    , ivMood

                    , ivPlay

                    , temp

                    , tvContent

                    , tvMood

                    , viewMood

            );
        }
        // Example: if blur_view is missing, bg_mood was already found, id holds R.id.blur_view,
        // and the message names blur_view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so no caller receives a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
