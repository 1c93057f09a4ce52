/*
 * Exercises the story reading screen with TextToSpeech shadowed by Engine, whose log records each
 * speak, silence and stop. read opens the first recommended story and then its reading screen. The
 * tests check the saved text settings, check that nothing is spoken before the engine reports
 * ready, and check how speech callbacks drive the pause, play and replay controls.
 */
package com.jalvemex.stories

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.jalvemex.stories.activity.MainActivity
import com.jalvemex.stories.databinding.FragmentReadBinding
import com.jalvemex.stories.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The speech engine: logs what is said ("F:" flush, "A:" queued, "-" silence) and is speaking until stopped. */
@Implements(TextToSpeech::class)
class Engine : ShadowTextToSpeech() {
    val log = ArrayList<String>()
    /**
     * Raised by speak and cleared by stop; isSpeaking reports it.
     */
    var speaking = false
    @Implementation override fun speak(t: CharSequence, m: Int, p: Bundle?, id: String?): Int {
        // Returns 0, the value of TextToSpeech.SUCCESS, so every request looks accepted.
        log += (if (m == TextToSpeech.QUEUE_FLUSH) "F:" else "A:") + t; speaking = true; return 0
    }
    @Implementation fun playSilence(ms: Long, m: Int, p: HashMap<String, String>?): Int { log += "-"; return 0 }
    @Implementation override fun stop(): Int { log += "stop"; speaking = false; return 0 }
    @Implementation fun isSpeaking() = speaking
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Engine::class])
class ReadTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val engine get() = shadowOf(app.textToSpeech) as Engine
    /**
     * JUnit makes a new ReadTest per test, so each test opens its own MainActivity on its first
     * read.
     */
    private lateinit var main: MainActivity
    private val s1 = "The blueprints showed a room between the kitchen and the study, but no door led to it"
    private val s2 = "When the builders broke through the plaster, they found a small bed, freshly made"
    private val end = "End of story, please rate and share our app to keep us motivated to write more stories"

    /**
     * Reports successful initialisation to the listener the app gave its engine; without it the
     * engine stays not ready.
     */
    private fun ready() = engine.onInitListener.onInit(TextToSpeech.SUCCESS)

    /** Opens s06 (fewest views: first recommended) from Home, then Read on Details. */
    private fun read(): FragmentReadBinding {
        // Only the first call navigates from Home; later calls reuse the activity after the test
        // has gone back to Details.
        if (!::main.isInitialized) {
            main = TestSupport.openMain()
            val home = TestSupport.currentFragment(main) as HomeFragment
            TestSupport.idleUntil("recommended") { home.adapterRecommended.itemCount > 0 }
            home.dataBinding.storiesByRecommendedRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        // Cleared here so the log holds only what opening the reading screen speaks.
        engine.log.clear()
        TestSupport.idle()
        TestSupport.press(main, "Read story")
        return DataBindingUtil.getBinding(TestSupport.currentFragment(main).view!!)!!
    }

    /** Text with line breaks, size and colour sheet (saved), share, speech rate (saved). */
    @Test
    fun readingScreen() {
        ready()
        var b = read()
        assertTrue(b.storyText.text.endsWith("freshly made.\nThe pillow was still warm."))
        b.sizeButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val size = sheet.findViewById<SeekBar>(R.id.seekbar)
        size.progress = 20
        // The text size follows the seek bar at once, so progress 20 reports 20.
        assertEquals(20f, b.storyText.textSize)
        // Stopping the drag is what stores the size, which the reopened screen checks below.
        shadowOf(size).onSeekBarChangeListener.onStopTrackingTouch(size)
        sheet.findViewById<View>(R.id.color_two).performClick()
        assertEquals(app.getColor(R.color.black), b.storyText.currentTextColor)
        b.speechRate.progress = 20
        // The framework keeps the speech rate times 100 under "rate", so 50 means progress 20 set
        // a rate of 0.5.
        assertEquals(50, ReflectionHelpers.getField<Bundle>(app.textToSpeech, "mParams").getInt("rate"))
        b.shareButton.performClick()
        val text = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("still warm.\nYou should") && text.endsWith("id=com.jalvemex.stories"))

        b.backButton.performClick()
        // Going back to Details and reopening shows that size, colour and rate were restored.
        b = read()
        assertEquals(20f, b.storyText.textSize)
        assertEquals(app.getColor(R.color.black), b.storyText.currentTextColor)
        assertEquals(20, b.speechRate.progress)
        b.sizeButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.color_three).performClick()
        assertEquals(app.getColor(R.color.white), b.storyText.currentTextColor)
    }

    /** Speech status is read when the screen opens: an engine not yet ready reads nothing, nor does play. */
    @Test
    fun engineNotReady() {
        read().pausePlay.performClick()
        assertEquals(listOf<String>(), engine.log)
    }

    /** Sentence by sentence on opening; callbacks drive spinner and icon; pause, play from the sentences done, replay; the end starts over. */
    @Test
    fun readAloud() {
        ready()
        val b = read()
        val s3 = "The pillow was still warm"
        // The first sentence flushes the queue and each later one is queued after a silence.
        // Sentences lose their full stops, and the closing message comes last.
        assertEquals(listOf("F:$s1", "-", "A:$s2", "-", "A:$s3", "-", "A:$end"), engine.log)
        val icon = { shadowOf(b.pausePlay.drawable).createdFromResId }
        assertEquals(R.drawable.icon_pause, icon())
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(b.progressTts.visibility, b.pausePlay.visibility))
        // One start and two done callbacks: two sentences finished, which sets where play resumes.
        engine.utteranceProgressListener.run { onStart(""); onDone(""); onDone("") }
        TestSupport.idle()
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(b.progressTts.visibility, b.pausePlay.visibility))

        engine.log.clear()
        b.pausePlay.performClick()
        assertEquals(R.drawable.icon_play, icon())
        b.pausePlay.performClick()
        assertEquals(R.drawable.icon_pause, icon())
        b.replayButton.performClick()
        assertEquals("Rewinding last 5 sec", ShadowToast.getTextOfLatestToast())
        // Trace: pause stops, and play resumes after the two finished sentences at s3. Replay
        // stops and steps one sentence back to s2, then speaks on to the end.
        assertEquals(listOf("stop", "F:$s3", "-", "A:$end", "stop", "F:$s2", "-", "A:$s3", "-", "A:$end"), engine.log)
        // Done for s2, s3 and the closing message: reading has finished, so the icon returns to
        // play.
        repeat(3) { engine.utteranceProgressListener.onDone("") }
        TestSupport.idle()
        assertEquals(R.drawable.icon_play, icon())

        b.pausePlay.performClick()
        b.replayButton.performClick()
        // After the end, replay is refused with a toast, and the next play starts again from s1
        // with a flush.
        assertEquals("First play the audio", ShadowToast.getTextOfLatestToast())
        engine.log.clear()
        b.pausePlay.performClick()
        assertEquals("F:$s1", engine.log[0])
    }
}
