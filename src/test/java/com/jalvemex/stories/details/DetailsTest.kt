/*
 * Checks the details screen reached from Home's first row. It shows the story's fields, raises the
 * story's Firestore view count once per opening, passes the story on to the reading screen, and
 * toggles a Room favourite through its button. The lazy fields chain, so the activity opens on
 * first use and the story under test is the views adapter's item at position 0, which is also the
 * row firstHomeStory taps.
 */
package com.jalvemex.stories.details

import android.view.View
import android.widget.ImageButton
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvemex.stories.R
import com.jalvemex.stories.TestSupport
import com.jalvemex.stories.data.Story
import com.jalvemex.stories.details.read.ReadFragment
import com.jalvemex.stories.details.read.ReadFragmentArgs
import com.jalvemex.stories.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailsTest {
    private val main by lazy { TestSupport.openMain() }
    private val home by lazy { TestSupport.currentFragment(main) as HomeFragment }
    /**
     * peek reads the paged adapter's item without starting a load; !! fails if position 0 is still
     * a placeholder.
     */
    private val story by lazy { home.adapterViews.peek(0)!! }

    /**
     * Reads the collection again and takes this story's views; result is read without waiting, so
     * the task must already be complete, and single fails if the id matches no story or several.
     */
    private fun views() = FirebaseFirestore.getInstance().collection("stories").get().result
        .toObjects(Story::class.java).single { it.id == story.id }.views!!

    private fun openDetails(): View {
        TestSupport.firstHomeStory(main).performClick()
        return (TestSupport.currentFragment(main) as DetailsFragment).requireView()
    }

    /** The tapped story is shown and counted once, also after Read and back; back returns Home; a new tap counts again. */
    @Test
    fun showsCountsAndReadsTheStory() {
        // The count is read before opening, so every expected value is an offset from it: one
        // opening gives before + 1.
        val before = views()
        val root = openDetails()
        for (text in listOf(story.name, story.author, "${story.ratings}", story.readTime, story.language, story.plot)) {
            assertTrue(text, TestSupport.viewsWithText(root, text!!).isNotEmpty())
        }
        assertEquals(before + 1, views())

        root.findViewById<View>(R.id.read_story_button).performClick()
        val read = TestSupport.currentFragment(main) as ReadFragment
        assertEquals(story, ReadFragmentArgs.fromBundle(read.requireArguments()).story)
        // Back from Read returns to the same details entry, and the count stays at before + 1, so
        // coming back does not count again.
        main.onBackPressedDispatcher.onBackPressed()
        val details = TestSupport.currentFragment(main) as DetailsFragment
        assertEquals(before + 1, views())
        details.requireView().findViewById<View>(R.id.back_button).performClick()
        assertTrue(TestSupport.currentFragment(main) is HomeFragment)
        // A fresh tap from Home is a new opening and counts again, giving before + 2.
        openDetails()
        assertEquals(before + 2, views())
    }

    /** The favourite icon follows the Room row: a tap adds it, a second tap deletes it. */
    @Test
    fun favouriteButtonAddsThenDeletesTheStory() {
        val button = openDetails().findViewById<ImageButton>(R.id.favourite_button)
        fun icon() = shadowOf(button.drawable).createdFromResId
        assertEquals(R.drawable.favourite_unselected_icon, icon())
        button.performClick()
        // The Room write finishes off the main thread, so the icon change is polled rather than
        // checked right after the click.
        TestSupport.idleUntil("the row added") { icon() == R.drawable.favourite_selected_icon }
        button.performClick()
        TestSupport.idleUntil("the row deleted") { icon() == R.drawable.favourite_unselected_icon }
    }
}
