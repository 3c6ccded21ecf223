/*
 * Declares that MondaiFragment is filled from MondaiModule plus the bindings AppComponent exposes.
 */
package ludo.app.nihongo.screen.minnadetail.base.mondai;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(dependencies = AppComponent.class, modules = {MondaiModule.class})
public interface MondaiComponent {
    void inject(MondaiFragment mondaiFragment);

}
