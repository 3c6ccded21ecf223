/*
 * Assembles the alphabet screen's dependency graph from an AlphabetModule and an AppComponent, and
 * injects it into AlphabetActivity, AlphabetListFragment and AlphabetDetailDialog. The builder
 * must receive both objects before build. The constructor then runs initialize once. That step
 * wires two uncached providers that read the context and content repository from the AppComponent,
 * wraps each module factory in DoubleCheck so it yields a single instance per component, and
 * builds the three members injectors on top of them. Each inject call hands its target to the
 * matching injector.
 */
package ludo.app.nihongo.screen.alphabet;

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
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.alphabet.detail.AlphabetDetailDialog;
import ludo.app.nihongo.screen.alphabet.detail.AlphabetDetailDialog_MembersInjector;
import ludo.app.nihongo.screen.alphabet.list.AlphabetAdapter;
import ludo.app.nihongo.screen.alphabet.list.AlphabetListFragment;
import ludo.app.nihongo.screen.alphabet.list.AlphabetListFragment_MembersInjector;
import ludo.app.nihongo.utils.audio.AppPreferences;

public final class DaggerAlphabetComponent implements AlphabetComponent {
  private Provider<AlphabetModel> repositoryProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<FragmentTabAdapter> soundPlayerProvider;

  private Provider<AlphabetAdapter> listAdapterProvider;

  private Provider<MediaPlayer> mediaPlayerProvider;

  private Provider<AlphabetAdapter> detailAdapterProvider;

  private Provider<Context> contextProvider;

  private Provider<ContentRepository> settingsProvider;

  private Provider<AppPreferences> trackerProvider;

  /**
   * All three injectors share this provider, so the activity, the list fragment and the detail
   * dialog injected from one component get the same presenter object.
   */
  private Provider<AlphabetPresenter> presenterProvider;

  private MembersInjector<AlphabetActivity> activityInjector;

  private MembersInjector<AlphabetListFragment> listFragmentInjector;

  private MembersInjector<AlphabetDetailDialog> detailDialogInjector;

  private DaggerAlphabetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Unlike the module-backed providers, these two Factories are not cached. Every get() asks the
    // AppComponent again, and a null result throws NullPointerException with the given message.
    this.contextProvider = new Factory<Context>() {
      private final AppComponent component = builder.appComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(component.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.settingsProvider = new Factory<ContentRepository>() {
      private final AppComponent component = builder.appComponent;

      @Override
      public ContentRepository get() {
        return Preconditions.checkNotNull(component.contentRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The two AppComponent factories must already exist here, because this factory and the tracker
    // factory receive settingsProvider as an argument. Creating them later would hand those
    // factories a null field.
    this.repositoryProvider = DoubleCheck.provider(
        AlphabetModuleProvideModelFactory.create(builder.navigator, settingsProvider));
    this.navigatorProvider = DoubleCheck.provider(
        AlphabetModuleProvideNavigatorFactory.create(builder.navigator));
    this.soundPlayerProvider = DoubleCheck.provider(
        AlphabetModuleProvideStoreFactory.create(builder.navigator));
    this.listAdapterProvider = DoubleCheck.provider(
        AlphabetModuleProvideHiraganaAdapterFactory.create(builder.navigator));
    this.mediaPlayerProvider = DoubleCheck.provider(
        AlphabetModuleProvideMediaPlayerFactory.create(builder.navigator));
    this.detailAdapterProvider = DoubleCheck.provider(
        AlphabetModuleProvideKatakanaAdapterFactory.create(builder.navigator));
    this.trackerProvider = DoubleCheck.provider(
        AlphabetModuleProvideHelperFactory.create(builder.navigator, settingsProvider));
    // This is built after every provider it takes and is memoized by DoubleCheck. The first get()
    // builds one presenter through the module, and later calls return that same object.
    this.presenterProvider = DoubleCheck.provider(
        AlphabetModuleProvidePresenterFactory.create(builder.navigator, contextProvider,
            repositoryProvider, navigatorProvider, soundPlayerProvider, listAdapterProvider,
            mediaPlayerProvider, detailAdapterProvider, trackerProvider));
    // The injectors come last because they capture presenterProvider and the other finished
    // providers.
    this.activityInjector = AlphabetActivityInjector.create(presenterProvider);
    this.listFragmentInjector = AlphabetListFragment_MembersInjector.create(presenterProvider,
        repositoryProvider);
    this.detailDialogInjector = AlphabetDetailDialog_MembersInjector.create(navigatorProvider,
        presenterProvider);
  }

  @Override
  public void inject(AlphabetActivity activity) {
    activityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AlphabetListFragment fragment) {
    listFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AlphabetDetailDialog fragment) {
    detailDialogInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AlphabetModule navigator;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are required. A missing one fails here with
     * IllegalStateException naming its class, while passing null to a setter fails earlier with
     * NullPointerException from checkNotNull.
     */
    public AlphabetComponent build() {
      if (navigator == null) {
        throw new IllegalStateException(AlphabetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlphabetComponent(this);
    }

    public Builder setNavigator(AlphabetModule navigator) {
      this.navigator = Preconditions.checkNotNull(navigator);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
