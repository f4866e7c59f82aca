/*
 * Full-screen black dialog holding one PhotoView built in code. The image path travels in the
 * argument bundle under "path", and a tap on the view dismisses the dialog.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.widght.PhotoView.PhotoView;

/**
 * Full-screen dialog showing the photo file at path, zoomable; a tap closes it.
 */
public class ImageviewPopup extends BaseDialogFragment {

    /**
     * Used when the framework recreates the fragment; the arguments are restored then.
     */
    public ImageviewPopup() {
    }

    public ImageviewPopup(String path) {
        Bundle args = new Bundle();
        args.putString("path", path);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before the view is returned, because requestFeature must come before the window's
        // content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        PhotoView photoView = new PhotoView(getContext());
        // Requires the arguments bundle, which the path constructor sets.
        ImageLoaderUtil.loadFile(getContext(), getArguments().getString("path"), photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return photoView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart, after super.onStart shows the dialog, so both dimensions fill the
        // screen.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
