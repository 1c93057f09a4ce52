/*
 * Reads a story aloud through the application's shared TextToSpeech engine. It queues the story
 * sentence by sentence, with a pause after each sentence and a closing message at the end. The
 * engine and its status flag are taken from MainApplication at construction, so the context passed
 * in must be that type. onDoneCallCounter counts finished utterances: speakLongText resumes from
 * that index, and replay moves it back one before restarting. When the count passes the number of
 * sentences, the listener is told the speech is complete and the counter returns to zero.
 */
package com.jalvemex.stories.utils

import android.app.Application
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.jalvemex.stories.MainApplication
import com.jalvemex.stories.R

import java.util.Locale

class TTS (val context: Application, var listener: TextToSpeechReady) {

    private lateinit var textToSpeech: TextToSpeech
    private var speechStatus: Boolean

    init {
        textToSpeech = (context as MainApplication).textToSpeech
        speechStatus = context.speechStatus
    }

    /**
     * Index of the next sentence to speak; onDone raises it for every finished utterance,
     * including the closing message.
     */
    var onDoneCallCounter = 0
    fun speakLongText(speech: String, language: Locale) {
        val map = HashMap<String,String>()
        map[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "done"
        // Speak sentence by sentence, starting from the last completed sentence
        val splitSpeech = speech.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Example: with three sentences and a counter of 1, index 1 flushes the queue and installs
        // the listener, and index 2 is appended. If the counter is past the last sentence, only
        // the closing message is queued.
        for(i in onDoneCallCounter .. splitSpeech.indices.last) {
            if(i!=0 && i!=onDoneCallCounter)
                textToSpeech.speak(splitSpeech[i].trim(), TextToSpeech.QUEUE_ADD, map)
            else {
                textToSpeech.speak(splitSpeech[i].trim(), TextToSpeech.QUEUE_FLUSH, map)
                // Each flushing call replaces the previous listener with one that captures this
                // call's splitSpeech.
                textToSpeech.setOnUtteranceProgressListener(object: UtteranceProgressListener() {
                    override fun onStart(utteranceId: String) {
                        listener.onStartedSpeech()
                    }

                    override fun onDone(utteranceId: String) {
                        // The closing message also reports done, so completion needs
                        // splitSpeech.size + 1 calls; the reset makes the next play start from the
                        // first sentence.
                        onDoneCallCounter++
                        if(onDoneCallCounter==splitSpeech.size+1) {
                            listener.onSpeechCompleted()
                            onDoneCallCounter=0
                        }
                    }

                    override fun onError(utteranceId: String) {
                    }
                })
            }
            // 750 ms of silence after each sentence.
            textToSpeech.playSilence(750,TextToSpeech.QUEUE_ADD, null)
        }
        textToSpeech.speak("End of story, please rate and share our app to keep us motivated to write more stories", TextToSpeech.QUEUE_ADD, map)
    }

    /**
     * The counter is left unchanged, so resume continues from the interrupted sentence.
     */
    fun pause() {
        if(speechStatus)
            textToSpeech.stop()
    }

    fun resume(story: String, language: Locale) {
        if(speechStatus) {
            speakLongText(story, language)
        }
    }

    /**
     * Works only while speaking; it steps back to the last finished sentence and speaks again from
     * there.
     */
    fun replay(story: String, language: Locale) {
        if(textToSpeech.isSpeaking) {
            if(onDoneCallCounter>0) {
                onDoneCallCounter--
                pause()
            }
            if(speechStatus) {
                speakLongText(story, language)
                Toast.makeText(context, "Rewinding last 5 sec", Toast.LENGTH_SHORT).also { toast ->
                    toast.view?.background?.setTintList(ContextCompat.getColorStateList(context, R.color.background_color))
                }.show()
            }
        }
        else
            Toast.makeText(context, "First play the audio", Toast.LENGTH_SHORT).also { toast ->
                toast.view?.background?.setTintList(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.background_color
                    )
                )
            }.show()
    }

    fun setSpeechRate(rate: Float) {
        if(speechStatus)
            textToSpeech.setSpeechRate(rate)
    }

    fun release() {
        if(speechStatus)
            textToSpeech.shutdown()
    }

    val isSpeaking: Boolean
        get() = textToSpeech.isSpeaking


    /**
     * Callbacks are invoked from the engine's progress listener; onStartedSpeech runs at the start
     * of every utterance.
     */
    interface TextToSpeechReady {
        fun onTextToSpeechReady()
        fun onStartedSpeech()
        fun onSpeechCompleted()
    }
}
