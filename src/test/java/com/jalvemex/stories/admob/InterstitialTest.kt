package com.jalvemex.stories.admob

import com.google.android.gms.ads.interstitial.InterstitialAd.setNextLoadSucceeds
import com.jalvemex.stories.R
import com.jalvemex.stories.TestSupport as T
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterstitialTest {

    /** A loaded ad shows (once per load) before Details opens and its dismissal loads the next; no ad: Details at once. */
    @Test
    fun adBeforeDetails() {
        val m = T.openMain()
        val nav = T.navController(m)
        fun at() = nav.currentDestination!!.id
        fun tap() = T.firstHomeStory(m).performClick()
        fun load() { setNextLoadSucceeds(true); m.mInterstitialAd!!.loadAdd(); T.idle() }
        fun back() = m.onBackPressedDispatcher.onBackPressed()
        tap()
        assertEquals(R.id.detailsFragment, at())
        back(); load()
        for (next in listOf(true, false)) {
            setNextLoadSucceeds(next); tap()
            assertEquals(R.id.homeFragment, at())
            T.idle() // ad shown, then dismissed: the next ad loads
            assertEquals(R.id.detailsFragment, at())
            back()
        }
        tap() // the last reload failed
        assertEquals(R.id.detailsFragment, at())

        // no ad while a reload is pending
        back()
        val row = T.firstHomeStory(m)
        load(); m.mInterstitialAd!!.loadAdd()
        row.performClick()
        assertEquals(R.id.detailsFragment, at())
    }
}
