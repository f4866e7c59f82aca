// Stand-in for RxPermissions 2 (not served): request(..) asks the framework (through a headless fragment) for the
// permissions not yet granted and emits true once when all of them are granted, false otherwise.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {
    private final FragmentActivity mActivity;
    private final FragmentManager mFragmentManager;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        mFragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        mActivity = fragment.requireActivity();
        mFragmentManager = fragment.getChildFragmentManager();
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                final List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (!isGranted(permission)) missing.add(permission);
                }
                // An empty permission list also lands here and gives true, while the library
                // throws IllegalArgumentException when no permission is passed.
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                final boolean[] allGranted = {true};
                final int[] pending = {missing.size()};
                fragment().request(missing.toArray(new String[0]), new RxPermissionsFragment.ResultListener() {
                    @Override
                    public void onResult(String name, boolean granted, boolean shouldShowRationale) {
                        allGranted[0] &= granted;
                        if (--pending[0] == 0) {
                            emitter.onNext(allGranted[0]);
                            emitter.onComplete();
                        }
                    }
                });
            }
        });
    }

    /**
     * Private here, though the library offers isGranted as a public method.
     */
    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment fragment() {
        RxPermissionsFragment fragment = (RxPermissionsFragment) mFragmentManager.findFragmentByTag(RxPermissionsFragment.TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            mFragmentManager.beginTransaction().add(fragment, RxPermissionsFragment.TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
