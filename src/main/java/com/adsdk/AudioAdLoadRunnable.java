/*
 * Sets a true flag in the private "Preference" store under "SD_IS_AUDIOTRACK_" plus the ad id,
 * commits it synchronously so it is stored first, then has the controller load the audio ad.
 */
package com.adsdk;

import android.content.Context;
import android.content.SharedPreferences;

final class AudioAdLoadRunnable implements Runnable {
	// Attribute
	private AdController controller;

	// Konstruktoren
	AudioAdLoadRunnable(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		SharedPreferences prefs = this.controller.context.getSharedPreferences("Preference", Context.MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = prefs
				.edit();
		prefEditor.putBoolean(
				"SD_IS_AUDIOTRACK_"
						+ this.controller.adId,
				true);
		prefEditor.commit();

		// Audio Ad
		this.controller.loadAudioAd();
	}
}
