package com.jalvemex.stories.notification

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Holds no state; the reminder time lives in shared preferences (Utils.getAlarmTime/setAlarmTime).
 */
class NotificationViewModel @Inject constructor() : ViewModel() {
}
