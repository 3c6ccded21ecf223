/*
 * Injects WritingFragment using WritingModule bindings plus those exported by AppComponent.
 */
package ludo.app.nihongo.screen.writing.di;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(
  modules = WritingModule.class,
  dependencies = AppComponent.class
)
public interface WritingComponent {
     void inject(WritingFragment entity);
}
