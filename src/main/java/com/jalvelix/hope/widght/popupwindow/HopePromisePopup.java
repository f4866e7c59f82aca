package com.jalvelix.hope.widght.popupwindow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;

/**
 * 希望的约定: shows the promise of the capsules full screen; a tap on it dismisses it.
 */
public class HopePromisePopup extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hope_promis, container);
        view.findViewById(R.id.ll_content).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        fullscreen();
    }
}
