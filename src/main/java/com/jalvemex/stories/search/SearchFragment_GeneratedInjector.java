package com.jalvemex.stories.search;

/**
 * FragmentC implements this, so SearchFragment is injected from the fragment component.
 */
public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
