/*
 * Abstract presenter for the settings screen, with a SettingViewModel as its view. Each abstract
 * setter stores one preference from a user toggle or choice. The package-private constructor keeps
 * subclasses inside this package.
 */
package ludo.app.nihongo.screen.setting;

import ludo.app.nihongo.base.BasePresenter;

public abstract class SettingModel extends BasePresenter<SettingViewModel> {

	SettingModel() {}

	public abstract void setExampleEnabled(boolean enabled);
	public abstract void setFuriganaEnabled(boolean enabled);
	public abstract void setKanjiNotification(boolean enabled);
	public abstract void setGrammarNotification(boolean enabled);
	public abstract void setTranslationEnabled(boolean enabled);
	public abstract void setQuestionCount(int count);
	public abstract void setRomajiEnabled(boolean enabled);
}
