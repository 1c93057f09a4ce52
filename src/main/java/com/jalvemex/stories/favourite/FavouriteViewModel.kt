/*
 * Exposes saved favourite stories to the UI as a paged stream, loading Constants.PAGE_SIZE items
 * per page.
 */
package com.jalvemex.stories.favourite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.jalvemex.stories.repository.Repository
import com.jalvemex.stories.room.FavouriteStoryEntity
import com.jalvemex.stories.utils.Constants

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FavouriteViewModel @Inject constructor(private val repository: Repository): ViewModel() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors after a configuration change
     * reuse them instead of reloading.
     */
    val flowFavourite: Flow<PagingData<FavouriteStoryEntity>> = Pager(PagingConfig(Constants.PAGE_SIZE)) {
        repository.getAllFavourite()
    }.flow.cachedIn(viewModelScope)
}
