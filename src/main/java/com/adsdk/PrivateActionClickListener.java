/*
 * Holds the controller and calls its closeAd on any click, whichever view was clicked.
 */
package com.adsdk;

import android.view.View;

final class PrivateActionClickListener implements View.OnClickListener {
	// Attribute
	private AdController controller;

	// Konstruktoren
	PrivateActionClickListener(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void onClick(View v) {
		// Clicks close the ad.
		this.controller.closeAd();
	}
}
