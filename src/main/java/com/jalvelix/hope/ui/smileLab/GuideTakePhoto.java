package com.jalvelix.hope.ui.smileLab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvelix.hope.databinding.DilaogGuideTakePhotoBinding;
import com.jalvelix.hope.fragment.BaseDialogFragment;

/**
 * Dialog shown after the mood cure card closes: it points the user at taking a smile photo.
 */
public class GuideTakePhoto extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DilaogGuideTakePhotoBinding binding = DilaogGuideTakePhotoBinding.inflate(inflater, container, false);
        binding.ivClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
