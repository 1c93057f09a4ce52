/*
 * Builds a ReadViewModel from the SavedStateHandle supplied by Dagger. The static create wraps a
 * provider, and newInstance builds directly from a handle when one is already at hand.
 */
package com.jalvemex.stories.details.read;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadViewModel_Factory implements Factory<ReadViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  public ReadViewModel_Factory(Provider<SavedStateHandle> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public ReadViewModel get() {
    // The provider is asked again on each get, and each call returns a new view model.
    return newInstance(stateProvider.get());
  }

  public static ReadViewModel_Factory create(Provider<SavedStateHandle> stateProvider) {
    return new ReadViewModel_Factory(stateProvider);
  }

  public static ReadViewModel newInstance(SavedStateHandle state) {
    return new ReadViewModel(state);
  }
}
