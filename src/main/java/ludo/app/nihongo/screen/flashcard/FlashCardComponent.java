/*
 * Flash card screen component: builds on AppComponent and FlashCardModule and injects the activity
 * and its card fragments.
 */
package ludo.app.nihongo.screen.flashcard;

import dagger.Component;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.screen.flashcard.card.FlashCardItemFragment;

@Component(dependencies = AppComponent.class,modules = FlashCardModule.class)
public interface FlashCardComponent {
    void inject(FlashCardActivity activity);
    void inject(FlashCardItemFragment fragment);
}
