/*
 * Gives FavouriteFragment field injection from its Hilt fragment component at attach time, plus a
 * view-model factory tied to that component. inject and generatedComponent share one lazily
 * created component manager, so fields are injected only once onAttach has run.
 */
package com.jalvemex.stories.favourite;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of FavouriteFragment. It is injected when attached, and its view models come from the Hilt
 * factory, which hands each one a SavedStateHandle holding the fragment's arguments.
 */
public abstract class Hilt_FavouriteFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock first; volatile makes the manager written under the lock visible to
   * every thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting again if onAttach runs more than once.
   */
  private boolean injected = false;

  Hilt_FavouriteFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Casting works because the fragment component implements FavouriteFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((FavouriteFragment_GeneratedInjector) this.generatedComponent()).injectFavouriteFragment(UnsafeCasts.<FavouriteFragment>unsafeCast(this));
    }
  }

  /**
   * Hilt builds view models named in its key set; others go to the default factory given as
   * fallback.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
