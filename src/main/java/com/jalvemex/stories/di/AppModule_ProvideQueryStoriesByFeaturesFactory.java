/*
 * Supplies the feature-based Firestore Query from AppModule. It has no dependencies, so one
 * factory object is shared. A null result fails in checkNotNullFromProvides.
 */
package com.jalvemex.stories.di;

import com.google.firebase.firestore.Query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideQueryStoriesByFeaturesFactory implements Factory<Query> {
  @Override
  public Query get() {
    // A new module call happens on each get; the Query is not held here.
    return provideQueryStoriesByFeatures();
  }

  public static AppModule_ProvideQueryStoriesByFeaturesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Query provideQueryStoriesByFeatures() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideQueryStoriesByFeatures());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only on the first create call, which gives lazy, thread-safe
     * creation of the single instance.
     */
    private static final AppModule_ProvideQueryStoriesByFeaturesFactory INSTANCE = new AppModule_ProvideQueryStoriesByFeaturesFactory();
  }
}
