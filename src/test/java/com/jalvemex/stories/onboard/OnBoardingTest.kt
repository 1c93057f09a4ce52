/*
 * Walks the onboarding slides and checks each one's text, colours and images, then the Done path.
 * Pressing DONE starts nothing at once; only after one second of main looper time is MainActivity
 * started and the activity finishing. A second OnBoarding built afterwards must forward straight
 * away, which shows that Done stored the first-open flag.
 */
package com.jalvemex.stories.onboard

import android.graphics.Color
import android.graphics.drawable.*
import android.os.Looper
import android.view.ViewGroup
import android.widget.*
import com.jalvemex.stories.R
import com.jalvemex.stories.TestSupport
import com.jalvemex.stories.activity.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    /** Two slides; Done opens MainActivity after 1 s; a later start goes straight on. */
    @Test
    fun slidesThenDoneThenStraightOn() {
        val ob = buildActivity(OnBoarding::class.java).setup().get()
        fun text(t: String) = TestSupport.viewsWithText(ob.window.decorView, t).single() as TextView
        fun res(d: Drawable) = shadowOf(d).createdFromResId
        // The slide's parent has a layer list as its background, with the colour in layer 0 and
        // the image in layer 1.
        fun bg(v: TextView) = (v.parent as ViewGroup).background as LayerDrawable

        val title = text("Best horror stories")
        val desc = text("Top rated horror stories from best authors")
        for (t in listOf(title, desc)) assertEquals(Color.WHITE, t.currentTextColor)
        assertSame(title.typeface, desc.typeface) // poppins_bold
        assertEquals(Color.BLUE, (bg(title).getDrawable(0) as ColorDrawable).color)
        assertEquals(R.drawable.image_1, res(bg(title).getDrawable(1)))

        TestSupport.press(ob, "NEXT")
        val warning = text("Warning")
        text("Not for the faint hearted, enjoy stories at your own risk")
        // The second slide shows its picture as the first child of the text's parent, not as a
        // background layer.
        assertEquals(R.drawable.image_2, res(((warning.parent as ViewGroup).getChildAt(0) as ImageView).drawable))
        assertEquals(R.drawable.onboarding_background, res(bg(warning).getDrawable(1)))

        TestSupport.press(ob, "DONE")
        // Nothing is started by the click itself.
        assertNull(shadowOf(ob).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The second activity is set up fresh after Done, so forwarding at once depends on the
        // stored flag.
        for (a in listOf(ob, buildActivity(OnBoarding::class.java).setup().get())) {
            assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
            assertTrue(a.isFinishing)
        }
    }
}
