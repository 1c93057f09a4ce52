/*
 * Holds the story taken from saved navigation state and exposes whether it is a favourite. It also
 * offers a Firestore view-count increment and favourite add and delete calls that run on the IO
 * dispatcher inside the view model's scope.
 */
package com.jalvemex.stories.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvemex.stories.data.Story
import com.jalvemex.stories.data.toFavouriteStoryEntity
import com.jalvemex.stories.repository.Repository
import com.jalvemex.stories.room.FavouriteStoryEntity
import com.jalvemex.stories.utils.Constants
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailsViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val repository: Repository
): ViewModel() {

    /**
     * The key matches the navigation argument that the fragment reads as args.story.
     */
    val story: Story? = state.get("story")
    /**
     * Built once at construction, so a missing story or id throws there, before any method can
     * run.
     */
    val isFavourite: LiveData<FavouriteStoryEntity?> = repository.isFavourite(story?.id!!)

    fun updateViewCount() {
        val firestore = FirebaseFirestore.getInstance()
        // The increment is applied on the server, so several viewers at once each add one instead
        // of overwriting each other. The returned task is not observed.
        firestore.collection(Constants.STORY_COLLECTION)
            .document(story?.id!!)
            .update(Constants.VIEW_PROPERTY, FieldValue.increment(1L))
    }

    fun addFavourite(story: Story) {
        viewModelScope.launch {
            // Moves the repository write off the main thread. The work is cancelled if the view
            // model is cleared first.
            withContext(Dispatchers.IO) {
                repository.addFavourite(story.toFavouriteStoryEntity())
            }
        }
    }

    fun deleteFavourite(id: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.deleteFavourite(id)
            }
        }
    }

}
