package ludo.app.nihongo.data.search.network;

import c.v;

import e.l;

import java.util.concurrent.TimeUnit;

public class RetrofitProvider {
    /**
     * Each call builds a new client and a new instance, so callers sharing one should cache the
     * result.
     */
    public static <T> T create(String url, Class<T> clazz) {
        v.b_2 builder = new v.b_2();
        // Both builder settings use 60 seconds.
        builder.b(60, TimeUnit.SECONDS);
        builder.a(60, TimeUnit.SECONDS);

        l.b_2 retrofitBuilder = new l.b_2().a(url).a(builder.a()).a(retrofit2.adapter.rxjava.d_2.a());
        return retrofitBuilder.a().a(clazz);
    }
}
