/*
 * Declares the single hook that Hilt's component calls to inject dependencies into a
 * FavouriteFragment.
 */
package com.jalvemex.stories.favourite;

public interface FavouriteFragment_GeneratedInjector {
  void injectFavouriteFragment(FavouriteFragment favouriteFragment);
}
