/*
 * Dagger component for the alphabet screen that injects its activity, list fragment and detail
 * dialog from AlphabetModule plus bindings exposed by AppComponent. The module itself does not
 * provide the Context or ContentRepository it needs.
 */
package ludo.app.nihongo.screen.alphabet;

import dagger.Component;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.screen.alphabet.detail.AlphabetDetailDialog;
import ludo.app.nihongo.screen.alphabet.list.AlphabetListFragment;

@Component(dependencies = AppComponent.class, modules = {AlphabetModule.class})
public interface AlphabetComponent {

    void inject(AlphabetActivity target);

    void inject(AlphabetDetailDialog target);

    void inject(AlphabetListFragment target);
}
