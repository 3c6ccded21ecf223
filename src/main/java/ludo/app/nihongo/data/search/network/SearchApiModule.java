/*
 * Dagger module supplying SearchApi by building a Retrofit client against Constants.listeningUrl
 * on every provide call.
 */
package ludo.app.nihongo.data.search.network;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.constant.Constants;

@Module
public class SearchApiModule {
    @Provides
    public SearchApi provideSearchApi() {
        return RetrofitProvider.create(Constants.listeningUrl, SearchApi.class);
    }
}
