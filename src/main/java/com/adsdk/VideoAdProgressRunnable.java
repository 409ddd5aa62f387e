/*
 * Progress tick for video ads: while the video is not paused and the controller not closed, it
 * fires the video callback's onAdProgress and posts progressRunnable again after progressInterval
 * seconds; exceptions are logged.
 */
package com.adsdk;

final class VideoAdProgressRunnable implements Runnable {
	// Attribute
	private AdController controller;

	// Konstruktoren
	VideoAdProgressRunnable(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		try {
			if (!this.controller.isVideoPaused && !this.controller.isClosed) {
				AdLog.i("LBAdController", "onAdProgress triggered");
				this.controller.videoAdCallback.onAdProgress();
				this.controller.handler.postDelayed(this.controller.progressRunnable,
						this.controller.progressInterval * 1000);
			}
		} catch (Exception e) {
			AdLog.e("LBAdController", "error when onAdProgress triggered");
			AdLog.printStackTrace("LBAdController", e);
		}
	}
}
