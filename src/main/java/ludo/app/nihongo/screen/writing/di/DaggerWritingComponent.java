/*
 * Builds the writing item's object graph by hand. A WritingModule and an AppComponent supplied
 * through the Builder yield providers for the data object, the context and the view model, and
 * inject() stores the view model into a WritingFragment. The providers are set up once in
 * initialize, in dependency order, and then reused for every injection through this component.
 */
package ludo.app.nihongo.screen.writing.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;

public final class DaggerWritingComponent implements WritingComponent {
  private Provider<WritingData> itemProvider;

  private Provider<Context> contextProvider;

  private Provider<WritingViewModel> viewModelProvider;

  private MembersInjector<WritingFragment> injector;

  private DaggerWritingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so every request through this component gets the same
    // data object.
    this.itemProvider = DoubleCheck.provider(WritingModule_ProvideDataFactory.create(builder.module));

    // Not cached: each get() asks the app component again and throws if it returns null.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after itemProvider, which it takes as an argument. It is also cached, so repeated
    // injections share one view model.
    this.viewModelProvider =
        DoubleCheck.provider(
            WritingModule_ProvideViewModelFactory.create(
                builder.module, itemProvider, contextProvider));

    this.injector = WritingFragment_MembersInjector.create(viewModelProvider);
  }

  @Override
  public void inject(WritingFragment entity) {
    injector.injectMembers(entity);
  }

  public static final class Builder {
    private WritingModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the app component are required; a missing one fails here rather than at
     * injection time.
     */
    public WritingComponent build() {
      if (module == null) {
        throw new IllegalStateException(WritingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWritingComponent(this);
    }

    public Builder setModule(WritingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
