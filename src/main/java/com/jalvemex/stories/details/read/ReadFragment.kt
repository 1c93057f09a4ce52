/*
 * Shows one story from the view model on a reading screen and reads it aloud through the TTS
 * helper. onCreateView inflates the binding. onViewCreated then fills it, restores the saved font
 * size, background color and speech rate, and creates the TTS object, whose readiness callback
 * starts speaking the full text. The pause/play and replay buttons, the rate slider and the
 * lifecycle hooks all drive that same tts instance, and onStartedSpeech swaps the loading spinner
 * for the control group. Text size and background choices made in the bottom sheet are written
 * back through Utils, so later screens open with them.
 */
package com.jalvemex.stories.details.read

import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvemex.stories.R
import com.jalvemex.stories.databinding.FragmentReadBinding
import com.jalvemex.stories.utils.TTS
import com.jalvemex.stories.utils.Utils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Locale

class ReadFragment : Fragment(), TextToSpeech.OnInitListener, TTS.TextToSpeechReady {

    private val args: ReadFragmentArgs by navArgs()
    private val viewModel: ReadViewModel by viewModels()

    private lateinit var dataBinding: FragmentReadBinding

    private var fontSize = 0f

    private lateinit var tts: TTS

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns literal backslash-n sequences in the story text into real line separators before
        // binding, so paragraphs display on separate lines.
        viewModel.story?.story = viewModel.story?.story?.replace("\\n", System.getProperty("line.separator")!!)
        dataBinding.story = viewModel.story
        dataBinding.viewModel = viewModel

