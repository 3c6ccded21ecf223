/*
 * Assembles the JLPT screen's dependencies from an AppComponent and a JlptModule, and injects a
 * presenter into JlptActivity. initialize chains the providers. The ContentRepository from the app
 * component feeds the base presenter. That base presenter, together with the module's Navigator
 * and the app component's Context, feeds the JlptPresenter, which the activity injector reads. The
 * base presenter, the navigator and the JLPT presenter are wrapped in DoubleCheck, so each is
 * built once per component and reused; the two app-component lookups run on every get.
 */
package ludo.app.nihongo.screen.jlpt;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;

public final class DaggerJlptComponent implements JlptComponent {
  private MembersInjector<JlptActivity> jlptActivityMembersInjector;

  private Provider<ContentRepository> appComponentProvider;

  private Provider<BaseJlptPresenter> basePresenterProvider;

  private Provider<Navigator> provideNavigatorProvider;

  private Provider<Context> contextProvider;

  private Provider<JlptPresenter> provideJlptPresenterProvider;

  private DaggerJlptComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each of these factories captures builder.appComponent when it is created, and throws
    // NullPointerException if the app component returns null.
    this.appComponentProvider =
        new Factory<ContentRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ContentRepository get() {
            ContentRepository provided = appComponent.contentRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Providers are created in dependency order because each create call captures the provider
    // fields as they are at that moment; moving a line below its user would hand that user null.
    this.basePresenterProvider =
        DoubleCheck.provider(JlptModule_ProvideBasePresenterFactory.create(builder.jlptModule, appComponentProvider));

    this.provideNavigatorProvider =
        DoubleCheck.provider(JlptModule_ProvideNavigatorFactory.create(builder.jlptModule));

    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            Context provided = appComponent.context();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Built on the cached base presenter and navigator, so repeated gets within one component
    // return the same JlptPresenter.
    this.provideJlptPresenterProvider =
        DoubleCheck.provider(JlptModule_ProvideJlptPresenterFactory.create(
                builder.jlptModule,
                basePresenterProvider,
                provideNavigatorProvider,
                contextProvider));

    this.jlptActivityMembersInjector =
        JlptActivity_MembersInjector.create(provideJlptPresenterProvider);
  }

  @Override
  public void inject(JlptActivity activity) {
    jlptActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private JlptModule jlptModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one fails here with IllegalStateException naming its
     * class, and a null passed to a setter fails at once with NullPointerException.
     */
    public JlptComponent build() {
      if (jlptModule == null) {
        throw new IllegalStateException(JlptModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJlptComponent(this);
    }

    public Builder jlptModule(JlptModule jlptModule) {
      this.jlptModule = Preconditions.checkNotNull(jlptModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
