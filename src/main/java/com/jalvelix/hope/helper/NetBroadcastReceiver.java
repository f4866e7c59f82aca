/*
 * Classifies each connectivity broadcast as Wi-Fi, mobile or none and reports that one state
 * twice: first to the single listener of this receiver instance, then to every observer in the
 * static list. Observers are shared by all receivers, so registering once is enough whatever
 * receiver instance gets the broadcast.
 */
package com.jalvelix.hope.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the network change broadcast (register it for ConnectivityManager.CONNECTIVITY_ACTION)
 * and tells what the network now is: NETWORK_WIFI (1), NETWORK_MOBILE (0) or NETWORK_NONE (-1).
 * The listener set with setNetEvent hears it, and so does every NetStateChangeObserver registered
 * with registerObserver.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    /**
     * Static and guarded by its own lock, since observers may register from any thread while
     * broadcasts arrive on the main thread.
     */
    private static final List<NetStateChangeObserver> observers = new ArrayList<>();

    private NetEvevnt netEvent;

    public interface NetEvevnt {
        void onNetChange(int netMobile);
    }

    public interface NetStateChangeObserver {
        void onConnect(int type);

        void onDisconnect();
    }

    public void setNetEvent(NetEvevnt netEvent) {
        this.netEvent = netEvent;
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        synchronized (observers) {
            // A null observer or one already present is ignored, so each is called at most once
            // per broadcast.
            if (observer != null && !observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so registering for more actions does not produce extra
        // reports.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        int state = getNetWorkState(context);
        if (netEvent != null) {
            netEvent.onNetChange(state);
        }
        List<NetStateChangeObserver> current;
        synchronized (observers) {
            // Observers are copied under the lock and called outside it, so an observer may
            // unregister itself during its callback without the loop failing, and callbacks never
            // run while holding the lock.
            current = new ArrayList<>(observers);
        }
        for (NetStateChangeObserver observer : current) {
            // NETWORK_NONE goes to onDisconnect(); Wi-Fi (1) or mobile (0) goes to onConnect with
            // that value.
            if (state == NETWORK_NONE) {
                observer.onDisconnect();
            } else {
                observer.onConnect(state);
            }
        }
    }

    /** The network in use now: NETWORK_WIFI, NETWORK_MOBILE or NETWORK_NONE. */
    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager, no active network, or one not yet connected all count as
        // NETWORK_NONE.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, is reported as NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
