package ludo.app.nihongo.utils;

/**
 * Keeps only the last emitted value and passes it to onResult on completion. Errors are dropped,
 * so onResult is then never called.
 */
public abstract class ValueSubscriber<T> extends f.k<T> {
    private T value;

    @Override
    public void a() {
        onResult(value);
    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void b(T object) {
        value = object;
    }

    public abstract void onResult(T object);
}
