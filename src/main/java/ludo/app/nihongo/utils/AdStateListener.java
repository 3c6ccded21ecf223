/*
 * Callback that reports whether an ad became available (true) or not (false).
 */
package ludo.app.nihongo.utils;

public interface AdStateListener {
    void onAvailabilityChanged(boolean available);
}
