// Stand-in for the Tencent location SDK's manager (see TencentLocation): once the user agreed to the privacy terms,
// requestLocationUpdates delivers a fix on the given looper, then one every request interval until removeUpdates.
// The position is the device's from the stand-in places table (system property standin.location), the names are
// those of the nearest place in the table.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import standin.places.Places;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    /** Returns 0 when the updates are started, 1 without the user's agreement to the privacy terms. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        if (!userAgreePrivacy) return 1;
        removeUpdates(listener);
        Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        Runnable fix = new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(currentFix(), TencentLocation.ERROR_OK, "OK");
                handler.postDelayed(this, Math.max(1000, request.getInterval()));
            }
        };
        updates.put(listener, () -> handler.removeCallbacks(fix));
        handler.post(fix);
        return 0;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return requestLocationUpdates(request, listener, Looper.myLooper());
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable stop = updates.remove(listener);
        if (stop != null) stop.run();
    }

    static TencentLocation currentFix() {
        double[] position = Places.device();
        Places place = Places.near(position[0], position[1]).get(0);
        return new TencentLocation() {
            public double getLatitude() { return position[0]; }
            public double getLongitude() { return position[1]; }
            public float getAccuracy() { return 30f; }
            public float getBearing() { return 0f; }
            public double getDirection() { return 0d; }
            public String getProvince() { return place.city; }
            public String getCity() { return place.city; }
            public String getDistrict() { return place.district; }
            public String getStreet() { return place.street; }
            public String getStreetNo() { return ""; }
            public String getAddress() { return place.address; }
            // The place table carries no administrative division codes.
            public String getadCode() { return null; }
        };
    }
}
