package ludo.app.nihongo.screen.kanjibasic.detail;

/**
 * Provider that passes on the module's adapter and rejects a null result.
 */
public final class BasicKanjiAdapterFactory implements dagger.a.b_2<KanjiResultAdapter> {
  private final BasicKanjiModule module;

  public BasicKanjiAdapterFactory(BasicKanjiModule module) {
    this.module = module;
  }

  @Override
  public KanjiResultAdapter get() {
    KanjiResultAdapter adapter = module.provideAdapter();
    dagger.a.d_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  public static dagger.a.b_2<KanjiResultAdapter> create(BasicKanjiModule module) {
    return new BasicKanjiAdapterFactory(module);
  }
}
