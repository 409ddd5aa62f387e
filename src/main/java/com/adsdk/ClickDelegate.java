/*
 * Passes each click on the view it is attached to straight to the controller's handleClick.
 */
package com.adsdk;

import android.view.View;

final class ClickDelegate implements View.OnClickListener {
	// Attribute
	private AdController controller;

	// Konstruktoren
	ClickDelegate(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void onClick(View v) {
		this.controller.handleClick();
	}
}
