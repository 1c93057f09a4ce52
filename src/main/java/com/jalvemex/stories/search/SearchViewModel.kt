/*
 * Builds a paged stream of stories whose name starts with a search term, read from Firestore.
 * flowSearch wraps query(name) in a Pager and caches the flow in viewModelScope, so collectors
 * share loaded pages until the view model is cleared. Each call creates a new Pager.
 */
package com.jalvemex.stories.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.jalvemex.stories.data.Story
import com.jalvemex.stories.home.FirestorePagingSource
import com.jalvemex.stories.utils.Constants
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SearchViewModel @Inject constructor(): ViewModel() {

    fun flowSearch(name: String): Flow<PagingData<Story>> {
        return Pager(
            config = PagingConfig(
                pageSize = Constants.SEARCH_PAGE_SIZE,
            ),
            pagingSourceFactory = {FirestorePagingSource(query(name))}
        ).flow.cachedIn(viewModelScope)
    }

    fun query(name: String): Query {
        val firestore = FirebaseFirestore.getInstance()
        // '\uf8ff' as upper bound turns the range into a prefix match on name
        return firestore.collection(Constants.STORY_COLLECTION)
            .whereGreaterThanOrEqualTo(Constants.NAME_PROPERTY,name)
            .whereLessThanOrEqualTo(Constants.NAME_PROPERTY,name+'\uf8ff')
            .orderBy(Constants.NAME_PROPERTY, Query.Direction.DESCENDING)
            .limit(Constants.SEARCH_PAGE_SIZE.toLong())

    }

}
