/*
 * Reads and writes user settings in the private "MyPrefs" shared preferences, and builds a share
 * intent for a story. Every getter, and the setters for speed, first open and alarm time, first
 * store the file handle in Constants.preferences and then read or edit it. setFontSize and
 * setSavedBackgroundColor skip that step and reuse whatever handle an earlier call stored, so a
 * call that sets the handle must come first. Writes use apply, which saves asynchronously.
 */
package com.jalvemex.stories.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.jalvemex.stories.R
import com.jalvemex.stories.utils.Constants.preferences

object Utils {
    fun getProgress(activity: Activity): Int {
        preferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // Returns 50 when no speed has been stored.
        return preferences!!.getInt("speechSpeed", 50)
    }

    fun setProgress(progress: Int, activity: Activity) {
        preferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val editor = preferences!!.edit()
        editor.putInt("speechSpeed", progress)
        editor.apply()
    }

    fun isFirstOpen(activity: Activity): Boolean {
        preferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // Stays true until setIsFirstOpen stores false.
        return preferences!!.getBoolean("firstOpen", true)
    }

    fun setIsFirstOpen(activity: Activity) {
        preferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val editor = preferences!!.edit()
        editor.putBoolean("firstOpen", false)
        editor.apply()
    }

    fun getAlarmTime(activity: Activity): Long {
        preferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // Returns -1 when no time has been stored.
        return preferences!!.getLong("timeInSec", -1L)
    }

    fun setAlarmTime(timeInSec: Long, activity: Activity) {
        preferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val editor = preferences!!.edit()
        editor.putLong("timeInSec", timeInSec)
        editor.apply()
    }

    fun getFontSize(activity: Activity): Float {
        preferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        return preferences!!.getFloat("fontSize", 14f)
    }

    fun setFontSize(fontSize: Float, activity: Activity) {
        // Uses the handle left by an earlier call such as getFontSize; if none was stored yet, !!
        // throws NullPointerException.
        val editor = preferences!!.edit()
        editor.putFloat("fontSize", fontSize)
        editor.apply()
    }

    fun getSavedBackgroundColor(activity: Activity): Int {
        preferences = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // The default color is resolved from the activity's resources.
        return preferences!!.getInt("color", activity.getColor(R.color.reading_background_one))
    }

    fun setSavedBackgroundColor(color: Int, activity: Activity) {
        // Like setFontSize, depends on preferences already being assigned.
        val editor = preferences!!.edit()
        editor.putInt("color", color)
        editor.apply()
    }

    fun shareApp(activity: FragmentActivity, story: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            // trimStart drops leading whitespace, then trimIndent removes indentation shared by
            // all lines, before the download line and store link are appended.
            var shareMessage = story.trimStart().trimIndent() + "\nYou should Download and try this app: \n"
            shareMessage += "https://play.google.com/store/apps/details?id=com.jalvemex.stories"
            // trim strips the line breaks and indent that the raw string adds around the message.
            shareMessage = """
                            $shareMessage
                            """.trim()
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            // The chooser lets the user pick the target app; any exception thrown while building
            // or launching the intent is caught with no further action.
            activity.startActivity(Intent.createChooser(intent, "Choose one"))
        } catch (e: Exception) {
        }
    }
}
