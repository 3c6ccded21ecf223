/*
 * Wires the flash card screen's objects. ComponentBuilder collects a FlashCardModule and an
 * AppComponent, build checks that both are present, and initialize creates each provider once, in
 * dependency order. ContentRepository and Context are read from AppComponent on every request. The
 * interactor, navigator, pager adapter, sound player, presenter and media player are wrapped in
 * DoubleCheck, so each is created at most once per component. The inject methods run member
 * injectors built over those providers, so the activity and every card fragment injected by one
 * component share a single MediaPlayer.
 */
package ludo.app.nihongo.screen.flashcard;

import android.content.Context;
import android.media.MediaPlayer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.flashcard.card.FlashCardItemFragment;
import ludo.app.nihongo.screen.flashcard.card.FlashCardItemFragment_MembersInjector;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class FlashCardComponentImpl implements FlashCardComponent {

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Not cached: each get calls appComponent.contentRepository() again.
     */
    private Provider<ContentRepository> dataProvider;

    private Provider<FlashCardInteractor> interactorProvider;

    private Provider<Context> contextProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<FlashCardPagerAdapter> pagerAdapterProvider;

    private Provider<AppPreferences> soundPlayerProvider;

    private Provider<FlashCardPresenter> presenterProvider;

    private Provider<MediaPlayer> mediaPlayerProvider;

    private MembersInjector<FlashCardActivity> activityInjector;

    private MembersInjector<FlashCardItemFragment> cardFragmentInjector;

    private FlashCardComponentImpl(ComponentBuilder builder) {

        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ComponentBuilder builder) {

        // The anonymous factory copies builder.appComponent into its own field, so later get calls
        // don't need the builder; a null from AppComponent throws NullPointerException with the
        // message below.
        this.dataProvider =
                new Factory<ContentRepository>() {

                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ContentRepository get() {
                        return
                                Preconditions.checkNotNull(
                                        appComponent.contentRepository(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // DoubleCheck makes the first get create the interactor and every later get return it, so
        // the presenter and the activity's interactor field hold the same object.
        this.interactorProvider =
                DoubleCheck.provider(
                        FlashCardModuleProvideInteractorFactory.create(
                                builder.flashCardModule, dataProvider));

        this.contextProvider =
                new Factory<Context>() {

                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Context get() {
                        return
                                Preconditions.checkNotNull(
                                        appComponent.context(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.navigatorProvider =
                DoubleCheck.provider(FlashCardModuleProvideNavigatorFactory.create(builder.flashCardModule));

        this.pagerAdapterProvider =
                DoubleCheck.provider(
                        FlashCardModuleProvidePagerAdapterFactory.create(builder.flashCardModule));

        // The sound player gets the same uncached repository provider as the interactor.
        this.soundPlayerProvider =
                DoubleCheck.provider(
                        FlashCardModuleProvideSoundPlayerFactory.create(builder.flashCardModule, dataProvider));

        // This must come after the five providers it takes are assigned, because create stores the
        // references; if it moved earlier it would capture null fields.
        this.presenterProvider =
                DoubleCheck.provider(
                        FlashCardModuleProvidePresenterFactory.create(
                                builder.flashCardModule,
                                interactorProvider,
                                contextProvider,
                                navigatorProvider,
                                pagerAdapterProvider,
                                soundPlayerProvider));

        // Cached, so the activity and every fragment injected here get the same MediaPlayer, the
        // one the activity releases in onDestroy.
        this.mediaPlayerProvider =
                DoubleCheck.provider(
                                FlashCardModuleProvideMediaPlayerFactory.create(builder.flashCardModule)
                        );

        // The member injectors reuse the cached providers above instead of making their own.
        this.activityInjector =
                FlashCardActivityMembersInjector.create(
                        presenterProvider, interactorProvider, mediaPlayerProvider);

        // Fragments get only the media player, through the same cached provider as the activity.
        this.cardFragmentInjector =
                FlashCardItemFragment_MembersInjector.create(mediaPlayerProvider);
    }

    @Override
    public void inject(FlashCardActivity activity) {
        activityInjector.injectMembers(activity);
    }

    @Override
    public void inject(FlashCardItemFragment fragment) {
        cardFragmentInjector.injectMembers(fragment);
    }

    /**
     * Each setter rejects null at once through checkNotNull, and build rejects a missing value
     * with IllegalStateException naming its class.
     */
    public static final class ComponentBuilder {

        private FlashCardModule flashCardModule;

        private AppComponent appComponent;

        private ComponentBuilder() {}

        public FlashCardComponent build() {
            // The module is checked first, so when both values are missing the error names
            // FlashCardModule.
            if (flashCardModule == null) {
                throw new IllegalStateException(FlashCardModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FlashCardComponentImpl(this);
        }

        public ComponentBuilder flashCardModule(FlashCardModule flashCardModule) {
            this.flashCardModule = Preconditions.checkNotNull(flashCardModule);
            return this;
        }

        public ComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
