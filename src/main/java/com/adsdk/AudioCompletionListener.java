/*
 * When the audio ad's playback completes, puts the music stream back to the controller's saved
 * volume, releases the player if there is one, reports onAdFinished when a callback is set, and
 * only then nulls mediaPlayer.
 */
package com.adsdk;

import android.media.AudioManager;
import android.media.MediaPlayer;

final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
	// Attribute
	private AdController controller;

	// Konstruktoren
	AudioCompletionListener(AdController controller) {
		this.controller = controller;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		this.controller.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.controller.originalVolume,
				AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
		if (this.controller.mediaPlayer != null) {
			this.controller.mediaPlayer.release();
		}
		if (this.controller.adCallback != null) {
			this.controller.adCallback.onAdFinished();
		}
		this.controller.mediaPlayer = null;
	}
}
