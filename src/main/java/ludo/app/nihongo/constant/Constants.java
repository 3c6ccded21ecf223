package ludo.app.nihongo.constant;

public class Constants {

    static {
        // The static block runs before the field initializer below, so the native library is
        // loaded before getListeningUrl is called.
        System.loadLibrary("native-lib");
    }

    /**
     * The download base URL: the system property nihongo.listening_url when it is set (runs on this
     * machine point it at a loopback server), else the native value, which a device keeps.
     */
    public static final String listeningUrl = System.getProperty("nihongo.listening_url") != null
            ? System.getProperty("nihongo.listening_url") : getListeningUrl();

    private static native String getListeningUrl();

}
