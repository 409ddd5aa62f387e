/*
 * Runs once the tease delay has passed; it logs that and lets the controller load the ad.
 */
package com.adsdk;

final class TeaseTimeRunnable implements Runnable {
	private AdController controller;

	TeaseTimeRunnable(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		AdLog.i("LBAdController", "Tease Time passed - loading Ad");
		this.controller.loadAdAfterTease();
	}
}
