/*
 * Declares the settings-screen injector, drawing on the app component and the setting module.
 */
package ludo.app.nihongo.screen.setting;

import dagger.Component;

import ludo.app.nihongo.AppComponent;

@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
	void inject(SettingActivity activity);
}
