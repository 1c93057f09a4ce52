/*
 * Builds a FavouriteViewModel from the Repository supplied by Dagger. create wraps a provider, and
 * newInstance builds directly from a repository that is already resolved.
 */
package com.jalvemex.stories.favourite;

import com.jalvemex.stories.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  private final Provider<Repository> repositoryProvider;

  public FavouriteViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavouriteViewModel get() {
    // Each get asks the provider again and returns a new view model, so whether the repository is
    // shared depends on how it is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static FavouriteViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new FavouriteViewModel_Factory(repositoryProvider);
  }

  public static FavouriteViewModel newInstance(Repository repository) {
    return new FavouriteViewModel(repository);
  }
}
