/*
 * Reports whether a service, given by its fully qualified class name, is among the services
 * ActivityManager lists as running.
 */
package com.jalvelix.hope.service;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.jalvelix.hope.utils.StringUtils;

import java.util.ArrayList;

public class ServiceUtils {
    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context context, String ServiceName) {
        // An empty name returns false without querying the system.
        if (StringUtils.isEmpty(ServiceName)) {
            return false;
        }
        try {
            ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for at most 1000 running services, so a match beyond that count is not seen.
            // Any exception, including from the cast, is caught below and gives false.
            ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager
                    .getRunningServices(1000);

            for (int i = 0; i < runningService.size(); i++) {
                Log.i("服务运行1：", runningService.get(i).service.getClassName() + "" );
                // The full class name must match exactly; a simple name never matches.
                if (runningService.get(i).service.getClassName().equals(ServiceName)) {

                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
