package com.jalvemex.stories

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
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

    /** Job 1: the manifest's application and launcher start, and Skip leads to MainActivity on Home. */
    @Test
    fun launcherStartsAndMainActivityOpensOnHome() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(OnBoarding::class.java.name, launch.component!!.className)
        val onboarding = Robolectric.buildActivity(OnBoarding::class.java, launch).setup().get()

        pressButton(onboarding, "SKIP")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(onboarding).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(onboarding.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val navController = Navigation.findNavController(main, R.id.activity_main_nav_host_fragment)
        assertEquals(R.id.homeFragment, navController.currentDestination!!.id)
    }

    private fun pressButton(activity: Activity, text: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
    }
}
