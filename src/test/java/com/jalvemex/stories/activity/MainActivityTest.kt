/*
 * Exercises MainActivity through Robolectric: drawer items and toolbar buttons fire share, rate
 * and mail intents, and each bottom tab keeps both bars until the reminder or story screens hide
 * them. It also checks that a rate prompt appears on the second launch and that connectivity
 * broadcasts toggle the no-internet and airplane messages. Started intents are popped one at a
 * time from the activity's shadow, so every check consumes the intent it expects, in the order the
 * actions ran.
 */
package com.jalvemex.stories.activity

import android.content.Intent
import android.net.*
import android.os.Looper
import android.provider.Settings.Global
import android.view.View
import com.google.android.material.navigation.NavigationView
import com.jalvemex.stories.R
import com.jalvemex.stories.TestSupport as T
import com.vorlonsoft.android.rate.AppRate
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** Drawer, bottom bar, toolbar items, bars per screen. */
    @Test
    fun drawerBottomBarToolbarAndBars() {
        val m = T.openMain()
        val s = shadowOf(m)
        val link = "https://play.google.com/store/apps/details?id=com.jalvemex.stories"
        // Captures the app's position as one list of destination id, bottom bar shown and action
        // bar showing, so each assertion compares all three at once.
        fun at() = listOf(T.navController(m).currentDestination!!.id,
            m.findViewById<View>(R.id.bottomNavigationView).isShown, m.supportActionBar!!.isShowing)
        // nextStartedActivity pops the oldest started intent, so each call consumes one; it must
        // be a chooser wrapping a text that ends with link.
        fun shared() = s.nextStartedActivity.run { action == Intent.ACTION_CHOOSER &&
            getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link) }
        val menu = m.findViewById<NavigationView>(R.id.navView).menu
        // performIdentifierAction runs the drawer item's handler directly, without opening the
        // drawer.
        menu.performIdentifierAction(R.id.shareApp, 0)
        assertTrue(shared())
        menu.performIdentifierAction(R.id.rateApp, 0)
        s.nextStartedActivity.run { assertEquals(Intent.ACTION_VIEW to link, action to dataString) }
        menu.performIdentifierAction(R.id.contactUs, 0)
        val mail = MailTo.parse(s.nextStartedActivity.dataString)
        assertEquals("support@jalvemex.com" to "Hello!", mail.to to mail.subject)

        // homeFragment comes last, so the loop leaves the app on Home for the story tap that
        // follows.
        for (id in listOf(R.id.searchFragment, R.id.favouriteFragment, R.id.settingsFragment, R.id.homeFragment)) {
            m.findViewById<View>(id).performClick(); T.idle()
            s.clickMenuItem(R.id.share_button)
            assertTrue(shared())
            // The notification screen hides both the bottom bar and the action bar; back must
            // bring back both and the tab's own destination.
            s.clickMenuItem(R.id.notification_button); T.idle()
            assertEquals(listOf(R.id.notificationFragment, false, false), at())
            m.onBackPressedDispatcher.onBackPressed(); T.idle()
            assertEquals(listOf(id, true, true), at())
        }
        // Tapping a story leads to details and then to reading, and both screens hide both bars.
        T.firstHomeStory(m).performClick(); T.idle()
        assertEquals(listOf(R.id.detailsFragment, false, false), at())
        T.press(m, "Read story")
        assertEquals(listOf(R.id.readFragment, false, false), at())
    }

    @Test
    fun rateDialogOnSecondLaunch() {
        // AppRate keeps one instance per JVM: start afresh
        AppRate::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        // The first openMain must leave no dialog, and the second must leave one with the rate
        // title.
        T.openMain()
        assertNull(getLatestAlertDialog())
        T.openMain()
        assertEquals("Rate this app", shadowOf(getLatestAlertDialog()).title)
    }

    @Test
    fun noInternetSnackbar() {
        val m = T.openMain()
        val cm = m.getSystemService(ConnectivityManager::class.java)
        // Saved so that the connected state can be restored at the end.
        val online = cm.activeNetworkInfo
        // Sets airplane mode, sends the broadcast and lets one second of main looper time pass so
        // the receiver and the snackbar run. It then reports which messages are on screen, ordered
        // no-internet, then airplane.
        fun send(action: String, plane: Int): List<Boolean> {
            Global.putInt(m.contentResolver, Global.AIRPLANE_MODE_ON, plane)
            m.sendBroadcast(Intent(action))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return listOf("No active Internet connection!", "You have turned on the airplane mode!")
                .map { T.viewsWithText(m.window.decorView, it).isNotEmpty() }
        }
        val net = ConnectivityManager.CONNECTIVITY_ACTION
        assertEquals(listOf(false, false), send(net, 0))
        // A null active network makes the next connectivity broadcast count as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals(listOf(true, false), send(net, 0))
        // With airplane mode on, only the airplane message shows, not the no-internet one, even
        // though the network is still null.
        assertEquals(listOf(false, true), send(Intent.ACTION_AIRPLANE_MODE_CHANGED, 1))
        shadowOf(cm).setActiveNetworkInfo(online)
        // Restoring the saved network and broadcasting again must clear both messages.
        assertEquals(listOf(false, false), send(net, 0))
    }
}
