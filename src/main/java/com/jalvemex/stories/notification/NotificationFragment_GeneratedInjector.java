package com.jalvemex.stories.notification;

/**
 * FragmentC implements this, so NotificationFragment is injected from the fragment component.
 */
public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
