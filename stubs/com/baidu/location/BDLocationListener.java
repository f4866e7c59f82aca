// Stand-in for the Baidu location SDK's BDLocationListener (not served): receives the fixes of
// the stand-in LocationClient.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
