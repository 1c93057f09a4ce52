/*
 * Types queries into the search screen and waits for the paged adapter's items and the empty-state
 * view to agree. search submits the query and polls until both match, so each call checks the
 * names, their order and whether the empty view shows. After the searches, a row tap leads to
 * details, and the lifecycle scope's child jobs are counted before and after the trip, so the old
 * view's collector must have stopped.
 */
package com.jalvemex.stories.search

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jalvemex.stories.R
import com.jalvemex.stories.TestSupport
import com.jalvemex.stories.details.DetailsFragmentArgs
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * A name prefix lists its stories, name descending; a new search replaces them, empty
     * text searches nothing, no match shows the empty state; a tap opens Details, and back the
     * old view's collector has stopped.
     */
    @Test
    fun prefixSearchListsStoriesAndOpensDetails() {
        val main = TestSupport.openMain()
        main.findViewById<View>(R.id.searchFragment).performClick()
        val screen = TestSupport.currentFragment(main).requireView()
        val rows = screen.findViewById<RecyclerView>(R.id.search_recyclerview)
        val empty = screen.findViewById<View>(R.id.empty_data_parent)
        // snapshot().items leaves out placeholders, so only loaded names are compared.
        val names = { (rows.adapter as SearchAdapter).snapshot().items.map { it.name } }
        val search = { text: String, expected: List<String> ->
            screen.findViewById<SearchView>(R.id.search_view).setQuery(text, true)
            TestSupport.idleUntil("results for '$text'") { names() == expected && empty.isShown == expected.isEmpty() }
        }

        // Names starting with The are listed in descending name order.
        search("The", listOf("The Thirteenth Step", "The Lantern Keeper", "The Hollow Choir"))
        search("M", listOf("Midnight Orchard"))
        // An empty query searches nothing, so the list still shows the M result from before.
        search("", listOf("Midnight Orchard"))
        assertFalse(empty.isShown)
        // With no match the list empties and the empty view shows.
        search("Zzz", emptyList())
        // Searching The again replaces the empty state with the full results.
        search("The", listOf("The Thirteenth Step", "The Lantern Keeper", "The Hollow Choir"))

        TestSupport.idleUntil("first row") { rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        val fragment = TestSupport.currentFragment(main)
        // Child jobs of the lifecycle scope are its running coroutines; an equal count after back
        // shows the old view's collector ended.
        val running = { fragment.lifecycleScope.coroutineContext.job.children.count() }
        val before = running()
        assertEquals("The Thirteenth Step", row.findViewById<TextView>(R.id.name).text)
        row.performClick()
        TestSupport.idle()
        val entry = TestSupport.navController(main).currentBackStackEntry!!
        assertEquals(R.id.detailsFragment, entry.destination.id)
        assertEquals("The Thirteenth Step", DetailsFragmentArgs.fromBundle(entry.arguments!!).story.name)
        main.onBackPressedDispatcher.onBackPressed()
        TestSupport.idle()
        assertEquals(before, running())
    }
}
