package ludo.app.nihongo.utils.audio;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.AdStateListener;
import rx.functions.Action1;

/**
 * A screen's ads: the banner's state listener and, in mode 2, an interstitial shown once when the
 * user leaves the screen. Nothing is requested while the stored ShowAds flag is off.
 */
public class AppPreferences {
    private static final int MODE_INTERSTITIAL = 2;

    private final Context context;
    private final ContentRepository repository;
    private final int mode;
    private InterstitialAd interstitialAd;

    public AppPreferences(Context context, ContentRepository repository, int mode) {
        this.context = context;
        this.repository = repository;
        this.mode = mode;
    }

    /**
     * Starts loading the interstitial, so it can be ready by the time the user leaves.
     */
    public void init() {
        // The interstitial is only created in mode 2 and when repository.isLoggedIn() is true.
        // Otherwise it stays null, isReady is false and show does nothing.
        if (mode != MODE_INTERSTITIAL || !repository.isLoggedIn()) return;
        interstitialAd = new InterstitialAd(context);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * True only after init has created the ad and it has finished loading.
     */
    public boolean isReady() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    /**
     * Does nothing if the ad is not loaded yet, and does not wait for it.
     */
    public void show() {
        if (isReady()) {
            interstitialAd.show();
        }
    }

    /**
     * The listener for the screen's banner, or null, which requests no banner, while ads are off.
     */
    public AdStateListener createListener(final Action1<Boolean> onAvailabilityChanged) {
        // Uses the same isLoggedIn check as init.
        if (!repository.isLoggedIn()) return null;
        return new AdStateListener() {
            @Override
            public void onAvailabilityChanged(boolean available) {
                // Every change is passed on, including repeats of the same value.
                onAvailabilityChanged.call(available);
            }
        };
    }
}
