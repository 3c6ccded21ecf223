/*
 * Declares injection entry points for four broadcast receivers, built on AppComponent as its
 * dependency. Each method fills the given receiver's injected fields in place.
 */
package ludo.app.nihongo.receiver;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(dependencies = AppComponent.class)
public interface ReceiverComponent {

    /**
     * Injects members into the provided target object
     */
    void injectBootComplete(BootCompleteReceiver receiver);

    void injectKotoba(KotobaNotificationReceiver receiver);

    void injectGrammar(GrammarNotificationReceiver receiver);

    void injectBasicKanji(BasicKanjiNotificationReceiver receiver);

}
