/*
 * Shows a transparent, untitled dialog from the view_find_columbus layout with one button. A tap
 * on the button reports its id to the OnViewClickListener and closes the dialog.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnViewClickListener;

public class ColumbusCanCretePopup extends BaseDialogFragment {
    OnViewClickListener onViewClickListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.view_find_columbus, null, false);
        view.findViewById(R.id.btn_to_identify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing and the dialog stays open. The view
                // argument passed to the listener is always null.
                if(onViewClickListener!=null){
                    onViewClickListener.onViewClick(null, v.getId());
                    dismiss();
                }
            }
        });
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart() and passes a dim amount of 0 on every start.
        setDimAmount(0.f);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

}
