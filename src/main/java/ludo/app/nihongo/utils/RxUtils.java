package ludo.app.nihongo.utils;

import java.util.concurrent.Callable;

import rx.schedulers.Schedulers;

public class RxUtils {
    /**
     * Calls the callable once per subscription: its value is emitted and then completion follows.
     * Any exception goes to onError and nothing is emitted.
     */
    public static <T> f.e_2<T> fromCallable(final Callable<T> callable) {
        return f.e_2.a(new f.e_2.a_2<T>() {
            @Override
            public void a(f.k<? super T> subscriber) {
                try {
                    subscriber.b(callable.call());
                    subscriber.a();
                } catch (Exception e) {
                    subscriber.a(e);
                }
            }
        });
    }

    /**
     * Work runs on the io scheduler and results are delivered on the main thread.
     */
    public static <T> f.e_2.c_2<T, T> ioToMainTransformer() {
        return new f.e_2.c_2<T, T>() {
            @Override
            public f.e_2<T> a(f.e_2<T> observable) {
                return observable.b(Schedulers.io())
                        .a(f.m.b.a_2.b());
            }
        };
    }
}
