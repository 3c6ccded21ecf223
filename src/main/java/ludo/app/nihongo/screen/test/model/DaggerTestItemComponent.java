/*
 * Builds the object graph for one test item screen: the builder collects a module and an app
 * component, initialize wires providers for context, model, media player and presenter, and inject
 * hands the presenter to a fragment. The model, media player and presenter providers are wrapped
 * in DoubleCheck, so each component instance creates at most one of each and shares it, while the
 * context is fetched from the app component on each request.
 */
package ludo.app.nihongo.screen.test.model;

import android.content.Context;
import android.media.MediaPlayer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;

public final class DaggerTestItemComponent implements TestItemComponent {
  private Provider<Context> contextProvider;

  private Provider<TestItemModel> modelProvider;

  private Provider<MediaPlayer> mediaPlayerProvider;

  private Provider<TestItemPresenter> presenterProvider;

  private MembersInjector<TestItemFragment> testItemFragmentMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerTestItemComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not cached: each get asks the app component again, and a null context fails fast with
    // NullPointerException instead of reaching the presenter.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            Context c = appComponent.context();
            if (c == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return c;
          }
        };

    this.modelProvider =
        DoubleCheck.provider(TestItemModelFactory.create(builder.module));

    this.mediaPlayerProvider =
        DoubleCheck.provider(MediaPlayerFactory.create(builder.module));

    // Must follow the three assignments above, because the factory captures those provider
    // references when it is created and would otherwise hold nulls.
    this.presenterProvider =
        DoubleCheck.provider(
            TestItemPresenterFactory.create(
                builder.module, contextProvider, modelProvider, mediaPlayerProvider));

    this.testItemFragmentMembersInjector =
        TestItemFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TestItemFragment fragment) {
    testItemFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TestItemModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the app component are required; a missing one fails here with
     * IllegalStateException naming the absent type.
     */
    public TestItemComponent build() {
      if (module == null) {
        throw new IllegalStateException(TestItemModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestItemComponent(this);
    }

    public Builder module(TestItemModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
