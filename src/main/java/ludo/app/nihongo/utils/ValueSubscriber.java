/*
 * Subscriber that remembers the latest emitted value and hands it to onResult on completion.
 */
package ludo.app.nihongo.utils;

import rx.Subscriber;

public abstract class ValueSubscriber<T> extends Subscriber<T> {
    private T value;

    @Override
    public void onCompleted() {
        onResult(value);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(T object) {
        // Each onNext overwrites the last value, so only the final one reaches onResult; with no
        // emission it gets null, and an error skips onResult.
        value = object;
    }

    public abstract void onResult(T object);
}
