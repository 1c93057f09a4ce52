/*
 * Creates one application-wide TextToSpeech engine when the process starts and records in
 * speechStatus whether its asynchronous initialization reported success.
 */
package com.jalvemex.stories

import android.os.Bundle
import android.speech.tts.TextToSpeech
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApplication : Hilt_MainApplication(){
    lateinit var textToSpeech:TextToSpeech
    var speechStatus=false
    override fun onCreate() {
        super.onCreate()
        textToSpeech=TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
            if(status==TextToSpeech.SUCCESS){
                // Set only inside the success branch, so it stays false if initialization fails or
                // has not finished yet.
                speechStatus=true
                val params= Bundle()

                params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,"")
                textToSpeech.speak("",TextToSpeech.QUEUE_FLUSH,params,"UniqueID")
            }
        })

    }
}
