/*
 * Stateless static helpers, each working only on its arguments and the given context's resources
 * or system services; none of them call one another, so each can be used or changed on its own.
 */
package ludo.app.nihongo.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.Normalizer;
import java.util.Random;
import java.util.regex.Pattern;

import ludo.app.nihongo.R;

public class AppUtils {

    /**
     * Always returns false, since the fixed text "free" never equals "paid".
     */
    public static boolean isPaidVersion() {
        //the app mode of this build is fixed to "free"
        return "free".toLowerCase().equalsIgnoreCase("paid");
    }

    public static int dpToPixels(Context context, int dp) {
        // The product is truncated toward zero: at density 1.5, 3 dp gives 4.5 and returns 4.
        return (int) (context.getResources().getDisplayMetrics().density * dp);
    }

    public static String formatDuration(Context context, int duration) {
        int minute;
        int second;
        Object strMinutes;
        Object strSeconds;
        // Durations are in milliseconds; under one minute only seconds are computed and the
        // minutes part is fixed at "00".
        if (duration < 60000) {
            second = duration / 1000;
            if (second < 10) {
                // Single-digit values go through the time_short string resource, while values of
                // ten or more are passed on as plain integers.
                strSeconds = context.getString(R.string.time_short, second);
            } else {
                strSeconds = second;
            }

            strMinutes = "00";
        } else if (duration == 60000) {
            strSeconds = "00";
            strMinutes = "01";
        } else {
            // For 125000 ms, minute is 2 and second is (125000 % 60000) / 1000 = 5; for 60500 ms,
            // minute is 1 and second is 0.
            minute = duration / 60000;
            second = (duration % 60000) / 1000;
            if (minute < 10) {
                strMinutes = context.getString(R.string.time_short, minute);
            } else {
                strMinutes = minute;
            }

            if (second < 10) {
                strSeconds = context.getString(R.string.time_short, second);
            } else {
                strSeconds = second;
            }
        }

        // The final text comes from the time_short_type resource, with minutes passed first and
        // seconds second.
        return context.getString(R.string.time_short_type, strMinutes, strSeconds);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // A null active network gives false rather than throwing.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so the call is
        // skipped.
        if (view == null) {
            return;
        }

        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String removeDiacritics(String str) {
        // NFD splits an accented letter into its base letter plus combining marks, which the
        // pattern then strips, so "é" becomes "e".
        str = Normalizer.normalize(str, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        return pattern.matcher(str).replaceAll("");
    }

    public static int dpToPixelsExact(Context context, double dp) {
        // Accepts fractional dp but still truncates: density 2.0 times 1.25 dp is 2.5, returned as
        // 2.
        return (int) (context.getResources().getDisplayMetrics().density * dp);
    }

    public static boolean isRandomHit(int exp) {
        //true with a chance of one in exp
        Random random = new Random();
        // nextInt needs exp greater than 0, else it throws IllegalArgumentException; exp 4 gives
        // true about one call in four, and exp 1 always gives true.
        int dest = random.nextInt(exp);

        return dest == 0;
    }
}
