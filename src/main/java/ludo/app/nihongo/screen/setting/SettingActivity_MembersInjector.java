/*
 * Fills the four injected fields of a SettingActivity from providers given at construction. The
 * component builds one through create and calls injectMembers for each activity it injects. Each
 * field gets whatever its provider returns at that moment, so a caching provider hands back the
 * same instance, while a plain one builds a new object.
 */
package ludo.app.nihongo.screen.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import ludo.app.nihongo.alarm.GrammarAlarm;
import ludo.app.nihongo.alarm.KanjiAlarm;
import ludo.app.nihongo.alarm.KotobaAlarm;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingViewModel> viewModelProvider;
  private final Provider<KotobaAlarm> kotobaProvider;
  private final Provider<GrammarAlarm> grammarProvider;
  private final Provider<KanjiAlarm> kanjiProvider;

  public SettingActivity_MembersInjector(
      Provider<SettingViewModel> viewModelProvider,
      Provider<KotobaAlarm> kotobaProvider,
      Provider<GrammarAlarm> grammarProvider,
      Provider<KanjiAlarm> kanjiProvider) {
    this.viewModelProvider = viewModelProvider;
    this.kotobaProvider = kotobaProvider;
    this.grammarProvider = grammarProvider;
    this.kanjiProvider = kanjiProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingViewModel> viewModelProvider,
      Provider<KotobaAlarm> kotobaProvider,
      Provider<GrammarAlarm> grammarProvider,
      Provider<KanjiAlarm> kanjiProvider) {
    return new SettingActivity_MembersInjector(
        viewModelProvider, kotobaProvider, grammarProvider, kanjiProvider);
  }

  @Override public void injectMembers(SettingActivity instance) {
    // A null activity fails before any provider is touched, so nothing is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which works because they are package-visible in the activity
    // and this class is in the same package.
    instance.viewModel = viewModelProvider.get();
    instance.kotobaNotifier = kotobaProvider.get();
    instance.grammarNotifier = grammarProvider.get();
    instance.kanjiNotifier = kanjiProvider.get();
  }
}
