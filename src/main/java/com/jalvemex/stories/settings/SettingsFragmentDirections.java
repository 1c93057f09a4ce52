package com.jalvemex.stories.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalvemex.stories.R;

/**
 * Navigation actions that leave SettingsFragment. Only the static method is used, and the class
 * cannot be instantiated.
 */
public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  /**
   * This action carries no arguments, so an action-only direction is enough.
   */
  public static NavDirections actionSettingsFragmentToNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationFragment);
  }
}
