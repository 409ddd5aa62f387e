package com.adsdk;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's controller. No ad network exists here: every load finds no ad and
 * tells the listener onAdFailed, so the app runs on as it does when no ad can be had. No ad is
 * shown and no connection is opened.
 */
public class AdController {
	/** What the SDK tells about a running ad. */
	interface AdCallback {
		void onAdProgress();

		void onAdFinished();
	}

	// Attribute
	Context context;
	String adId;
	AdListener listener;
	Handler handler = new Handler(Looper.getMainLooper());
	Runnable progressRunnable;
	int progressInterval = 5;
	boolean isPaused;
	boolean isClosed;
	boolean isVideoPaused;
	AdCallback adCallback;
	AdListener videoAdCallback;
	AudioManager audioManager;
	int originalVolume;
	MediaPlayer mediaPlayer;

	// Konstruktoren
	public AdController(Context context, String adId) {
		this(context, adId, null);
	}

	public AdController(Context context, String adId, AdListener listener) {
		this.context = context;
		this.adId = adId;
		this.listener = listener;
	}

	public void loadAd() {
		handler.post(new TeaseTimeRunnable(this));
	}

	void loadAdAfterTease() {
		ziadnaReklama();
	}

	public void loadAdToCache() {
		ziadnaReklama();
	}

	void loadAudioAd() {
		ziadnaReklama();
	}

	public void loadReEngagement() {
		AdLog.i("LBAdController", "no ad network here - re-engagement not scheduled");
	}

	void handleClick() {
		if (listener != null) {
			listener.onAdClicked();
		}
	}

	public void destroyAd() {
		isClosed = true;
		handler.removeCallbacksAndMessages(null);
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	// no ad can be had: the listener is told it failed
	private void ziadnaReklama() {
		AdLog.i("LBAdController", "no ad network here - no ad for " + adId);
		if (listener != null) {
			listener.onAdFailed();
		}
	}

	void closeAd() {
		isClosed = true;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
