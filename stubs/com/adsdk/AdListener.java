package com.adsdk;

/**
 * Stand-in for the ad SDK's listener (no ad network exists here): the callbacks an ad reports
 * to the app.
 */
public interface AdListener {
	void onAdLoaded();

	void onAdClicked();

	void onAdClosed();

	void onAdCompleted();

	void onAdFailed();

	void onAdProgress();

	void onAdAlreadyCompleted();

	void onAdPaused();

	void onAdResumed();

	void onAdCached();
}
