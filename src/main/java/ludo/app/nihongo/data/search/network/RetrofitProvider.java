/*
 * Builds a Retrofit implementation of any service interface. It uses an OkHttp client with
 * 60-second connect and read timeouts and the RxJava call adapter, so methods can return
 * Observables.
 */
package ludo.app.nihongo.data.search.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitProvider {
    public static <T> T create(String url, Class<T> clazz) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);

        // No converter factory is added, so service methods rely on Retrofit's built-in types,
        // such as ResponseBody.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(url).client(builder.build()).addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        return retrofitBuilder.build().create(clazz);
    }
}
