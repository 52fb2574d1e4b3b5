/*
 * Broadcast receiver that sorts the current network into a status, a network type and an optional
 * Wi-Fi name on every broadcast it gets. It hands them to LogReporter.recordNetworkEvent with no
 * sn or session id. Status 1 means an active network was found. Status 2 with type -1 means none
 * was found.
 */
package com.qihoo.jiasdk.log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.qihoo.jiasdk.util.LogUtil;

public class NetStatueReceiver extends BroadcastReceiver {
	private static String getConnectedSsid(Context context) {
		String ssid = "";
		try {
			ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo wifiNetworkInfo = connManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			boolean connected = wifiNetworkInfo.isConnected();
			if (connected) {
				WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
				ssid = wifiInfo.getSSID();
				// The SSID is often wrapped in double quotes, and this removes them. It returns ""
				// when Wi-Fi is not connected or any call throws.
				if ((ssid.charAt(0) == '"')
						&& (ssid.charAt(ssid.length() - 1) == '"')) {
					ssid = ssid.substring(1, ssid.length() - 1);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ssid;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// 存放状态参数
		int status = 2;
		// These defaults stay in place when there is no active network, giving status 2, type -1
		// and no SSID.
		int networkType = -1;
		String gatewaySSID = null;

		// 获取手机的连接服务管理器
		ConnectivityManager conn = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (conn != null) {
			// 获取网络的连接情况
			NetworkInfo net = conn.getActiveNetworkInfo();
			if (net != null) {
				// 判断是wifi的连接，还是移动网络的连接
				if ((net.getType() == ConnectivityManager.TYPE_WIFI)) {

					networkType = 0;
					// Wi-Fi is recorded as type 0, with a label prefix in front of the SSID.
					gatewaySSID = "gatewaySSID：" + getConnectedSsid(context);
					status = 1;
				} else {

					networkType = net.getSubtype();// 获取移动网络的类型
					// A mobile network is recorded by its subtype, and an unknown subtype (0) is
					// recorded as 16.
					if (networkType == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
						// 未知的移动网络类型记为16
						networkType = 16;
						status = 1;
					} else {
						gatewaySSID = null;
						status = 1;
					}

				}
			}
		} else {

			gatewaySSID = null;
			status = 2;
			networkType = -1;

		}

		if (status == 1) {
			LogUtil.logDebug("NetStatueReceiver startService");
		}
		// The event is recorded whether or not a network was found.
		LogReporter.getInstance().recordNetworkEvent(null, null,
				LogReporter.STATUS_TIMEOUT, status, networkType, gatewaySSID);
	}

}
