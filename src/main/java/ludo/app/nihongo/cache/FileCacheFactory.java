/*
 * Supplies FileCache instances to Dagger, creating a fresh one bound to the provided Context on
 * every get call; create only stores the provider.
 */
package ludo.app.nihongo.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileCacheFactory implements Factory<FileCache> {
  private final Provider<Context> contextProvider;

  public FileCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileCache get() {
    return new FileCache(contextProvider.get());
  }

  public static Factory<FileCache> create(Provider<Context> contextProvider) {
    return new FileCacheFactory(contextProvider);
  }
}
