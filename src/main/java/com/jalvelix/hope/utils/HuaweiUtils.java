/*
 * Detects Honor devices by Build.MANUFACTURER, compared without case, and splits them by the
 * ro.build.version.emui system property, read through reflection on the hidden
 * SystemProperties.get. A device whose property contains MagicUI or MagicOS is reported by
 * isHonorOldDevice, and isHonorNewDevice is true only for Honor devices without that.
 */
package com.jalvelix.hope.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HuaweiUtils {
    /**
     * 是否是荣耀手机
     * @return 是否是荣耀新手机
     */
    public static boolean isHonorNewDevice() {
        return isHonorDevice() && !isHonorOldDevice();
    }

    public static boolean isHonorDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase("HONOR");
    }

    public static boolean isHonorOldDevice() {
        String buildVersion = getBuildVersion("ro.build.version.emui");
        if (!TextUtils.isEmpty(buildVersion) && (buildVersion.contains("MagicUI") || buildVersion.contains("MagicOS"))) {
            return true;
        }
        return false;
    }

    public static String getBuildVersion(String key) {
        String buildVersion = "";
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method declaredMethod = clz.getDeclaredMethod("get", String.class);
            // get is static, so the receiver passed to invoke is ignored; any failure is logged
            // and leaves the empty string, which isHonorOldDevice treats as false.
            buildVersion = (String) declaredMethod.invoke(clz, key);
        } catch (ClassNotFoundException e) {
            Log.e("HONOR", "getBuildVersion ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("HONOR", "getBuildVersion NoSuchMethodException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("HONOR", "getBuildVersion IllegalAccessException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Log.e("HONOR", "getBuildVersion InvocationTargetException" + e.getMessage());
        } catch (Exception e) {
            Log.e("HONOR", "getBuildVersion Exception" + e.getMessage());
        }
        Log.i("HONOR", "getBuildVersion: " + buildVersion);
        return buildVersion;
    }
}
