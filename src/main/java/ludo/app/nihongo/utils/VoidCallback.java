/*
 * Callback with no arguments and no result, run through onInvoke.
 */
package ludo.app.nihongo.utils;

public interface VoidCallback {
    void onInvoke();
}
