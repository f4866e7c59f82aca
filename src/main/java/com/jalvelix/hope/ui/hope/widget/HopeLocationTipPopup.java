package com.jalvelix.hope.ui.hope.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;

/**
 * The tips of the hope location page (what located and unlocated hopes mean). The close button
 * dismisses it.
 */
public class HopeLocationTipPopup extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hope_locaiton_tips, container);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
