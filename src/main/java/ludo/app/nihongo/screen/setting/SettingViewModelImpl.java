/*
 * Holds the settings screen's bindable state: on/off toggles for three notification kinds and
 * three display options, plus the checked question-count radio id. User changes arrive through the
 * public setters, which write to the presenter, update the field and raise a property change.
 * Stored values come back from the presenter through the on...Changed callbacks, which update the
 * field and raise the same change. Notification setters also schedule or cancel their alarm, and
 * the navigation methods delegate to the navigator.
 */
package ludo.app.nihongo.screen.setting;

import android.content.Context;
import android.util.Log;
import android.widget.RadioGroup;

import ludo.app.nihongo.R;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.alarm.GrammarAlarm;
import ludo.app.nihongo.alarm.KanjiAlarm;
import ludo.app.nihongo.alarm.KotobaAlarm;

public class SettingViewModelImpl extends SettingViewModel {

	private KotobaAlarm kotobaNotifier;
	private GrammarAlarm grammarNotifier;
	private KanjiAlarm kanjiNotifier;

	/**
	 * Toggles start true and keep that value until the presenter reports a stored value or the
	 * user changes them.
	 */
	private boolean kotobaEnabled = true;
	private boolean grammarEnabled = true;
	private boolean kanjiEnabled = true;

	private boolean furiganaEnabled = true;
	private boolean translationEnabled = true;
	private boolean romajiEnabled = true;
	private Navigator navigator;
	private boolean loading;

	/**
	 * Must be called before any notification setter, since the alarm fields stay null until then.
	 */
	@Override public void setNotifiers(KotobaAlarm kotobaNotifier, GrammarAlarm grammarNotifier, KanjiAlarm kanjiNotifier) {
		this.kotobaNotifier = kotobaNotifier;
		this.grammarNotifier = grammarNotifier;
		this.kanjiNotifier = kanjiNotifier;
	}

	// the numbers passed to notifyPropertyChanged are the binding property ids
	public void setTranslationEnabled(boolean enabled) {
		presenter.setTranslationEnabled(enabled);
		translationEnabled = enabled;
		notifyPropertyChanged(65);
	}

	/**
	 * After onQuestionCountChanged runs, this holds a radio button id. Until then it keeps the
	 * initial -1.
	 */
	private int questionCount = -1;

	SettingViewModelImpl(SettingModel presenter, Navigator navigator, Context context) {
		super(presenter);
		this.navigator = navigator;
		loading = false;
	}

	public void setQuestionCount(int count) {
		questionCount = count;
		notifyPropertyChanged(2);
	}

	// selects the radio button that matches the stored question count
	@Override public void onQuestionCountChanged(int ques) {
		// The default is set before the switch, so any unmatched count falls back to the unlimited
		// button. For example, 15 gives R.id.fifteenth and 12 gives R.id.unlimit.
		int id = R.id.unlimit;
		int question = ques;
		switch (question) {
			case 10: id = R.id.ten; break;
			case 15: id = R.id.fifteenth; break;
			case 20: id = R.id.twenty; break;
			case 25: id = R.id.twentyfive; break;
			case -1: id = R.id.unlimit; break;
		}
		// The resolved id is stored, so getQuestionCount returns a button id.
		setQuestionCount(id);
	}

	@Override public void onGrammarChanged(Boolean enabled) {
		grammarEnabled = enabled;
		notifyPropertyChanged(72);
	}

	@Override public void onKanjiChanged(Boolean enabled) {
		kanjiEnabled = enabled;
		notifyPropertyChanged(135);
	}

	@Override public void onFuriganaChanged(Boolean enabled) {
		furiganaEnabled = enabled;
		notifyPropertyChanged(111);
	}

	@Override public void onKotobaChanged(Boolean enabled) {
		kotobaEnabled = enabled;
		notifyPropertyChanged(53);
	}

	@Override public void onRomajiChanged(Boolean enabled) {
		romajiEnabled = enabled;
		notifyPropertyChanged(29);
	}

