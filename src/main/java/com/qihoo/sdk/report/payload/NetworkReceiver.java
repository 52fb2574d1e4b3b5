/*
 * Fans out three system broadcasts (connectivity change, screen on and screen off) to a static set
 * of StateListener callbacks. register adds a listener, and on the first call only it registers
 * the single shared BroadcastReceiver; later calls just add to the set. When a broadcast arrives,
 * onReceive logs it and calls notifyListeners. notifyListeners reads the current network type and
 * connectivity once and passes that same pair to each listener's matching callback.
 */
package com.qihoo.sdk.report.payload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.Collection;
import java.util.EventListener;
import java.util.HashSet;
import java.util.Iterator;

public class NetworkReceiver {

    private static boolean registered = false;
    /**
     * Raw HashSet created lazily by register, so adding an equal listener twice keeps one entry.
     * notifyListeners assumes register has already run and this set is non-null.
     */
    private static Collection listeners;

    public static void register(Context context, StateListener listener) {
        if (listeners == null) {
            listeners = new HashSet();
        }
        listeners.add(listener);
        registerReceiverOnce(context);
    }

    static void notifyListeners(Context context, String action) {
        try {
            int ntype = Logger.getNetworkType(context);
            boolean hasnet = Logger.isNetworkConnected(context);

            // One try covers the whole loop, so an exception from a listener is logged and the
            // listeners after it get no call for this broadcast.
            for (Iterator it = listeners.iterator(); it.hasNext(); ) {
                StateListener listener = (StateListener) it.next();
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    listener.onConnectivityChanged(hasnet, ntype);
                } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                    listener.onScreenOn(hasnet, ntype);
                } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                    listener.onScreenOff(hasnet, ntype);
                }
            }
        } catch (Exception e) {
            Logger.logError("BM", "", e);
        }
    }

    private static BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger.log("BM", action);
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                Logger.log("BM", "网络状态已经改变");
                notifyListeners(context, action);
            } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
                Logger.log("BM", "屏幕已解锁");
                notifyListeners(context, action);
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                Logger.log("BM", "已锁屏");
                notifyListeners(context, action);
            }


        }
    };

    private static void registerReceiverOnce(Context context) {
        Logger.log("BM", "StartRegisterReceiver:" + registered + ",listeners.size:" + listeners.size());
        if (registered == false) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);

            // Registering through the application context ties the receiver to the application's
            // lifetime rather than to the context passed in.
            context.getApplicationContext().registerReceiver(receiver, filter);
            registered = true;
        }
        Logger.log("BM", "EndRegisterReceiver:" + registered + ",listeners.size:" + listeners.size());
    }

    public interface StateListener extends EventListener {
        void onConnectivityChanged(boolean hasnet, int ntype);

        void onScreenOn(boolean hasnet, int ntype);

        void onScreenOff(boolean hasnet, int ntype);
    }
}
