// Stand-in for the Baidu location SDK's LocationClient (not served; a fix comes from a device):
// start() delivers one fix to the registered listeners on the main thread. Its position is the
// standin.location setting ("latitude,longitude"), by default the first place of the stand-in
// place table; city, district and street are those of the nearest place of the table, when the
// option asks for an address.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import standin.places.Places;

public class LocationClient {

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) return;
            BDLocation location = fix();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation fix() {
        double[] device = Places.device();
        BDLocation location = new BDLocation();
        location.latitude = device[0];
        location.longitude = device[1];
        location.radius = 10;
        if (option.isNeedAddress) {
            Places nearest = Places.near(device[0], device[1]).get(0);
            location.city = nearest.city;
            location.district = nearest.district;
            location.street = nearest.street;
            location.streetNumber = "";
        }
        return location;
    }
}
