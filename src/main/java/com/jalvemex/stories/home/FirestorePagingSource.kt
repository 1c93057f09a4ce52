/*
 * Pages Firestore query results as Story lists, using each page's QuerySnapshot as the key of that
 * page.
 */
package com.jalvemex.stories.home

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.jalvemex.stories.data.Story

import kotlinx.coroutines.tasks.await

class FirestorePagingSource(private val query: Query) :
    PagingSource<QuerySnapshot, Story>() {
    override suspend fun load(params: LoadParams<QuerySnapshot>): LoadResult<QuerySnapshot, Story> {
        return try {
            // Only the first load runs the query itself; later loads take the snapshot prefetched
            // by the previous load.
            val currentPage = params.key ?: query.get().await()
            // No documents (no match, or past the last page) is an empty last page, not an error.
            if (currentPage.size() == 0) return LoadResult.Page(emptyList(), prevKey = null, nextKey = null)
            val lastVisibleStory = currentPage.documents[currentPage.size() - 1]
            // The page after the last document becomes the next key; if it is empty, the next load
            // ends paging.
            val nextPage = query.startAfter(lastVisibleStory).get().await()
            LoadResult.Page(
                currentPage.toObjects(Story::class.java),
                prevKey = null,
                nextPage
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<QuerySnapshot, Story>): QuerySnapshot? {
        // Null makes a refresh restart from the first query.
        return null
    }

}
