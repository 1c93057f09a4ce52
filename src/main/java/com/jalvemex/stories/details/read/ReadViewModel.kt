/*
 * Exposes the Story stored under the "story" saved-state key, read once at creation; null when
 * absent.
 */
package com.jalvemex.stories.details.read

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.jalvemex.stories.data.Story

import javax.inject.Inject

class ReadViewModel @Inject constructor(
    private val state: SavedStateHandle
) : ViewModel() {
    val story = state.get<Story>("story")
}
