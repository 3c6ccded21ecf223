/*
 * Retrofit interface with one GET call whose URL is given per request. @Streaming leaves the body
 * unbuffered so it is read as it arrives.
 */
package ludo.app.nihongo.data.search.network;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface SearchApi {

    @GET
    @Streaming
    Observable<Response<ResponseBody>> search(@Url String action);
}
