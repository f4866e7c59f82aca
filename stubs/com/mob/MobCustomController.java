// Stand-in for MobSDK (not served): lets the app limit what the SDK may collect.
package com.mob;

import android.content.pm.PackageInfo;

import java.util.List;

public abstract class MobCustomController {

    public List<PackageInfo> getPackageInfos() {
        return null;
    }

    public boolean isAppListDataEnable() {
        return true;
    }
}
