/*
 * Wraps SearchApi and passes each search observable through RxUtils.ioToMainTransformer before
 * returning it. Callers subscribe to receive the raw HTTP response.
 */
package ludo.app.nihongo.data.search;

import javax.inject.Inject;

import ludo.app.nihongo.data.search.network.SearchApi;
import ludo.app.nihongo.utils.RxUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class SearchRepository {

    private SearchApi api;

    @Inject
    public SearchRepository(final SearchApi api) {
        this.api = api;
    }

    public Observable<Response<ResponseBody>> search(final String content) {
        return this.api.search(content).compose(RxUtils.<Response<ResponseBody>>ioToMainTransformer());
    }
}
