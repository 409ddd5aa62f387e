package com.adsdk;

import android.util.Log;

/**
 * Stand-in for the ad SDK's log: writes to android.util.Log.
 */
public final class AdLog {
	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void printStackTrace(String tag, Exception e) {
		Log.e(tag, Log.getStackTraceString(e));
	}
}
