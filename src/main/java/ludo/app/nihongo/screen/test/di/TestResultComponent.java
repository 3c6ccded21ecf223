/*
 * Declares the test result graph, which needs an AppComponent and a TestResultModule and offers
 * only fragment injection.
 */
package ludo.app.nihongo.screen.test.di;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(dependencies = AppComponent.class, modules = TestResultModule.class)
public interface TestResultComponent {

  void inject(TestResultFragment fragment);
}
