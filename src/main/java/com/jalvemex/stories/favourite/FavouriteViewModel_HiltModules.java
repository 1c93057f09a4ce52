/*
 * Registers FavouriteViewModel with Hilt's view-model lookup. BindsModule adds the instance to the
 * ViewModel map under the class's fully qualified name, and KeyModule adds the same name to the
 * key set. The two strings are identical, which pairs the key with its map entry.
 */
package com.jalvemex.stories.favourite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavouriteViewModel_HiltModules {
  private FavouriteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalvemex.stories.favourite.FavouriteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FavouriteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jalvemex.stories.favourite.FavouriteViewModel";
    }
  }
}
