/*
 * Holds no state or logic; SettingsFragment only sets it on its layout binding.
 */
package com.jalvemex.stories.settings

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SettingsFragmentViewModel @Inject constructor(): ViewModel() {
}
