// Stand-in for Matisse (not served): from(..).choose(..)...forResult(code) opens a picker over the device's media
// (the system's ACTION_GET_CONTENT, hosted by ui.MatisseActivity); obtain*Result read what it returned.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_USER_SIZE = "extra_result_user_size";
    public static final String EXTRA_RESULT_USER_AMOUNT = "extra_result_user_amount";

    private final Activity mActivity;
    private final Fragment mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }

    /** Set by an ApplyFitter's applyNext extras. */
    public static boolean obtainUserSizeResult(Intent data) {
        return data.getBooleanExtra(EXTRA_RESULT_USER_SIZE, false);
    }

    /** Set by an ApplyFitter's applyNext extras. */
    public static boolean obtainUserAmountResult(Intent data) {
        return data.getBooleanExtra(EXTRA_RESULT_USER_AMOUNT, false);
    }

    /**
     * The mediaTypeExclusive argument is ignored here. In Matisse, true keeps images and videos
     * from being picked in the same selection.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mActivity;
    }

    Fragment getFragment() {
        return mFragment;
    }
}
