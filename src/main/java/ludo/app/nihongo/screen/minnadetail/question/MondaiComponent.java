/*
 * Declares the injection entry point for MondaiFragment, built from MondaiModule plus the values
 * that AppComponent exposes.
 */
package ludo.app.nihongo.screen.minnadetail.question;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(dependencies = AppComponent.class,
        modules = MondaiModule.class)
public interface MondaiComponent {

    void inject(MondaiFragment fragment);

}
