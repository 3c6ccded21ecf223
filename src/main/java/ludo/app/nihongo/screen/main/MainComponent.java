package ludo.app.nihongo.screen.main;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

/**
 * Main menu graph; the repository comes from the app component.
 */
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    /**
     * The activity's presenter is its only injected member.
     */
    void inject(MainActivity activity);
}
