// Stand-in for Matisse's SelectionCreator (not served): collects the picker options and starts the picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.filter.ApplyFitter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import matisse.engine.ImageEngine;

public final class SelectionCreator {
    /** The options of the picker being opened (one picker is open at a time, as in Matisse). */
    public static final class Spec {
        public Set<MimeType> mimeTypes;
        public boolean showSingleMediaType;
        public boolean countable;
        public boolean capture;
        public CaptureStrategy captureStrategy;
        public int themeId;
        public int maxSelectable = 1;
        public float thumbnailScale = 0.5f;
        public ImageEngine imageEngine;
        public boolean originalable;
        public int originalMaxSize = Integer.MAX_VALUE;
        public OnSelectedListener onSelectedListener;
        public OnCheckedListener onCheckedListener;
        public final List<ApplyFitter> applyFilters = new ArrayList<>();
    }

    public static Spec sSpec;

    private final Matisse mMatisse;
    private final Spec mSpec = new Spec();

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mSpec.mimeTypes = mimeTypes;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mSpec.countable = countable;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mSpec.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mSpec.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        mSpec.themeId = themeId;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        mSpec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        // This stub does no range check, whereas Matisse throws IllegalArgumentException unless
        // the scale is in (0, 1].
        mSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mSpec.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        mSpec.originalable = enable;
        return this;
    }

    /** Largest original (MB) that may be picked. */
    public SelectionCreator maxOriginalSize(int size) {
        mSpec.originalMaxSize = size;
        return this;
    }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        mSpec.onSelectedListener = listener;
        return this;
    }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        mSpec.onCheckedListener = listener;
        return this;
    }

    public SelectionCreator addApplyFilter(ApplyFitter filter) {
        if (filter != null) mSpec.applyFilters.add(filter);
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) return;
        sSpec = mSpec;
        Intent intent = new Intent(activity, MatisseActivity.class);
        Fragment fragment = mMatisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
