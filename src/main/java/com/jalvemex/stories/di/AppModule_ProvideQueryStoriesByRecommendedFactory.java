/*
 * Supplies the recommended-stories Firestore Query from AppModule. It has no dependencies, so one
 * lazily created factory object serves all callers, and a null result fails at injection time.
 */
package com.jalvemex.stories.di;

import com.google.firebase.firestore.Query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideQueryStoriesByRecommendedFactory implements Factory<Query> {
  @Override
  public Query get() {
    // Calls the module on each get, so any caching of the Query is up to AppModule.
    return provideQueryStoriesByRecommended();
  }

  public static AppModule_ProvideQueryStoriesByRecommendedFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Query provideQueryStoriesByRecommended() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideQueryStoriesByRecommended());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideQueryStoriesByRecommendedFactory INSTANCE = new AppModule_ProvideQueryStoriesByRecommendedFactory();
  }
}
