/*
 * Subscriber that ignores items and completion and passes any error to an ErrorLogger, which
 * writes it to the Android error log.
 */
package ludo.app.nihongo.utils;

import rx.Subscriber;

public final class LoggingSubscriber extends Subscriber<Object> {
    private ErrorLogger logger = new ErrorLogger();

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        logger.call(e);
    }

    @Override
    public void onNext(Object object) {
    }
}
