/*
 * Opens the reminder screen from each bottom tab's bell and checks that it shows the saved alarm
 * time and stores a newly picked one. shown carries the expected label across iterations, so the
 * Favourite and Settings passes, which pick nothing, check that the time set under Search is still
 * displayed.
 */
package com.jalvemex.stories.notification

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import com.jalvemex.stories.R
import com.jalvemex.stories.TestSupport.idle
import com.jalvemex.stories.TestSupport.navController
import com.jalvemex.stories.TestSupport.openMain
import com.jalvemex.stories.TestSupport.press
import com.jalvemex.stories.TestSupport.viewsWithText
import com.jalvemex.stories.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    /** Each tab's bell opens the screen, which shows the saved time or none, and saves a picked time. */
    @Test
    fun everyBellOpensTheReminderScreenThatShowsAndSavesTheTime() {
        val main = openMain()
        var shown = "No reminder set"
        // Home picks 07:05 and Search picks 21:30, while the last two tabs only check the label.
        for ((tab, pick) in listOf(R.id.homeFragment to (7 to 5), R.id.searchFragment to (21 to 30),
                R.id.favouriteFragment to null, R.id.settingsFragment to null)) {
            main.findViewById<View>(tab)!!.performClick()
            idle()
            shadowOf(main).clickMenuItem(R.id.notification_button)
            idle()
            assertEquals(R.id.notificationFragment, navController(main).currentDestination!!.id)
            assertEquals(1, viewsWithText(main.window.decorView, shown).size)
            if (pick != null) {
                press(main, "Set reminder time")
                val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
                picker.updateTime(pick.first, pick.second)
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                idle()
                // The stored value is seconds since midnight: 7 h 5 min gives 7 * 3600 + 5 * 60 =
                // 25500.
                assertEquals(pick.first * 3600L + pick.second * 60, Utils.getAlarmTime(main))
                // %02d pads each part to two digits, so a pick of 7 and 5 shows as Reminder at
                // 07:05.
                shown = "Reminder at %02d:%02d".format(pick.first, pick.second)
                assertEquals(1, viewsWithText(main.window.decorView, shown).size)
            }
            main.onBackPressedDispatcher.onBackPressed()
            idle()
            // Back must return to the tab whose bell was pressed.
            assertEquals(tab, navController(main).currentDestination!!.id)
        }
    }
}
