/*
 * Debounces clicks: a call while unlocked locks the guard, and a posted Handler task unlocks it
 * after the given milliseconds.
 */
package ludo.app.nihongo.domain;

import android.os.Handler;

public class ClickGuard {

	private boolean locked;

	/**
	 * @return is click rejected by guard call
     */
	public boolean acceptClick(int time) {
		if (!locked) {
			locked = true;
			// The no-argument Handler binds to the calling thread's Looper, so the caller needs
			// one.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					locked = false;
				}
			}, time);
			return false;
		} else {
			return true;
		}
	}

	public boolean acceptClick() {
		return acceptClick(500);
	}
}
