/*
 * Supplies the rating-based Firestore Query from AppModule through one shared factory object that
 * has no dependencies. A null result fails in checkNotNullFromProvides.
 */
package com.jalvemex.stories.di;

import com.google.firebase.firestore.Query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideQueryStoriesByRatingsFactory implements Factory<Query> {
  @Override
  public Query get() {
    return provideQueryStoriesByRatings();
  }

  public static AppModule_ProvideQueryStoriesByRatingsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Query provideQueryStoriesByRatings() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideQueryStoriesByRatings());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily when create first touches the holder class; the JVM's class initialisation
     * makes this thread-safe.
     */
    private static final AppModule_ProvideQueryStoriesByRatingsFactory INSTANCE = new AppModule_ProvideQueryStoriesByRatingsFactory();
  }
}
