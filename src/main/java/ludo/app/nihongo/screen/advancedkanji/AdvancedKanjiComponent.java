/*
 * Declares injection for the activity, drawing on this screen's module and the app component's
 * exposed bindings.
 */
package ludo.app.nihongo.screen.advancedkanji;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(modules = AdvancedKanjiModule.class, dependencies = AppComponent.class)
public interface AdvancedKanjiComponent {

    void inject(AdvancedKanjiActivity activity);

}
