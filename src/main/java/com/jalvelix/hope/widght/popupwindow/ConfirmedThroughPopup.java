/*
 * Shows a transparent, untitled dialog holding a NextView and forwards taps on it to a
 * NextOnClickListener. The NextView's show() runs when the view is created and again on every
 * resume. The tap handler does not dismiss the dialog.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.widght.userguideview.NextView;

public class ConfirmedThroughPopup extends BaseDialogFragment {

    @BindView(R.id.nv_next)
    NextView nvNext;
    NextOnClickListener nextOnClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_confirmed_through, null, false);
        ButterKnife.bind(this, view);
        nvNext.show();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this repeats on each resume, returning to the dialog calls show() again after
        // the first call in onCreateView.
        nvNext.show();
    }

    public void setNextOnClickListener(NextOnClickListener nextOnClickListener) {
        this.nextOnClickListener = nextOnClickListener;
    }

    /**
     * Bound through ButterKnife.bind in onCreateView; with no listener set, a tap is ignored.
     */
    @OnClick(R.id.nv_next)
    public void next() {
        if (nextOnClickListener != null) {
            nextOnClickListener.next();
        }
    }

    public interface NextOnClickListener {
        void next();
    }
}
