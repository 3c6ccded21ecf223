/*
 * Dagger component for the writing screen, built on AppComponent and WritingModule, that injects
 * WritingActivity.
 */
package ludo.app.nihongo.screen.writing;

import dagger.Component;
import ludo.app.nihongo.AppComponent;

@Component(dependencies = {AppComponent.class},
        modules = WritingModule.class)
public interface WritingComponent {

    void inject(WritingActivity activity);

}
