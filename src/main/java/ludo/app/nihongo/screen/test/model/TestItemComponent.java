/*
 * Declares the injection graph for a TestItemFragment, which needs an AppComponent and a
 * TestItemModule.
 */
package ludo.app.nihongo.screen.test.model;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(dependencies = AppComponent.class, modules = TestItemModule.class)
public interface TestItemComponent {
  void inject(TestItemFragment fragment);
}
