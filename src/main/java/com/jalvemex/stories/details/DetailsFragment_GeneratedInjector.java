package com.jalvemex.stories.details;

/**
 * FragmentC implements this, so DetailsFragment is injected from the fragment component.
 */
public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
