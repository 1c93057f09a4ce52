/*
 * Registers ReadViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * ViewModel map under the class's fully qualified name, and KeyModule adds the same name to a key
 * set. The two strings are identical, which ties the key to its map entry.
 */
package com.jalvemex.stories.details.read;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReadViewModel_HiltModules {
  private ReadViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalvemex.stories.details.read.ReadViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReadViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jalvemex.stories.details.read.ReadViewModel";
    }
  }
}
