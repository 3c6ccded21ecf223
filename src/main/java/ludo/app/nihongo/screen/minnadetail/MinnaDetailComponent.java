/*
 * Declares the lesson-detail injection graph. It depends on AppComponent, uses MinnaDetailModule,
 * and offers one inject overload per screen class whose fields need filling. A new injectable
 * class needs an overload here and a matching implementation in DaggerMinnaDetailComponent.
 */
package ludo.app.nihongo.screen.minnadetail;

import dagger.Component;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiFragment;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunFragment;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceFragment;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarContentDialog;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarFragment;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaFragment;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaFragment;

@Component(dependencies = AppComponent.class, modules = MinnaDetailModule.class)
public interface MinnaDetailComponent {

    void inject(MinnaDetailActivity minnaDetailActivity);

    void inject(KotobaFragment kotobaFragment);

    void inject(GrammarFragment grammarFragment);

    void inject(GrammarContentDialog grammarContentDialog);

    void inject(KaiwaFragment kaiwaFragment);

    void inject(BunkeiFragment bunkeiFragment);

    void inject(ReibunFragment reibunFragment);

    void inject(ReferenceFragment referenceFragment);
}
