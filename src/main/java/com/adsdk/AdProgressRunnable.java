/*
 * Fires the ad progress callback while the controller is neither paused nor closed, then posts the
 * controller's progressRunnable again after progressInterval seconds, so progress repeats until
 * pause or close; errors are only logged.
 */
package com.adsdk;

final class AdProgressRunnable implements Runnable {
	// Attribute
	private AdController controller;

	// Konstruktoren
	AdProgressRunnable(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		try {
			if (!this.controller.isPaused && !this.controller.isClosed) {
				AdLog.i("LBAdController", "onAdProgress triggered");
				this.controller.adCallback.onAdProgress();
				this.controller.handler.postDelayed(this.controller.progressRunnable,
						this.controller.progressInterval * 1000);
			}
		} catch (Exception e) {
			AdLog.e("LBAdController", "error when onAdProgress triggered");
			AdLog.printStackTrace("LBAdController", e);
		}
	}
}
