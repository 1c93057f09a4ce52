package com.jalvemex.stories.notification

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jalvemex.stories.R
import com.jalvemex.stories.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the saved daily reminder time and lets the user pick a new one. The time is stored as
 * seconds since midnight (hour * 3600 + minute * 60); -1 means none is set.
 */
@AndroidEntryPoint
class NotificationFragment : Fragment() {

    // The view model has no dependencies, so the default factory can build it without Hilt.
    private val viewModel: NotificationViewModel by viewModels()

    private lateinit var reminderTime: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reminderTime = view.findViewById(R.id.reminder_time)
        showReminderTime(Utils.getAlarmTime(requireActivity()))

        view.findViewById<Button>(R.id.set_reminder_button).setOnClickListener {
            pickReminderTime()
        }
    }

    private fun showReminderTime(timeInSec: Long) {
        reminderTime.text = if (timeInSec < 0) {
            getString(R.string.no_reminder_set)
        } else {
            getString(R.string.reminder_at, formatTime(timeInSec))
        }
    }

    private fun pickReminderTime() {
        val saved = Utils.getAlarmTime(requireActivity())
        // Starts at the saved time, or at 8:00 when none is set.
        val hour = if (saved < 0) 8 else (saved / 3600).toInt()
        val minute = if (saved < 0) 0 else (saved % 3600 / 60).toInt()

        TimePickerDialog(requireContext(), { _, pickedHour, pickedMinute ->
            val timeInSec = pickedHour * 3600L + pickedMinute * 60L
            Utils.setAlarmTime(timeInSec, requireActivity())
            showReminderTime(timeInSec)
        }, hour, minute, true).show()
    }

    // "HH:mm", 24-hour.
    private fun formatTime(timeInSec: Long): String =
        String.format("%02d:%02d", timeInSec / 3600, timeInSec % 3600 / 60)
}
