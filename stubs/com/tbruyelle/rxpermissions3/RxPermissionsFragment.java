// Stand-in for RxPermissions 3's headless fragment (not served): asks the framework for permissions and reports each result.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {
    static final String TAG = "RxPermissions";
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    interface ResultListener {
        void onResult(String name, boolean granted, boolean shouldShowRationale);
    }

    /**
     * Each permission keeps only its latest listener, whereas the library keeps a PublishSubject
     * per permission that RxPermissions subscribes to.
     */
    private final Map<String, ResultListener> mListeners = new HashMap<>();

    public RxPermissionsFragment() {
    }

    void request(String[] permissions, ResultListener listener) {
        for (String permission : permissions) mListeners.put(permission, listener);
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) return;
        for (int i = 0; i < permissions.length; i++) {
            ResultListener listener = mListeners.remove(permissions[i]);
            if (listener == null) continue;
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            listener.onResult(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i]));
        }
    }
}
