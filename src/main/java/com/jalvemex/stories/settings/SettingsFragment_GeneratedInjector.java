package com.jalvemex.stories.settings;

/**
 * FragmentC implements this, so SettingsFragment is injected from the fragment component.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
