/*
 * Checks the Settings tab's buttons. Rate, share and contact each start one intent of the expected
 * kind, the terms sheet ignores back and closes only through its OK button, and with no activity
 * to handle the intents the buttons start nothing. openSettings opens MainActivity and switches to
 * the Settings tab before each test.
 */
package com.jalvemex.stories.settings

import android.content.Intent
import android.net.MailTo
import android.view.View
import com.jalvemex.stories.R
import com.jalvemex.stories.TestSupport.idle
import com.jalvemex.stories.TestSupport.openMain
import com.jalvemex.stories.TestSupport.press
import com.jalvemex.stories.TestSupport.viewsWithText
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val link = "https://play.google.com/store/apps/details?id=com.jalvemex.stories"

    private fun openSettings() = openMain().also {
        it.findViewById<View>(R.id.settingsFragment)!!.performClick()
        idle()
    }

    /** Rate, share and contact start their intents; the terms sheet closes only through OK. */
    @Test
    fun buttonsStartIntentsAndTermsSheetClosesOnlyThroughOk() {
        val main = openSettings()
        // Each call pops the next started intent, so the checks must follow the order of the
        // presses.
        val started = { shadowOf(main).nextStartedActivity }

        press(main, "Rate us")
        started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(link, it.dataString) }
        press(main, "Share app")
        started().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // Share wraps a text intent in a chooser, and the inner text must end with link.
            assertTrue(it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))
        }
        press(main, "Contact us")
        started().let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            // MailTo.parse splits the mailto data into recipient and subject.
            val mail = MailTo.parse(it.dataString!!)
            assertEquals("support@jalvemex.com", mail.to)
            assertEquals("Hello!", mail.subject)
        }

        press(main, "Terms of use")
        val sheet = ShadowDialog.getLatestDialog()
        val root = sheet.window!!.decorView
        assertEquals(1, viewsWithText(root, main.getString(R.string.term_of_use_heading)).size)
        assertEquals(1, viewsWithText(root, main.getString(R.string.term_of_use_str)).size)
        // Back must be ignored, so the sheet is still showing afterwards.
        sheet.onBackPressed()
        idle()
        assertTrue(sheet.isShowing)
        viewsWithText(root, "OK").single().performClick()
        idle()
        assertFalse(sheet.isShowing)
    }

    /** With no app to open them, the three buttons do nothing rather than crash. */
    @Test
    fun buttonsDoNothingWithoutAnAppToOpenThem() {
        val main = openSettings()
        // With checkActivities(true), startActivity throws ActivityNotFoundException when no
        // activity resolves the intent, so each press must absorb that and leave no started
        // intent.
        shadowOf(main.application).checkActivities(true)
        for (text in listOf("Rate us", "Share app", "Contact us")) press(main, text)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
