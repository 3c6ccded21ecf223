/*
 * Abstract view side of the settings screen, paired with a SettingModel presenter passed to the
 * base class. The presenter reports stored values through the on...Changed callbacks. The activity
 * calls setNotifiers once after injection and leave on back press.
 */
package ludo.app.nihongo.screen.setting;

import ludo.app.nihongo.base.BaseView;
import ludo.app.nihongo.alarm.GrammarAlarm;
import ludo.app.nihongo.alarm.KanjiAlarm;
import ludo.app.nihongo.alarm.KotobaAlarm;

public abstract class SettingViewModel extends BaseView<SettingModel> {

	SettingViewModel(SettingModel presenter) {
		super(presenter);
	}

	public abstract void onQuestionCountChanged(int count);

	public abstract void leave();

	public abstract void onFuriganaChanged(Boolean enabled);
	public abstract void onGrammarChanged(Boolean enabled);
	public abstract void onKanjiChanged(Boolean enabled);
	public abstract void onKotobaChanged(Boolean enabled);
	public abstract void onRomajiChanged(Boolean enabled);
	public abstract void onTranslationChanged(Boolean enabled);

	public abstract void setNotifiers(KotobaAlarm kotobaNotifier, GrammarAlarm grammarNotifier, KanjiAlarm kanjiNotifier);
}
