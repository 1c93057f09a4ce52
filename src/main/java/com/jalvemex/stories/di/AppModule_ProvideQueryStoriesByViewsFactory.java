/*
 * Supplies the view-count Firestore Query from AppModule through a single shared factory object. A
 * null result fails in checkNotNullFromProvides.
 */
package com.jalvemex.stories.di;

import com.google.firebase.firestore.Query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideQueryStoriesByViewsFactory implements Factory<Query> {
  @Override
  public Query get() {
    return provideQueryStoriesByViews();
  }

  public static AppModule_ProvideQueryStoriesByViewsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Query provideQueryStoriesByViews() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideQueryStoriesByViews());
  }

  private static final class InstanceHolder {
    /**
     * Lazy, thread-safe single instance through JVM class initialisation of the holder.
     */
    private static final AppModule_ProvideQueryStoriesByViewsFactory INSTANCE = new AppModule_ProvideQueryStoriesByViewsFactory();
  }
}
