/*
 * Wires the lesson detail screen for Dagger from a single FragmentActivity. It builds the lesson
 * presenter and view, the tab adapter, and a view or presenter, list adapter and model for each
 * section. Three audio players, keyed "reibun", "kaiwa" and "bunkei", each pair a fresh
 * PlayerPresenterImpl with an AudioPlayerView, and the matching view goes into the Reibun, Kaiwa
 * and Bunkei objects. No method carries a scope annotation, so Dagger calls the method again for
 * every injection and no instance is shared between consumers.
 */
package ludo.app.nihongo.screen.minnadetail;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ludo.app.nihongo.base.Navigator;
import ludo.app.nihongo.data.ContentRepository;
import ludo.app.nihongo.domain.FragmentTabAdapter;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiAdapter;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiPresenter;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiPresenterImpl;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiView;
import ludo.app.nihongo.screen.minnadetail.base.bunkei.BunkeiViewImpl;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarAdapter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarPresenter;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarPresenterImpl;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarView;
import ludo.app.nihongo.screen.minnadetail.grammar.GrammarViewImpl;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaAdapter;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaModel;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaModelImpl;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaPresenter;
import ludo.app.nihongo.screen.minnadetail.item.sections.KaiwaPresenterImpl;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaAdapter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModel;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaModelImpl;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter;
import ludo.app.nihongo.screen.minnadetail.kotoba.KotobaPresenter2;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceAdapter;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferencePresenter;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferencePresenterImpl;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceView;
import ludo.app.nihongo.screen.minnadetail.base.reference.ReferenceViewImpl;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunAdapter;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunPresenter;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunPresenterImpl;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunView;
import ludo.app.nihongo.screen.minnadetail.base.reibun.ReibunViewImpl;
import ludo.app.nihongo.screen.minnadetail.player.AudioPlayerView;
import ludo.app.nihongo.screen.minnadetail.player.PlayerPresenter;
import ludo.app.nihongo.screen.minnadetail.player.PlayerPresenterImpl;
import ludo.app.nihongo.screen.minnadetail.player.PlayerView;
import ludo.app.nihongo.utils.audio.AppPreferences;

@Module
public class MinnaDetailModule {
    /**
     * The activity supplies the fragment manager, the Navigator target and the AppPreferences
     * constructor argument, so every object built here is tied to it.
     */
    private FragmentActivity activity;

    public MinnaDetailModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    public KotobaAdapter provideKotobaModel() {
        return new KotobaAdapter();
    }

    @Provides
    public KaiwaModel provideKaiwaRepository(ContentRepository repository) {
        return new KaiwaModelImpl(repository);
    }

    @Provides
    public MediaPlayer provideMediaPlayer() {
        return new MediaPlayer();
    }

