// Stand-in for the JPush SDK's service (not served): the app's subclass is declared in the manifest;
// with no push connection it has nothing to run and binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
