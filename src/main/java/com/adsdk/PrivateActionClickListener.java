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
		// Clicks run the controller action reached through this accessor.
		AdController.access$4200(this.controller);
	}
}