    @Provides
    public FragmentTabAdapter provideSectionAdapter() {
        return new FragmentTabAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    public MinnaDetailPresenter providePresenter(MinnaDetailView view, Navigator navigator, FragmentTabAdapter adapter, Context context, AppPreferences audioPlayer) {
        // LessonPresenterImpl calls init on the AppPreferences in its constructor. Because
        // provideAudioPlayer is unscoped, each presenter receives and initialises its own
        // instance.
        return new LessonPresenterImpl(view, context, navigator, adapter, audioPlayer);
    }

    @Provides
    public Navigator provideNavigator() {
        // Each call wraps the same activity in a new Navigator, so the presenter, BunkeiViewImpl,
        // KotobaPresenter2 and GrammarPresenterImpl each hold a separate one.
        return new Navigator<>(activity);
    }

    @Provides
    public MinnaDetailView provideLessonRepository(ContentRepository repository) {
        // MinnaDetailViewImpl may start a profile save from its constructor, so merely resolving
        // this binding can trigger repository work.
        return new MinnaDetailViewImpl(repository);
    }

    @Provides
    public KaiwaAdapter provideKaiwaModel() {
        return new KaiwaAdapter();
    }

    @Provides
    public KaiwaPresenter provideKaiwaPresenter(KaiwaModel model, KaiwaAdapter listAdapter, @Named("kaiwa") PlayerView renderer) {
        return new KaiwaPresenterImpl(model, listAdapter, renderer);
    }

    @Provides
    public BunkeiView provideBunkeiPresenter(BunkeiPresenter repository, Navigator navigator, BunkeiAdapter listAdapter, @Named("bunkei") PlayerView renderer) {
        // As with Kaiwa, the "bunkei" name must match provideBunkeiRenderer, or the request finds
        // no binding.
        return new BunkeiViewImpl(repository, navigator, listAdapter, renderer);
    }

    @Provides
    public KotobaModel provideKotobaRepository(ContentRepository repository) {
        return new KotobaModelImpl(repository);
    }

    @Provides
    public KotobaPresenter provideKotobaPresenter(Context context, KotobaModel model, Navigator navigator, KotobaAdapter listAdapter, MediaPlayer player) {
        // The MediaPlayer comes from provideMediaPlayer, which makes a new one per call, so each
        // KotobaPresenter gets a player of its own.
        return new KotobaPresenter2(context, model, navigator, listAdapter, player);
    }

    @Provides
    public ReibunView provideReibunPresenter(ReibunPresenter repository, ReibunAdapter listAdapter, @Named("reibun") PlayerView renderer) {
        return new ReibunViewImpl(repository, listAdapter, renderer);
    }

    @Provides
    public ReferenceAdapter provideReferenceModel() {
        return new ReferenceAdapter();
    }

    @Named("reibun")
    @Provides
    public PlayerPresenter provideReibunSource(ContentRepository repository) {
        // The three named PlayerPresenter methods build identical objects. Only the qualifier
        // keeps each player's source apart, so a "reibun" consumer never receives the instance
        // given to "kaiwa".
        return new PlayerPresenterImpl(repository);
    }

    @Named("reibun")
    @Provides
    public PlayerView provideReibunRenderer(@Named("reibun") PlayerPresenter repository, Context context) {
        return new AudioPlayerView(repository, context);
    }

    @Provides
    public ReibunAdapter provideReibunModel() {
        return new ReibunAdapter();
    }

    @Named("kaiwa")
    @Provides
    public PlayerPresenter provideKaiwaSource(ContentRepository repository) {
        return new PlayerPresenterImpl(repository);
    }

    @Named("kaiwa")
    @Provides
    public PlayerView provideKaiwaRenderer(@Named("kaiwa") PlayerPresenter repository, Context context) {
        return new AudioPlayerView(repository, context);
    }

    @Provides
    public ReferenceView provideReferencePresenter(ReferencePresenter repository, ReferenceAdapter listAdapter) {
        // Unlike Reibun, Kaiwa and Bunkei, the Reference view is given no audio renderer.
        return new ReferenceViewImpl(repository, listAdapter);
    }

    @Provides
    public BunkeiAdapter provideBunkeiModel() {
        return new BunkeiAdapter();
    }

    @Named("bunkei")
    @Provides
    public PlayerPresenter provideBunkeiSource(ContentRepository repository) {
        return new PlayerPresenterImpl(repository);
    }

    @Named("bunkei")
    @Provides
    public PlayerView provideBunkeiRenderer(@Named("bunkei") PlayerPresenter repository, Context context) {
        return new AudioPlayerView(repository, context);
    }

    @Provides
    public BunkeiPresenter provideBunkeiRepository(ContentRepository repository) {
        return new BunkeiPresenterImpl(repository);
    }

    @Provides
    public ReferencePresenter provideReferenceRepository(ContentRepository repository) {
        return new ReferencePresenterImpl(repository);
    }

    @Provides
    public ReibunPresenter provideReibunRepository(ContentRepository repository) {
        return new ReibunPresenterImpl(repository);
    }

    @Provides
    public GrammarView provideGrammarRepository(ContentRepository repository) {
        return new GrammarViewImpl(repository);
    }

    @Provides
    public GrammarAdapter provideGrammarModel() {
        return new GrammarAdapter();
    }

    @Provides
    public GrammarPresenter provideGrammarPresenter(GrammarView repository, Navigator navigator, GrammarAdapter listAdapter) {
        return new GrammarPresenterImpl(repository, navigator, listAdapter);
    }

    @Provides
    AppPreferences provideAudioPlayer(ContentRepository repository) {
        // Package-private, unlike the other providers here, so only code in this package, such as
        // AudioPlayerFactory, can call it directly.
        return new AppPreferences(activity, repository, 2);
    }
}
