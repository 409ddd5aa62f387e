package com.adsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the ad SDK's boot receiver: no re-engagement can be scheduled here, so it only
 * logs the app id that the app's receiver puts on the intent.
 */
public class AdBootReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context ctx, Intent intent) {
		AdLog.i("AdBootReceiver", "boot completed for app id " + intent.getStringExtra(""));
	}
}
