/*
 * Accepts clicks and ignores them; the controller argument is not kept.
 */
package com.adsdk;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
	NoOpClickListener(AdController controller) {
	}

	@Override
	public final void onClick(View v) {
	}
}
