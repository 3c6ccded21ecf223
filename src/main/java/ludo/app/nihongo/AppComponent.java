package ludo.app.nihongo;

import android.content.Context;

import dagger.Component;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.data.RepositoryModule;
import ludo.app.nihongo.data.search.network.SearchApiModule;

/**
 * The application graph every screen component depends on: the application Context and the one
 * ContentRepository of the app.
 */
@Component(modules = {AppModule.class, RepositoryModule.class, SearchApiModule.class})
public interface AppComponent {
    // Dependent screen components reach the app graph only through these two methods; anything
    // else they need must be added here.
    Context context();

    ContentRepository contentRepository();
}
