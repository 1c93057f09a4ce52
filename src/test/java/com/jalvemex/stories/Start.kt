/*
 * Walks through the app's main screens under Robolectric with native graphics, saving a PNG after
 * each: onboarding, Home, a story's details and its reading screen, search, favourites, settings
 * and the notification screen. Each step waits for the data it needs, and save idles the main
 * looper before drawing the whole window.
 */
package com.jalvemex.stories

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.appcompat.widget.SearchView
import com.jalvemex.stories.activity.MainActivity
import com.jalvemex.stories.home.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (mvn test -Pstart): runs the app as Android would and saves a PNG of each
 * screen it shows in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Start {
    /**
     * The start.out system property overrides the output directory.
     */
    private val out = File(System.getProperty("start.out") ?: "target/screens")

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // The speech engine reports that it is ready, as a device's engine would.
        shadowOf(app.textToSpeech).onInitListener.onInit(TextToSpeech.SUCCESS)

        // The first activity is taken from the manifest's launcher rather than named here, so the
        // first PNG shows whatever the app launches.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val onboarding = Robolectric.buildActivity(launcher, launch).setup().get()
        save(onboarding, "1-onboarding")

        TestSupport.press(onboarding, "SKIP")
        // One second on the main looper lets the Skip press start MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()
        val home = TestSupport.currentFragment(main) as HomeFragment
        // Waits until all four Home lists have items so the PNG does not show empty lists.
        TestSupport.idleUntil("Home's lists") { home.adapterFeatured.itemCount > 0 && home.adapterViews.itemCount > 0 && home.adapterRatings.itemCount > 0 && home.adapterRecommended.itemCount > 0 }
        save(main, "2-home")

        // A user's round: a story's details and its reading screen, then each tab and the bell.
        TestSupport.firstHomeStory(main).performClick()
        save(main, "3-details")
        TestSupport.press(main, main.getString(R.string.read))
        save(main, "4-read")
        // Two backs: from the reading screen to Details, then to Home.
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        main.findViewById<View>(R.id.searchFragment).performClick()
        TestSupport.idle()
        // Typed and submitted at once; results are awaited by looking for any view whose text
        // contains "The ".
        main.findViewById<SearchView>(R.id.search_view).setQuery("The", true)
        TestSupport.idleUntil("search results") { TestSupport.viewsWithText(main.window.decorView, "The ").isNotEmpty() }
        save(main, "5-search")
        for ((tab, name) in listOf(R.id.favouriteFragment to "6-favourites", R.id.settingsFragment to "7-settings")) {
            main.findViewById<View>(tab).performClick()
            save(main, name)
        }
        // The bell is an options-menu item, so it is clicked through the activity's shadow.
        shadowOf(main).clickMenuItem(R.id.notification_button)
        save(main, "8-notification")
    }

    private fun save(activity: Activity, name: String) {
        TestSupport.idle()
        val view = activity.window.decorView
        // Sized to the window in pixels; at 411 by 891 dp and xxhdpi, three pixels per dp, that is
        // about 1233 by 2673.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        out.mkdirs()
        // PNG is lossless, so the quality of 100 is ignored.
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: saved ${File(out, "$name.png")}")
    }
}
