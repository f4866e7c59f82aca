/*
 * Offers two choices for a map point in a full-width dimmed dialog that shows the user's avatar:
 * create for yourself or create for someone else. The caller sets the LatLng and a
 * CreateLocationListener before showing. A choice passes the LatLng to the matching listener
 * method and dismisses, and every dismissal is also reported through the listener's onDismiss.
 * Tapping the moon image wobbles both choice rows.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.UserSession;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CreateLocationPopup extends BaseDialogFragment {
    @BindView(R.id.ll_to_self)
    LinearLayout llToSelf;
    @BindView(R.id.ll_to_other)
    LinearLayout llToOpther;
    @BindView(R.id.iv_to_self)
    ImageView ivToSelf;
    @BindView(R.id.iv_to_other)
    ImageView ivToOther;
    /**
     * This point is passed to either choice. If it is still null when the view is created, the
     * dialog closes at once.
     */
    LatLng latLng;

    CreateLocationListener createLocationListener;

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_create_location, null, false);
        ButterKnife.bind(this, view);
        // Loads the cached user's head image into the self option, cropped to a circle.
        ImageLoaderUtil.loadCircle(mActivity, UserSession.getCacheUser().getHeadImgUrl(), ivToSelf);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dismissing here closes the dialog before use when setLatLng was never called; onDismiss
        // still notifies the listener.
        if (latLng == null) {
            dismiss();
        }
    }

    @OnClick(R.id.ll_to_self)
    public void createBySelf() {
        // With no listener, the tap neither reports nor dismisses.
        if (createLocationListener != null) {
            createLocationListener.createBySelf(latLng);
            dismiss();
        }
    }

    @OnClick(R.id.iv_moon)
    public void startAnimate() {
        animation(llToOpther);
        animation(llToSelf);
    }

    @OnClick(R.id.ll_to_other)
    public void createByOther() {
        if (createLocationListener != null) {
            createLocationListener.createByOther(latLng);
            dismiss();
        }
    }

    public interface CreateLocationListener {
        void createByOther(LatLng latLng);

        void createBySelf(com.tencent.tencentmap.mapsdk.maps.model.LatLng latLng);

        void onDismiss();
    }

    /**
     * Stores the listener used by both choices and by onDismiss; setting it again replaces the
     * previous one.
     */
    public void SetOpenSuccessListener(CreateLocationListener onViewClickListener) {
        this.createLocationListener = onViewClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called after the base handling for every dismissal, whether it comes from a choice, a
        // missing LatLng or a cancel.
        if (createLocationListener != null) {
            createLocationListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Zero decor padding plus MATCH_PARENT width lets the dialog span the screen. These
        // attributes are applied in onStart, when the dialog's window already exists.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getDialog().getWindow().setAttributes(layoutParams);
        // A dim amount of 0.85 is requested on each start.
        setDimAmount(0.85f);
    }

    public void animation(View view) {
        // Rotates from 0 to 5 to -5 degrees. With two repeats the swing plays three times, 900ms
        // in total, restarting from 0 each time.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, 5, -5);
        animator.setRepeatCount(2);
        animator.setDuration(300);
        animator.start();
    }
}
