/*
 * Schedules broadcasts to AlarmTaskReceiver through the system AlarmManager, using one lazily
 * created shared instance. Each method builds an explicit Intent whose action carries the task
 * name, wraps it in a broadcast PendingIntent with FLAG_UPDATE_CURRENT, and registers or cancels
 * it. The action and the request code identify the PendingIntent, so a later call with the same
 * action and code replaces the earlier alarm instead of adding a second one.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.receiver.AlarmTaskReceiver;
import com.belsatra.weixiao15748.controller.utils.LogUtils;

public class AlarmScheduler {
	private static AlarmScheduler sInstance = null;
	/**
	 * Set once in the constructor from AppConstants.isTestServer; the test-server value is the
	 * smaller of the two.
	 */
	public long REPEAT_INTERVAL;

	/**
	 * Double-checked lazy creation: the class lock is taken only while sInstance is still null.
	 */
	public static AlarmScheduler getInstance() {
		if (sInstance == null) {
			synchronized (AlarmScheduler.class) {
				if (sInstance == null) {
					sInstance = new AlarmScheduler();
				}
			}
		}
		return sInstance;
	}

	private AlarmScheduler() {
		if (AppConstants.isTestServer) {
			this.REPEAT_INTERVAL = 300000L;
		} else {
			this.REPEAT_INTERVAL = 18000000L;
		}
	}

	/**
	 * The delay is used both as the wait before the first trigger, counted from elapsedRealtime,
	 * and as the repeat interval. Request code 1020 is used here, so cancelAlarm, which builds its
	 * PendingIntent with code 0, does not match alarms set by this method.
	 */
	public void setInexactRepeatingAlarm(String taskType, int type, long delay) {
		Intent intent = new Intent();
		intent.setClass(MainApplication.getContext(), AlarmTaskReceiver.class);
		intent.setAction(taskType);
		((AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(type, SystemClock.elapsedRealtime() + delay, delay, PendingIntent.getBroadcast(MainApplication.getContext(), 1020, intent, PendingIntent.FLAG_UPDATE_CURRENT));
	}

	public void setInexactRepeatingAlarmWithInterval(String action, int type, long delay, long interval) {
		Intent intent = new Intent();
		intent.setClass(MainApplication.getContext(), AlarmTaskReceiver.class);
		intent.setAction(action);
		((AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(type, SystemClock.elapsedRealtime() + delay, interval, PendingIntent.getBroadcast(MainApplication.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
	}

	public void setRepeatingAlarm(String action, int type, long delay, long interval) {
		Intent intent = new Intent();
		intent.setClass(MainApplication.getContext(), AlarmTaskReceiver.class);
		intent.setAction(action);
		((AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE)).setRepeating(type, SystemClock.elapsedRealtime() + delay, interval, PendingIntent.getBroadcast(MainApplication.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
	}

	/**
	 * Rebuilds the same explicit Intent with request code 0, so it matches alarms with this action
	 * set by setInexactRepeatingAlarmWithInterval, setRepeatingAlarm or scheduleTask. Extras are
	 * not part of the match.
	 */
	public void cancelAlarm(String action) {
		Intent intent = new Intent();
		intent.setClass(MainApplication.getContext(), AlarmTaskReceiver.class);
		intent.setAction(action);
		((AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE)).cancel(PendingIntent.getBroadcast(MainApplication.getContext(),
				0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
	}

	/**
	 * The trigger time is shifted from the wall clock to the elapsed-realtime clock. For example,
	 * triggerAtTime = now + 60000 with elapsedRealtime at 500000 fires at 560000. A triggerAtTime
	 * already in the past gives a value before the current elapsed time. Because of
	 * FLAG_UPDATE_CURRENT, a repeat call with the same taskType replaces the EXTRA_VALUE of the
	 * pending alarm.
	 */
	public void scheduleTask(String taskType, int type, long triggerAtTime, String taskArg) {
		Intent intent = new Intent();
		intent.setClass(MainApplication.getContext(), AlarmTaskReceiver.class);
		intent.setAction(taskType);
		intent.putExtra("EXTRA_VALUE", taskArg);
		// convert the wall-clock trigger time into elapsed-realtime
		((AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE)).set(type, (triggerAtTime - System.currentTimeMillis()) + SystemClock.elapsedRealtime(), PendingIntent.getBroadcast(MainApplication.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		LogUtils.debug("TIMER", "Start a task:" + taskType);
	}
}
