/*
 * Boots the app from its manifest under Robolectric and follows onboarding's Skip into
 * MainActivity, checking each hand-off.
 */
package com.jalvemex.stories

import android.os.Looper
import com.jalvemex.stories.activity.MainActivity
import com.jalvemex.stories.onboard.OnBoarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** The manifest's application and launcher start, and Skip leads to MainActivity on Home. */
    @Test
    fun launcherStartsAndMainActivityOpensOnHome() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)

        // Fails here if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(OnBoarding::class.java.name, launch.component!!.className)
        val onboarding = Robolectric.buildActivity(OnBoarding::class.java, launch).setup().get()

        TestSupport.press(onboarding, "SKIP")
        // Running the main looper forward a second lets delayed or posted work from the Skip press
        // finish before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(onboarding).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(onboarding.isFinishing)

        // Built from the intent onboarding sent, so any extras it carries reach MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Home must be the navigation graph's current destination right after setup.
        assertEquals(R.id.homeFragment, TestSupport.navController(main).currentDestination!!.id)
    }
}
