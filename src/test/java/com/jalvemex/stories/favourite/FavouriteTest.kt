/*
 * Walks the favourites tab end to end: it shows the empty state first, then two Home stories are
 * marked favourite from their details screens, and the tab then lists both with text and images. A
 * tap on a row leads to details. The tab helper clicks a bottom-bar item and returns the fragment
 * now on top. The last step counts the child jobs of the fragment's lifecycle scope before and
 * after a round trip, so collectors started for the recreated view must not pile up.
 */
package com.jalvemex.stories.favourite

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jalvemex.stories.R
import com.jalvemex.stories.TestSupport
import com.jalvemex.stories.details.DetailsFragmentArgs
import com.jalvemex.stories.home.HomeFragment
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavouriteTest {

    /** Empty state, then two stories saved from Details are listed and a tap opens one; back, the old view's collectors have stopped. */
    @Test
    fun savedStoriesAreListedAndOpenDetails() {
        val main = TestSupport.openMain()
        val tab = { id: Int -> main.findViewById<View>(id).performClick(); TestSupport.currentFragment(main) }
        var fav = tab(R.id.favouriteFragment) as FavouriteFragment
        TestSupport.idleUntil("empty state") { fav.dataBinding.emptyDataParent.isShown }
        assertTrue(fav.dataBinding.favouriteImg.isShown)

        // Marks the stories at positions 0 and 1 of the Home views list; back from details returns
        // to Home before the next tap.
        for (i in 0..1) {
            val list = (tab(R.id.homeFragment) as HomeFragment).dataBinding.storiesByViewsRecyclerView
            // After a tab switch the list rebinds asynchronously, so this waits until the row at
            // position i is bound.
            TestSupport.idleUntil("Home") { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            TestSupport.currentFragment(main).requireView().findViewById<View>(R.id.favourite_button).performClick()
            main.onBackPressedDispatcher.onBackPressed()
        }

        fav = tab(R.id.favouriteFragment) as FavouriteFragment
        val rows = fav.dataBinding.favouriteRecyclerview
        val row = { p: Int -> rows.findViewHolderForAdapterPosition(p)?.itemView }
        // Rows are read only after Room has returned both stories and each row's image has loaded.
        TestSupport.idleUntil("two rows with images") {
            fav.adapterFavourite.itemCount == 2 && (0..1).all { row(it)?.findViewById<ImageView>(R.id.image_view)?.drawable != null }
        }
        val shown = (0..1).map { p -> listOf(R.id.name, R.id.author, R.id.views).map { row(p)!!.findViewById<TextView>(it).text.toString() } }
        // The rows are compared as a set because their order is not asserted; the views column
        // holds the shortened counts.
        assertEquals(setOf(listOf("Midnight Orchard", "Lucia Vane", "Views: 1M"), listOf("Static on Channel Nine", "Dev Harlan", "Views: 98K")), shown.toSet())
        assertFalse(fav.dataBinding.emptyDataParent.isShown || fav.dataBinding.favouriteImg.isShown)

        // Child jobs of the lifecycle scope are its running coroutines; equal counts before and
        // after show that the old view's collectors ended with it.
        val running = { fav.lifecycleScope.coroutineContext.job.children.count() }
        val before = running()
        row(1)!!.performClick()
        TestSupport.idle()
        val entry = TestSupport.navController(main).currentBackStackEntry!!
        assertEquals(R.id.detailsFragment, entry.destination.id)
        // The row at position 1 that was tapped must be the story passed as the details argument.
        assertEquals(shown[1][0], DetailsFragmentArgs.fromBundle(entry.arguments!!).story.name)
        main.onBackPressedDispatcher.onBackPressed()
        TestSupport.idle()
        assertEquals(before, running())
    }
}
