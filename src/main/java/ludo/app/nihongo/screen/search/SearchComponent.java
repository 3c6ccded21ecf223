/*
 * Dagger component that combines SearchModule with AppComponent's provisions to fill
 * SearchActivity's injected field.
 */
package ludo.app.nihongo.screen.search;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(modules = {
        SearchModule.class,
}, dependencies = {
        AppComponent.class
})
public interface SearchComponent {
    void inject(SearchActivity activity);
}
