/*
 * Loads typefaces from the app's fonts asset folder and keeps up to twelve of them in a
 * process-wide least-recently-used cache, keyed by the path under that folder.
 */
package ludo.app.nihongo.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.LruCache;

public class TypefaceCache {
    private static LruCache<String, Typeface> cache = new LruCache<>(12);

    public static Typeface getTypeface(String fontPath, Context context) {
        Typeface typeface = cache.get(fontPath);
        if (typeface == null) {
            // The path is prefixed with "fonts/", so "x.ttf" is read from the asset fonts/x.ttf; a
            // cache miss loads it once, and the put may evict the least recently used of the
            // twelve entries.
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/" + fontPath);
            cache.put(fontPath, typeface);
        }

        return typeface;
    }
}
