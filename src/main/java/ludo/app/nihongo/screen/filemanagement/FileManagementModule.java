package ludo.app.nihongo.screen.filemanagement;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

/**
 * Supplies the file management dependencies; the activity passed in backs the navigator.
 */
@Module
public class FileManagementModule {

    private android.support.v4.app.f_2 activity;

	public FileManagementModule(android.support.v4.app.f_2 activity) {
		this.activity = activity;
	}

	@Provides
	FileManagementPresenter providePresenter(ContentRepository settings) {
		return new FileManagementPresenterImpl(settings);
	}

	@Provides
	FileManagementViewModel provideViewModel(Context context, FileManagementPresenter presenter,
											 Navigator navigator, com.google.android.gms.ads.m.b_2 ads) {
		return new FileManagementViewModelImpl(presenter, navigator, context, ads);
	}

    @Provides
    Navigator provideEventBus() {
        // Each call makes a new navigator bound to the stored activity.
        return new Navigator<>(activity);
    }

	@Provides
	com.google.android.gms.ads.m.b_2 provideAds(Context context) {
		// The ad instance is built from the context passed in, which the component takes from the
		// app component.
		return com.google.android.gms.ads.h.a(context);
	}
}
