/*
 * Dagger component for the Minna screen; its generated builder requires both MinnaModule and
 * AppComponent.
 */
package ludo.app.nihongo.screen.minna;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(dependencies = {AppComponent.class}, modules = {MinnaModule.class})
public interface MinnaComponent {
    void inject(MinnaActivity activity);
}
