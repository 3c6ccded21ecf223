/*
 * Hosts the lesson-detail screen. onCreate builds a MinnaDetailComponent, injects the presenter
 * and view, passes the lesson arguments from the intent to the presenter, then inflates the layout
 * and binds the presenter as its view model. The two static helpers build bundles whose keys
 * onCreate reads back from the bundle nested under ExtrasArguments.
 */
package ludo.app.nihongo.screen.minnadetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import javax.inject.Inject;

import ludo.app.nihongo.NihongoApplication;
import ludo.app.nihongo.R;
import ludo.app.nihongo.base.BaseActivity;
import ludo.app.nihongo.binding.AdTabBinding;

public class MinnaDetailActivity extends BaseActivity {

    @Inject
    MinnaDetailView view;
    @Inject
    MinnaDetailPresenter presenter;
    private MinnaDetailComponent component;

    /**
     * Sets only id and name, so onCreate falls back to -1 for both the data position and the
     * notification tab.
     */
    public static Bundle createArguments(int lessonId, String lessonName) {
        Bundle args = new Bundle();
        args.putInt("LessonID", lessonId);
        args.putString("LessonName", lessonName);
        return args;
    }


    /**
     * Null until onCreate has run.
     */
    public MinnaDetailComponent getComponent() {
        return component;
    }

    /**
     * Delegates to the injected presenter, so it needs onCreate to have run first.
     */
    public int getPosition() {
        return presenter.getPosition();
    }

    /**
     * The presenter's onLeave runs before the default back handling.
     */
    @Override
    public void onBackPressed() {
        presenter.onLeave();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built and injected before super.onCreate, so presenter is already set
        // when loadLesson is called below and when the layout is bound.
        component = DaggerMinnaDetailComponent.builder()
                .appComponent(((NihongoApplication) getApplication()).getAppComponent())
                .module(new MinnaDetailModule(this))
                .build();
        component.inject(this);
        Intent intent = getIntent();
        // Without a nested ExtrasArguments bundle, loadLesson is skipped. Missing position and tab
        // default to -1: a bundle from createArguments(3, name) leads to loadLesson(3, name, -1,
        // -1).
        Bundle bundle = intent.getExtras().getBundle("ExtrasArguments");
        if (bundle != null) {
            int lessonId = bundle.getInt("LessonID");
            String lesonName = bundle.getString("LessonName");
            int dataPosition = bundle.getInt("DataPositionFromNotification", -1);
            int notificationTab = bundle.getInt("NotificationTab", -1);
            presenter.loadLesson(lessonId, lesonName, dataPosition, notificationTab);
        }
        super.onCreate(savedInstanceState);
        final AdTabBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_minna_detail);
        // The injected presenter must be a LessonPresenterImpl, or this cast throws
        // ClassCastException.
        binding.setViewModel((LessonPresenterImpl) presenter);
        setupToolbar(binding.toolbar);
    }

    /**
     * Uses the same keys as createArguments plus position and tab; passing -1 for either looks the
     * same to onCreate as leaving it out.
     */
    public static Bundle createArgumentsWithNotification(int lessonId, String lessonName, int dataPosition, int notificationTab) {
        Bundle args = new Bundle();
        args.putInt("LessonID", lessonId);
        args.putString("LessonName", lessonName);
        args.putInt("DataPositionFromNotification", dataPosition);
        args.putInt("NotificationTab", notificationTab);
        return args;

    }

}