	@Override public void onTranslationChanged(Boolean enabled) {
		translationEnabled = enabled;
		notifyPropertyChanged(65);
	}

	/**
	 * Reverses the mapping in onQuestionCountChanged. Any id other than the four count buttons,
	 * including the unlimited one, sends -1; for example, R.id.twenty sends 20. The field is not
	 * touched here and changes only through onQuestionCountChanged.
	 */
	public void onRadioChecked(RadioGroup group, int i) {
		int count = -1;
		switch (i) {
			case R.id.ten: count = 10; break;
			case R.id.fifteenth: count = 15; break;
			case R.id.twenty: count = 20; break;
			case R.id.twentyfive: count = 25; break;
		}
		presenter.setQuestionCount(count);
	}

	public void setRomajiEnabled(boolean enabled) {
		presenter.setRomajiEnabled(enabled);
		romajiEnabled = enabled;
		notifyPropertyChanged(29);
	}

	/**
	 * The presenter write comes first, then the field and the binding are updated, so the screen
	 * shows the choice without waiting for a stream value.
	 */
	public void setFuriganaEnabled(boolean enabled) {
		presenter.setExampleEnabled(enabled);
		furiganaEnabled = enabled;
		notifyPropertyChanged(111);
	}

	public int getQuestionCount() {
		return questionCount;
	}

	public boolean isFuriganaEnabled() {
		return furiganaEnabled;
	}

	public boolean isTranslationEnabled() {
		return translationEnabled;
	}

	public boolean isKanjiNotificationEnabled() {
		return kanjiEnabled;
	}

	/**
	 * Sets the navigator's transition before finishing. The activity calls this from its back
	 * handler, ahead of the default back behaviour.
	 */
	@Override public void leave() {
		navigator.setTransition(3);
		navigator.finish();
	}

	public boolean isLoading() {
		return loading;
	}

	public boolean isGrammarNotificationEnabled() {
		return grammarEnabled;
	}

	public boolean isKotobaNotificationEnabled() {
		return kotobaEnabled;
	}

	public boolean isRomajiEnabled() {
		return romajiEnabled;
	}

	public void navigateToHistory() {
		navigator.openKotobaApp();
	}

	public void navigateToHome() {
		navigator.openPlusApp();
	}

	public void navigateToReview() {
		navigator.rateApp();
	}

	/**
	 * The order is: persist through the presenter, then schedule or cancel the alarm, then update
	 * the field and binding. An alarm call that throws leaves the preference written but the
	 * toggle state unchanged.
	 */
	public void setGrammarNotificationEnabled(boolean enabled) {
		Log.d("LudoLog", "setEnableGrammarNotification: "+enabled);
		presenter.setKanjiNotification(enabled);
		if (enabled) {
			grammarNotifier.scheduleAlarm();
		} else {
			grammarNotifier.cancelAlarm();
		}
		grammarEnabled = enabled;
		notifyPropertyChanged(72);
	}

	/**
	 * Follows the same order as the grammar setter, using the kotoba alarm.
	 */
	public void setKotobaNotificationEnabled(boolean enabled) {
		Log.d("LudoLog", "setEnableKotobaNotification: "+enabled);
		presenter.setGrammarNotification(enabled);
		if (enabled) {
			kotobaNotifier.scheduleAlarm();
		} else {
			kotobaNotifier.cancelAlarm();
		}
		kotobaEnabled = enabled;
		notifyPropertyChanged(53);
	}

	/**
	 * Follows the same order as the grammar setter, using the kanji alarm.
	 */
	public void setKanjiNotificationEnabled(boolean enabled) {
		Log.d("LudoLog", "setEnableKanjiNotification: "+enabled);
		presenter.setFuriganaEnabled(enabled);
		if (enabled) {
			kanjiNotifier.scheduleAlarm();
		} else {
			kanjiNotifier.cancelAlarm();
		}
		kanjiEnabled = enabled;
		notifyPropertyChanged(135);
	}
}
