/*
 * Dagger component contract for the reference screen. AppComponent supplies the Context and
 * ContentRepository, and ReferenceModule supplies the rest. Each inject overload fills the @Inject
 * members of one screen type.
 */
package ludo.app.nihongo.screen.reference;

import dagger.Component;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.screen.reference.grammar.tuthaverb.TuThaVerbFragment;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectDialogFragment;
import ludo.app.nihongo.screen.reference.grammar.verbalaspect.VerbalAspectFragment;

@Component(
    dependencies = AppComponent.class,
    modules = ReferenceModule.class
)
public interface ReferenceComponent {

    void inject(ReferenceActivity activity);

    void inject(VerbalAspectFragment fragment);

    void inject(VerbalAspectDialogFragment dialogFragment);

    void inject(TuThaVerbFragment fragment);

}
