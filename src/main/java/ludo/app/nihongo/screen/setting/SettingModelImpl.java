package ludo.app.nihongo.screen.setting;

import java.util.Arrays;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.ErrorLogger;
import ludo.app.nihongo.utils.LoggingSubscriber;

public class SettingModelImpl extends SettingModel {

	private ContentRepository preferences;

	/**
	 * Subscriptions are started in the constructor, so callbacks may reach the view as soon as it
	 * is attached.
	 */
	public SettingModelImpl(ContentRepository preferences) {
		this.preferences = preferences;
		bindNotifications();
		bindSettings();
	}

	private void bindNotifications() {
		// The three notification streams are combined into one subscription, so a single
		// LoggingSubscriber handles errors for all of them.
		addSubscription(
			f.e_2.c(Arrays.asList(
				preferences.observeFirstRun().a(new f.n.b_2<Boolean>() {
					@Override public void a(Boolean aBoolean) {
						view.onKotobaChanged(aBoolean);
					}
				}),
				preferences.observeReviewMode().a(new f.n.b_2<Boolean>() {
					@Override public void a(Boolean aBoolean) {
						view.onGrammarChanged(aBoolean);
					}
				}),
				preferences.observePremium().a(new f.n.b_2<Boolean>() {
					@Override public void a(Boolean aBoolean) {
						view.onKanjiChanged(aBoolean);
					}
				})
			)).a(new LoggingSubscriber())
		);
	}

	private void bindSettings() {
		// Each setting stream gets its own subscription and ErrorLogger, so an error ends only
		// that stream.
		addSubscription(preferences.observeOfflineReady().a(
			new f.n.b_2<Boolean>() {
				@Override public void a(Boolean enabled) {
					view.onFuriganaChanged(enabled);
				}
			}, new ErrorLogger())
		);
		addSubscription(preferences.observeAdsShown().a(
			new f.n.b_2<Boolean>() {
				@Override public void a(Boolean enabled) {
					view.onTranslationChanged(enabled);
				}
			}, new ErrorLogger())
		);
		addSubscription(preferences.observeLoggedIn().a(
			new f.n.b_2<Boolean>() {
				@Override public void a(Boolean enabled) {
					view.onRomajiChanged(enabled);
				}
			}, new ErrorLogger())
		);
		addSubscription(preferences.observeCurrentLevel().a(
			new f.n.b_2<Integer>() {
				@Override public void a(Integer questionCount) {
					// The stored value is a question count, such as 10 or -1, which the view maps
					// to a radio id.
					view.onQuestionCountChanged(questionCount);
				}
			}, new ErrorLogger())
		);
	}

	@Override public void setExampleEnabled(boolean enabled) {
		preferences.setOfflineMode(enabled);
	}

	@Override public void setFuriganaEnabled(boolean enabled) {
		preferences.setTutorialDone(enabled);
	}

	@Override public void setKanjiNotification(boolean enabled) {
		preferences.setRewardClaimed(enabled);
	}

	@Override public void setTranslationEnabled(boolean enabled) {
		preferences.setLoggedIn(enabled);
	}

	@Override public void setQuestionCount(int count) {
		preferences.setCurrentLevel(count);
	}

	@Override public void setRomajiEnabled(boolean enabled) {
		preferences.setDownloaded(enabled);
	}

	@Override public void setGrammarNotification(boolean enabled) {
		preferences.setFirstRun(enabled);
	}
}
