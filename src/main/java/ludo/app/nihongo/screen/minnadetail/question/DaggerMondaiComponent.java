/*
 * Builds the object graph for one question fragment. The Context and ContentRepository come from
 * the AppComponent, and everything else comes from MondaiModule. inject then copies the presenter
 * and the player view into a MondaiFragment. initialize wires the factories into each other once,
 * in dependency order, and nothing is built until the injector first asks for a value. Every
 * module binding is wrapped so that it is built at most once per component, which means the
 * presenter and the fragment share one PlayerView instance.
 */
package ludo.app.nihongo.screen.minnadetail.question;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ludo.app.nihongo.AppComponent;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.screen.minnadetail.player.PlayerPresenter;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;

public final class DaggerMondaiComponent implements MondaiComponent {
    private Provider<MondaiModel> model;
    private Provider<RecyclerView.Adapter> questionAdapter;
    private Provider<Context> context;
    private Provider<ContentRepository> appComponent;
    /**
     * Holds the PlayerPresenter provider that PlayerViewFactory receives as its first input.
     */
    private Provider<PlayerPresenter> repository;
    private Provider<PlayerView> playerView;
    private Provider<MondaiPresenter> presenter;
    private MembersInjector<MondaiFragment> membersInjector;

    private DaggerMondaiComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // This provider is not cached, so each get asks the AppComponent again. A null from it
        // fails here rather than deep inside a consumer.
        this.context = new Factory<Context>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Context get() {
                Context result = appComponent.context();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };

        // This field holds the ContentRepository provider, which feeds both the model factory and
        // the PlayerPresenter factory below.
        this.appComponent = new Factory<ContentRepository>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ContentRepository get() {
                ContentRepository result = appComponent.contentRepository();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };

        // The order of these lines matters because each factory captures the provider fields as
        // they are at that moment. A dependency must therefore be assigned before any line that
        // uses it: repository before playerView, and playerView before presenter and
        // membersInjector.
        this.model = DoubleCheck.provider(MondaiModelFactory.create(builder.module, appComponent));
        this.questionAdapter = DoubleCheck.provider(QuestionAdapterFactory.create(builder.module));
        this.repository = DoubleCheck.provider(MondaiRepositoryFactory.create(builder.module, appComponent));
        // DoubleCheck keeps the first result, so the PlayerView handed to the presenter is the
        // same object that is later injected into the fragment's controller field.
        this.playerView = DoubleCheck.provider(PlayerViewFactory.create(builder.module, repository, context));
        this.presenter = DoubleCheck.provider(
                MondaiPresenterFactory.create(builder.module, context, model, questionAdapter, playerView));
        this.membersInjector = MondaiFragment_MembersInjector.create(presenter, playerView);
    }

    @Override
    public void inject(MondaiFragment fragment) {
        membersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private MondaiModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required, and a missing one is reported here rather than as a null
         * inside initialize.
         */
        public MondaiComponent build() {
            if (module == null) {
                throw new IllegalStateException(MondaiModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMondaiComponent(this);
        }

        public Builder module(MondaiModule module) {
            // Rejects null at the call, so build only has to detect a setter that was never
            // called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
