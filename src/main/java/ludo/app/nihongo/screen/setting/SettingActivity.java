/*
 * Hosts the settings screen. onCreate builds the setting component from the application's app
 * component and injects the view model and the three alarm objects. It passes the alarms to the
 * view model, then inflates the data-bound layout with that view model and uses the layout's
 * toolbar as the action bar. The view model is started on onStart, stopped on onStop and told to
 * leave on back press.
 */
package ludo.app.nihongo.screen.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.alarm.GrammarAlarm;
import ludo.app.nihongo.alarm.KanjiAlarm;
import ludo.app.nihongo.alarm.KotobaAlarm;
import ludo.app.nihongo.binding.SettingBinding;

public class SettingActivity extends BaseActivity {

	@Inject SettingViewModel viewModel;
    @Inject KotobaAlarm kotobaNotifier;
    @Inject GrammarAlarm grammarNotifier;
    @Inject KanjiAlarm kanjiNotifier;

	@Override public void onBackPressed() {
		viewModel.leave();
		super.onBackPressed();
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SettingComponentImpl.newBuilder()
			.appComponent(((NihongoApplication) getApplication()).getAppComponent())
			.settingModule(new SettingModule(this))
			.build().inject(this);

		// This must run after inject, because the alarm fields are null until then. The view
		// model's notification setters call these alarms.
		viewModel.setNotifiers(kotobaNotifier, grammarNotifier, kanjiNotifier);

		SettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
		// The cast only holds while the module provides a SettingViewModelImpl.
		binding.setViewModel((SettingViewModelImpl) viewModel);
		setSupportActionBar(binding.toolbar);
	}

	@Override protected void onStart() {
		super.onStart();
		viewModel.start();
	}

	@Override protected void onStop() {
		viewModel.stop();
		super.onStop();
	}
}
