/*
 * Builds the marked-words screen by hand. inject creates one navigator, adapter and model and
 * passes the same objects to both presenters, so the word-list presenter and the screen presenter
 * work on one list and one model. The word-list presenter is created first and set on the
 * activity, because building the screen presenter reads activity.kotobaPresenter.
 */
package ludo.app.nihongo.screen.markedkotoba;

import dagger.internal.Preconditions;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;

/**
 * Hand-written component for the marked-words screen: one navigator, word list and model shared by
 * the word list's presenter and the screen's presenter.
 */
public final class MarkedKotobaComponentImpl implements MarkedKotobaComponent {
  private final MarkedKotobaModule module;

  private final AppComponent appComponent;

  private MarkedKotobaComponentImpl(Builder builder) {
    this.module = builder.module;
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MarkedKotobaActivity activity) {
    // Read once here and reused for the model, the view and the screen presenter.
    ContentRepository repository = appComponent.contentRepository();
    Navigator navigator = module.provideNavigator();
    KotobaAdapter adapter = module.provideAdapter();
    KotobaModel model = module.provideKotobaModel(repository);
    activity.kotobaPresenter = module.provideKotobaPresenter(appComponent.context(), model, navigator, adapter);
    // The view gets the same model as the word-list presenter, so its onFirstLoad loads the list
    // that presenter shows.
    activity.presenter = module.providePresenter(module.provideView(repository, model), navigator, adapter,
        activity.kotobaPresenter, appComponent.context(), repository);
  }

  public static final class Builder {
    private MarkedKotobaModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts must be set; neither has a default.
     */
    public MarkedKotobaComponent build() {
      if (module == null) {
        throw new IllegalStateException(MarkedKotobaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MarkedKotobaComponentImpl(this);
    }

    public Builder setModule(MarkedKotobaModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
