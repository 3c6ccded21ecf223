package ludo.app.nihongo.utils;

/**
 * The key comes from native code and is not held in Java.
 */
public class SecurityUtils {

    public static native String getSecretKey();
    // Loads the 'native-lib' library that provides getSecretKey.
    static {
        System.loadLibrary("native-lib");
    }
}
