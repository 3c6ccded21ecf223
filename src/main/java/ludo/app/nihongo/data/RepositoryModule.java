/*
 * Dagger module that builds ContentRepository by passing the injected AppRepository and
 * SearchRepository straight to its constructor.
 */
package ludo.app.nihongo.data;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.repository.AppRepository;
import ludo.app.nihongo.data.search.SearchRepository;

@Module
public class RepositoryModule {

    @Provides
    public ContentRepository provideContentRepository(
            AppRepository remoteSource,
            SearchRepository localSource) {
        return new ContentRepository(remoteSource, localSource);
    }
}