        // Any exception while tinting the status bar, including one from a missing activity at the
        // non-null assertion, is caught and ignored, so the screen still opens.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity?.window
                window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window?.statusBarColor = activity?.getColor(R.color.background_color)!!
            }
        } catch (ex: Exception) {
        }

        dataBinding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        dataBinding.shareButton.setOnClickListener {
            Utils.shareApp(requireActivity(), dataBinding.story?.story!!)
        }

        fontSize = Utils.getFontSize(requireActivity())
        // Runs before tts is assigned below, which works because the pause/play and replay
        // listeners it installs only touch tts when clicked.
        changeStoryBackgroundColor(Utils.getSavedBackgroundColor(requireActivity()))
        dataBinding.storyText.setTextSize(fontSize)

        dataBinding.sizeButton.setOnClickListener {
            showTextSettingsDialog()
        }

        tts = TTS(requireActivity().application, this)

        // The saved progress is set before the listener below is attached, so restoring it does
        // not restart speech.
        dataBinding.speechRate.progress = Utils.getProgress(requireActivity())
        // Rate is progress divided by 40: progress 40 gives normal speed 1.0, 20 gives 0.5 and 80
        // gives 2.0.
        tts.setSpeechRate(dataBinding.speechRate.progress / 40.0f)

        dataBinding.speechRate.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                tts.setSpeechRate(progress / 40f)
                // Each slider change pauses speech and reads the story again through speakLongText
                // at the new rate. The controls stay hidden and the spinner shows until
                // onStartedSpeech reverses them, and the new progress is saved.
                tts.pause()
                tts.speakLongText(dataBinding.story?.story!!, Locale.US)
                dataBinding.group.visibility = View.INVISIBLE
                dataBinding.progressTts.visibility = View.VISIBLE
                Utils.setProgress(progress , requireActivity())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_read, container, false)
        return dataBinding.root
    }

    /**
     * Builds a bottom sheet whose slider resizes the story text live and saves the size only when
     * the drag ends, plus three buttons that apply preset reading backgrounds. Slider progress
     * passes straight to setTextSize, so progress 18 means size 18f.
     */
    private fun showTextSettingsDialog() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.bottom_sheet)
        val seekBar: SeekBar? = dialog.findViewById(R.id.seekbar)
        // Seeded before the listener is attached, so opening the sheet does not change or save the
        // size.
        seekBar?.progress = fontSize.toInt()
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                fontSize = progress.toFloat()
                dataBinding.storyText.setTextSize(fontSize)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Utils.setFontSize(fontSize, requireActivity())
            }
        })
        val colorOne = dialog.findViewById<AppCompatButton>(R.id.color_one)
        val colorTwo = dialog.findViewById<AppCompatButton>(R.id.color_two)
        val colorThree = dialog.findViewById<AppCompatButton>(R.id.color_three)

        colorOne?.setOnClickListener {
            changeStoryBackgroundColor(context!!.getColor(R.color.reading_background_one))
        }
        colorTwo?.setOnClickListener {
            changeStoryBackgroundColor(context!!.getColor(R.color.reading_background_two))
        }
        colorThree?.setOnClickListener {
            changeStoryBackgroundColor(context!!.getColor(R.color.reading_background_three))
        }

        dialog.show()
    }

    /**
     * Applies a color to the story text, the layout and the status bar, then saves it. Only
     * reading_background_two gets black text; every other color gets white. Each call also
     * installs new pause/play and replay listeners, replacing the earlier ones.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun changeStoryBackgroundColor(color: Int) {
        if (context != null) {
            if (color == context?.getColor(R.color.reading_background_two)) {
                dataBinding.storyText.setTextColor(context!!.getColor(R.color.black))
                dataBinding.name.setTextColor(context!!.getColor(R.color.black))
                dataBinding.author.setTextColor(context!!.getColor(R.color.black))
            } else {
                dataBinding.storyText.setTextColor(context!!.getColor(R.color.white))
                dataBinding.name.setTextColor(context!!.getColor(R.color.white))
                dataBinding.author.setTextColor(context!!.getColor(R.color.white))
            }
        } else {
            dataBinding.storyText.setTextColor(context!!.getColor(R.color.white))
            dataBinding.name.setTextColor(context!!.getColor(R.color.white))
            dataBinding.author.setTextColor(context!!.getColor(R.color.white))
        }

        dataBinding.storyText.setBackgroundColor(color)
        dataBinding.mainLayout.setBackgroundColor(color)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity?.window
                window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window?.statusBarColor = color
            }
        } catch (ex: Exception) {
        }

        Utils.setSavedBackgroundColor(color, requireActivity())

        dataBinding.pausePlay.setOnClickListener {
            // When idle, resumes the story, shows the pause icon and shows the spinner until
            // speech starts; while speaking, pauses and shows the play icon.
            if (!tts.isSpeaking) {
                tts.resume(dataBinding.story?.story!!, Locale.US)
                dataBinding.pausePlay.setImageDrawable(resources.getDrawable(R.drawable.icon_pause))
                dataBinding.group.visibility = View.INVISIBLE
                dataBinding.progressTts.visibility = View.VISIBLE
            } else {
                tts.pause()
                dataBinding.pausePlay.setImageDrawable(resources.getDrawable(R.drawable.icon_play))
            }
        }

        dataBinding.replayButton.setOnClickListener {
            tts.replay(dataBinding.story?.story!!, Locale.US)
        }
    }

    /**
     * Left empty; speaking starts from onTextToSpeechReady instead.
     */
    override fun onInit(status: Int) {
    }

    override fun onTextToSpeechReady() {
        tts.speakLongText(dataBinding.story?.story!!, Locale.US)
    }

    /**
     * MainScope runs on the main dispatcher, so these view updates happen on the UI thread
     * whatever thread delivers the callback. Once audio starts, the controls reappear and the
     * spinner hides.
     */
    override fun onStartedSpeech() {
        MainScope().launch {
            dataBinding.group.visibility = View.VISIBLE
            val progressTTS = view!!.findViewById<ProgressBar>(R.id.progress_tts)
            progressTTS?.visibility = View.INVISIBLE
        }
    }

    /**
     * Posted to the UI thread for the same reason; resets the icon to play when the story
     * finishes.
     */
    override fun onSpeechCompleted() {
        activity?.runOnUiThread {
            dataBinding.pausePlay.setImageDrawable(resources.getDrawable(R.drawable.icon_play, context!!.theme))
        }
    }

    /**
     * Speech pauses whenever the fragment leaves the foreground. onResume resumes it and shows the
     * spinner until onStartedSpeech fires again.
     */
    override fun onPause() {
        super.onPause()
        tts.pause()
    }

    override fun onResume() {
        super.onResume()
        tts.resume(dataBinding.story?.story!!, Locale.US)
        dataBinding.pausePlay.setImageDrawable(resources.getDrawable(R.drawable.icon_pause))
        dataBinding.group.visibility = View.INVISIBLE
        dataBinding.progressTts.visibility = View.VISIBLE
    }
}
