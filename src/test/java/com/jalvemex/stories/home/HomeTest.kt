/*
 * Checks the Home screen's four story lists against the Firestore stories collection. The first
 * rows of each list follow its sort order, scrolling pages through every story, cards shorten view
 * counts and show an error drawable for a failed image, and the featured carousel draws one dot
 * per item. all is read once per test instance and sorted here to build each expected order; home
 * and its binding are lazy, so the activity opens only on first use.
 */
package com.jalvemex.stories.home

import android.graphics.Canvas
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvemex.stories.R
import com.jalvemex.stories.TestSupport
import com.jalvemex.stories.binding_adapter.CustomBindingAdapter
import com.jalvemex.stories.data.Story
import com.jalvemex.stories.details.DetailsFragment
import com.jalvemex.stories.details.DetailsFragmentArgs
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * result is read without waiting, so the task must already be complete; this list is the
     * reference for every expected order below.
     */
    private val all = FirebaseFirestore.getInstance().collection("stories").get().result.toObjects(Story::class.java)
    private val main by lazy { TestSupport.openMain() }
    private val home by lazy { TestSupport.currentFragment(main) as HomeFragment }
    private val b by lazy { home.dataBinding }

    /**
     * Stories are compared by id; !! fails on a null placeholder from a paged snapshot.
     */
    private fun ids(stories: List<Story?>) = stories.map { it!!.id }

    /** The four lists start with what their queries select, a tap opens that story; back, the old view's collectors have stopped. */
    @Test
    fun listsShowTheirQueriesAndATapOpensDetails() {
        // Featured is the first five by name ascending, compared against the whole snapshot. The
        // other lists compare only their first three rows, since paging may already have loaded
        // more.
        assertEquals(ids(all.sortedBy { it.name }.take(5)), ids(home.adapterFeatured.snapshot()))
        assertEquals(ids(all.sortedByDescending { it.views }.take(3)), ids(home.adapterViews.snapshot().take(3)))
        assertEquals(ids(all.sortedByDescending { it.ratings }.take(3)), ids(home.adapterRatings.snapshot().take(3)))
        assertEquals(ids(all.sortedBy { it.views }.take(3)), ids(home.adapterRecommended.snapshot().take(3)))

        val running = { home.lifecycleScope.coroutineContext.job.children.count() }
        val before = running()
        // Position 1 of the ratings list is tapped, so the argument check below shows that the
        // tapped position is passed on, not just the first story.
        b.storiesByRatingsRecyclerView.getChildAt(1).performClick()
        val details = TestSupport.currentFragment(main) as DetailsFragment
        assertEquals(home.adapterRatings.peek(1), DetailsFragmentArgs.fromBundle(details.requireArguments()).story)
        main.onBackPressedDispatcher.onBackPressed()
        TestSupport.idle()
        // The same child job count after back shows that the collectors tied to the old view have
        // finished.
        assertEquals(before, running())
    }

    /** Scrolling pages through every story in order; the spinners stop, also after the empty last page. */
    @Test
    fun listsPageToTheEndAndSpinnersStop() {
        // Each entry holds a list, its first-load and load-more spinners, and the order every
        // story should reach after paging.
        for ((rv, bars, order) in listOf(
            Triple(b.storiesByViewsRecyclerView, listOf(b.progressBarViews, b.progressBarViewsLoadMore), all.sortedByDescending { it.views }),
            Triple(b.storiesByRatingsRecyclerView, listOf(b.progressBarTopRated, b.progressBarTopRatedLoadMore), all.sortedByDescending { it.ratings }),
            Triple(b.storiesByRecommendedRecyclerView, listOf(b.progressBarRecommended, b.progressBarRecommendedLoadMore), all.sortedBy { it.views }),
        )) {
            // Each of the three scrolls to the last row asks for the next page, the last of which
            // may be empty; afterwards the list must hold every story once, in the given order.
            repeat(3) { rv.scrollToPosition(rv.adapter!!.itemCount - 1); TestSupport.idle() }
            assertEquals(ids(order), ids((rv.adapter as HomeAdapter).snapshot()))
            bars.forEach { assertFalse(it.isVisible) }
        }
    }

    /** Views read as N, NK or NM (cut down, not rounded); an image that fails shows the error drawable. */
    @Test
    fun cardsShortenViewsAndShowTheErrorImage() {
        val text = TextView(RuntimeEnvironment.getApplication())
        // Values below 1000 show as they are, while 999_999 gives 999K and 2_500_000 gives 2M, so
        // the extra digits are cut off rather than rounded.
        for ((n, s) in listOf(999L to "999", 1000L to "1K", 999_999L to "999K", 1_000_000L to "1M", 2_500_000L to "2M")) {
            CustomBindingAdapter.setViews(text, n)
            assertEquals("Views: $s", text.text.toString())
        }
        val card = b.storiesByViewsRecyclerView.getChildAt(0)
        // The card's text must equal what setViews produces for the same story's count.
        CustomBindingAdapter.setViews(text, home.adapterViews.peek(0)!!.views!!)
        assertEquals(text.text, card.findViewById<TextView>(R.id.views).text)
        val image = card.findViewById<ImageView>(R.id.image_view)
        TestSupport.idleUntil("the image") { image.drawable != null }
        // The expected drawable is the one a failed image load sets.
        assertEquals(R.drawable.abc_vector_test, shadowOf(image.drawable).createdFromResId)
    }

    /** Under the featured carousel: one dot per story, the current one filled. */
    @Test
    fun featuredDotsFollowTheCurrentPage() {
        val rv = b.storiesByFeaturedRecyclerView
        // Draws the list onto a Canvas that records each drawCircle in drawing order: a filled
        // circle is the current dot and any other style an idle one.
        fun dots() = ArrayList<Boolean>().also { dots ->
            rv.draw(object : Canvas() {
                override fun drawCircle(cx: Float, cy: Float, r: Float, paint: Paint) { dots += paint.style == Paint.Style.FILL }
            })
        }
        // There must be one dot per item with only the first filled, and after scrolling to
        // position 2 only the third.
        assertEquals(List(rv.adapter!!.itemCount) { it == 0 }, dots())
        rv.scrollToPosition(2)
        TestSupport.idle()
        assertEquals(List(rv.adapter!!.itemCount) { it == 2 }, dots())
    }
}
