/*
 * Creates PreferenceStore instances for Dagger, pulling a Context and a Gson from their providers
 * on each get call; the static create method only stores the two providers.
 */
package ludo.app.nihongo.cache;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;

  public PreferenceStoreFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferenceStore get() {
    // A new store is built per call, but each one opens the same named preferences file.
    return new PreferenceStore(contextProvider.get(), gsonProvider.get());
  }

  public static Factory<PreferenceStore> create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new PreferenceStoreFactory(contextProvider, gsonProvider);
  }
}
