/*
 * Gives typed access to the mood-tag screen's views so callers need no lookups of their own.
 * Either inflate overload builds the tree from R.layout.activity_mood_tag and passes its root to
 * bind. bind can also wrap a tree that is already inflated. It finds each of the six required
 * children by id and throws, naming the first absent one, if any is missing. All fields are final
 * and set once in the private constructor, so an instance always reflects the tree it was built
 * from.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.SQLFlowLayout;

public final class ActivityMoodTagBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the passed view to ConstraintLayout,
     * so a layout whose root has another type fails with ClassCastException only after all six
     * lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ImageView ivElf;

    @NonNull
    public final ImageView ivSmile;

    /**
     * Typed as the app's SQLFlowLayout, so the view carrying layout_flow must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SQLFlowLayout layoutFlow;

    @NonNull
    public final MyTitleBar myTitleBar;

    private ActivityMoodTagBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
            @NonNull Button btnSubmit, @NonNull ImageView ivElf, @NonNull ImageView ivSmile,
            @NonNull SQLFlowLayout layoutFlow, @NonNull MyTitleBar myTitleBar) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnSubmit = btnSubmit;
        this.ivElf = ivElf;
        this.ivSmile = ivSmile;
        this.layoutFlow = layoutFlow;
        this.myTitleBar = myTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root's XML layout params have no container to resolve
     * against, and nothing is attached.
     */
    @NonNull
    public static ActivityMoodTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoodTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root rather than the
        // parent. The parent still supplies layout params during inflation, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_mood_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoodTagBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to the single error path below. At that
        // point id still holds the resource that was not found. Reaching the return means all six
        // views were present.
        missingId: {
            id = R.id.btn_add;
            // findChildViewById searches the views under rootView, not rootView itself. A null
            // result means no descendant carries this id, or the lookup found nothing of it below
            // the root.
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.iv_elf;
            ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
            if (ivElf == null) {
                break missingId;
            }

            id = R.id.iv_smile;
            ImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
            if (ivSmile == null) {
                break missingId;
            }

            id = R.id.layout_flow;
            SQLFlowLayout layoutFlow = ViewBindings.findChildViewById(rootView, id);
            if (layoutFlow == null) {
                break missingId;
            }

            id = R.id.my_title_bar;
            MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (myTitleBar == null) {
                break missingId;
            }

            // Arguments are positional and must follow the constructor's parameter order. The two
            // Buttons and the two ImageViews share types, so swapping either pair would still
            // compile but bind the wrong views.
            return new ActivityMoodTagBinding((ConstraintLayout) rootView, btnAdd, btnSubmit,
                    ivElf, ivSmile, layoutFlow, myTitleBar);
        }
        // Turns the numeric id into its full resource name, in the form package:id/entry, so the
        // message names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
