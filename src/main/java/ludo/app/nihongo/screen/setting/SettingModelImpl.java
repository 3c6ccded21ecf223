/*
 * Links the settings screen to the content repository. On start it subscribes to repository
 * streams and pushes each emitted value to the view, and its setters write single values back.
 * Every subscription goes through addSubscription, so the base presenter can drop them when it
 * clears. Which repository entry backs each setting is given only by the calls below.
 */
package ludo.app.nihongo.screen.setting;

import java.util.Arrays;

import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.utils.ErrorLogger;
import ludo.app.nihongo.utils.LoggingSubscriber;
import rx.Observable;
import rx.functions.Action1;

public class SettingModelImpl extends SettingModel {

	private ContentRepository preferences;

	public SettingModelImpl(ContentRepository preferences) {
		this.preferences = preferences;
	}

	/**
	 * Subscribes after the base start has cleared the old subscriptions, so the stored values
	 * reach the view on every start.
	 */
	@Override public void start() {
		super.start();
		bindNotifications();
		bindSettings();
	}

	private void bindNotifications() {
		// concat subscribes to the three streams one after another. The next stream is subscribed
		// only once the previous one completes, so a stream that never completes keeps the later
		// ones from reaching the view.
		addSubscription(
			Observable.concat(Arrays.asList(
				preferences.observeFirstRun().doOnNext(new Action1<Boolean>() {
					@Override public void call(Boolean aBoolean) {
						view.onKotobaChanged(aBoolean);
					}
				}),
				preferences.observeReviewMode().doOnNext(new Action1<Boolean>() {
					@Override public void call(Boolean aBoolean) {
						view.onGrammarChanged(aBoolean);
					}
				}),
				preferences.observePremium().doOnNext(new Action1<Boolean>() {
					@Override public void call(Boolean aBoolean) {
						view.onKanjiChanged(aBoolean);
					}
				})
			)).subscribe(new LoggingSubscriber())
		);
	}

	private void bindSettings() {
		// Each stream is subscribed on its own, so these settings update the view independently.
		// Errors go to ErrorLogger instead of being raised as unhandled.
		addSubscription(preferences.observeOfflineReady().subscribe(
			new Action1<Boolean>() {
				@Override public void call(Boolean enabled) {
					view.onFuriganaChanged(enabled);
				}
			}, new ErrorLogger())
		);
		addSubscription(preferences.observeAdsShown().subscribe(
			new Action1<Boolean>() {
				@Override public void call(Boolean enabled) {
					view.onTranslationChanged(enabled);
				}
			}, new ErrorLogger())
		);
		addSubscription(preferences.observeLoggedIn().subscribe(
			new Action1<Boolean>() {
				@Override public void call(Boolean enabled) {
					view.onRomajiChanged(enabled);
				}
			}, new ErrorLogger())
		);
		// The view receives the raw count and maps it to a radio button id itself.
		addSubscription(preferences.observeCurrentLevelCount().subscribe(
			new Action1<Integer>() {
				@Override public void call(Integer questionCount) {
					view.onQuestionCountChanged(questionCount);
				}
			}, new ErrorLogger())
		);
	}

	/**
	 * The setters only write to the repository and never call the view.
	 */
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
