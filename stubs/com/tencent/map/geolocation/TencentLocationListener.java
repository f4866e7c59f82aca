// Stand-in for the Tencent location SDK's listener (see TencentLocation): told of each fix and of status changes.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
