package ludo.app.nihongo.data.search;

import c.b0;

import e.k;

import f.e_2;

import javax.inject.Inject;

import ludo.app.nihongo.data.search.network.SearchApi;
import ludo.app.nihongo.utils.RxUtils;

public class SearchRepository {

    private SearchApi api;

    @Inject
    public SearchRepository(final SearchApi api) {
        this.api = api;
    }

    /**
     * Each call goes through the injected api and applies RxUtils.ioToMainTransformer to the
     * returned stream before handing it back.
     */
    public e_2<k<b0>> search(final String content) {
        return this.api.search(content).a(RxUtils.<k<b0>>ioToMainTransformer());
    }
}
