/*
 * Shared helpers for the Robolectric tests: they drain the main looper, find and click views by
 * their text, and start MainActivity the way the launcher does once onboarding is marked done.
 * openMain has to run first, because navController, currentFragment and firstHomeStory all read
 * from the MainActivity it returns. currentFragment and press idle the looper themselves, so
 * queued navigation and clicks have run before the caller looks at the screen.
 */
package com.jalvemex.stories

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.jalvemex.stories.activity.MainActivity
import com.jalvemex.stories.home.HomeFragment
import com.jalvemex.stories.onboard.OnBoarding
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the tests and the start share: idling the main looper, pressing views, opening screens. */
object TestSupport {
    /**
     * Runs every task already queued on the main looper; clicks and navigation post work there, so
     * callers run this before checking the result.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 20 seconds for work that finishes off the main thread, such as database
     * writes or image loads, idling the main looper and sleeping 10 ms on each round; once time
     * runs out it fails with the given name.
     */
    fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Collects the views under root that View.findViewsWithText matches for the given text; the
     * list is empty when none match.
     */
    fun viewsWithText(root: View, text: String): List<View> =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    fun press(activity: Activity, text: String) {
        // single() throws unless exactly one view matches, so a missing or doubled label fails
        // right here.
        viewsWithText(activity.window.decorView, text).single().performClick()
        idle()
    }

    /** Starts the launcher as on a later start (onboarding done), which goes on to MainActivity. */
    fun openMain(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so firstOpen is false in MyPrefs before OnBoarding reads it
        // in onCreate and forwards instead of showing slides.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("firstOpen", false).commit()
        val onboarding = Robolectric.buildActivity(OnBoarding::class.java).setup().get()
        // Robolectric does not start activities by itself, so the intent OnBoarding sent is taken
        // from its shadow and used to build MainActivity.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()
    }

    fun navController(main: MainActivity): NavController =
        Navigation.findNavController(main, R.id.activity_main_nav_host_fragment)

    fun currentFragment(main: MainActivity): Fragment {
        idle()
        // Reads two levels: first the activity's primary navigation fragment, then that fragment's
        // own primary child, which is the destination now shown; either !! fails if navigation is
        // not set up yet.
        return main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
    }

    fun firstHomeStory(main: MainActivity): View {
        val list = (currentFragment(main) as HomeFragment).dataBinding.storiesByViewsRecyclerView
        // The list fills asynchronously, so this waits until at least one row is laid out before
        // returning it.
        idleUntil("stories") { list.childCount > 0 }
        return list.getChildAt(0)
    }
}
