/*
 * Gives Dagger the FavouriteStoryDao by taking the FavouriteStoryDatabase from its provider and
 * passing it to AppModule.provideDao. The result goes through checkNotNullFromProvides, so a null
 * from the module fails at injection time instead of at first use.
 */
package com.jalvemex.stories.di;

import com.jalvemex.stories.room.FavouriteStoryDao;
import com.jalvemex.stories.room.FavouriteStoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDaoFactory implements Factory<FavouriteStoryDao> {
  private final Provider<FavouriteStoryDatabase> dbProvider;

  public AppModule_ProvideDaoFactory(Provider<FavouriteStoryDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FavouriteStoryDao get() {
    // The database provider is asked on each get, so whether the database is shared depends on how
    // that provider is scoped.
    return provideDao(dbProvider.get());
  }

  public static AppModule_ProvideDaoFactory create(Provider<FavouriteStoryDatabase> dbProvider) {
    return new AppModule_ProvideDaoFactory(dbProvider);
  }

  public static FavouriteStoryDao provideDao(FavouriteStoryDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDao(db));
  }
}
