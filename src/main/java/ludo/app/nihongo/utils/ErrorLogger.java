/*
 * Rx error action that writes any non-null throwable to the Android error log.
 */
package ludo.app.nihongo.utils;

import android.text.TextUtils;
import android.util.Log;

import rx.functions.Action1;

public class ErrorLogger implements Action1<Throwable> {
    private String tag;

    @Override
    public void call(Throwable throwable) {
        if(throwable == null) {
            return;
        }

        // With a null or empty tag, the log tag falls back to the simple class name "ErrorLogger".
        Log.e(TextUtils.isEmpty(tag) ? ErrorLogger.class.getSimpleName() : tag, "call: ", throwable);
    }
}
