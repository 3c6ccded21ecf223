package ludo.app.nihongo.constant;

public class Constants {

    static {
        // The static block runs before the field initializer below, so the native library is
        // loaded before getListeningUrl is called.
        System.loadLibrary("native-lib");
    }

    public static final String listeningUrl = getListeningUrl();

    private static native String getListeningUrl();

}
