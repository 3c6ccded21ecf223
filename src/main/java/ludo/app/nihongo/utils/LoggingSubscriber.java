package ludo.app.nihongo.utils;

/**
 * Logs errors and ignores every value and the completion signal.
 */
public final class LoggingSubscriber extends f.k<Object> {
    private ErrorLogger logger = new ErrorLogger();

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        logger.a(e);
    }

    @Override
    public void b(Object object) {
    }
}
