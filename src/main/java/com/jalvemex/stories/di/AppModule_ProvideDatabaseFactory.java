/*
 * Gives Dagger the FavouriteStoryDatabase by passing the Application from its provider to
 * AppModule.provideDatabase. A null result fails right away in checkNotNullFromProvides rather
 * than later in the DAO factory that depends on this database.
 */
package com.jalvemex.stories.di;

import android.app.Application;

import com.jalvemex.stories.room.FavouriteStoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Factory<FavouriteStoryDatabase> {
  private final Provider<Application> appProvider;

  public AppModule_ProvideDatabaseFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FavouriteStoryDatabase get() {
    // The database is not cached here; each get calls the module method again.
    return provideDatabase(appProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider<Application> appProvider) {
    return new AppModule_ProvideDatabaseFactory(appProvider);
  }

  public static FavouriteStoryDatabase provideDatabase(Application app) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabase(app));
  }
}
