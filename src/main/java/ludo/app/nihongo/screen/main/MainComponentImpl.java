/*
 * Builds the main menu's objects by hand. inject gets the shared repository from the app
 * component, then calls the module's provide methods: the model and the navigator first, then the
 * presenter that takes both. Nothing is cached, so each inject makes a new model, navigator and
 * presenter.
 */
package ludo.app.nihongo.screen.main;

import dagger.internal.Preconditions;

import ludo.app.nihongo.AppComponent;

/**
 * Hand-written component for the main menu: one model and one view model per activity.
 */
public final class MainComponentImpl implements MainComponent {
  private final MainModule module;

  private final AppComponent appComponent;

  private MainComponentImpl(Builder builder) {
    this.module = builder.module;
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository is the only object reused across activities; the model and presenter are new on
   * each call.
   */
  @Override
  public void inject(MainActivity activity) {
    activity.presenter = module.providePresenter(
        module.provideModel(appComponent.contentRepository()), module.provideNavigator());
  }

  public static final class Builder {
    private MainModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required and neither has a default: the module needs the activity, and the
     * app component holds the repository.
     */
    public MainComponent build() {
      if (module == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainComponentImpl(this);
    }

    public Builder setModule(MainModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
