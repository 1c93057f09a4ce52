/*
 * Provides four independent paged Story streams for the home screen, one per injected Firestore
 * query (featured, views, ratings, recommended), each cached in viewModelScope so rotations reuse
 * loaded pages.
 */
package com.jalvemex.stories.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.google.firebase.firestore.Query
import com.jalvemex.stories.data.Story
import com.jalvemex.stories.utils.Constants

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow

class HomeViewModel @Inject constructor(
    @Named("byFeatures") private val queryStoriesByFeature: Query,
    @Named("byViews") private val queryStoriesByViews: Query,
    @Named("byRatings") private val queryStoriesByRatings: Query,
    @Named("byRecommended") private val queryStoriesByRecommended: Query
) : ViewModel() {

    /**
     * The sources are created with the view model, so their queries are fixed for its lifetime.
     */
    private val pagingSourceFeatured = FirestorePagingSource(queryStoriesByFeature)
    private val pagingSourceViews = FirestorePagingSource(queryStoriesByViews)
    private val pagingSourceRatings = FirestorePagingSource(queryStoriesByRatings)
    private val pagingSourceRecommended = FirestorePagingSource(queryStoriesByRecommended)

    /**
     * Every flow uses the same page size setting, but the rows per page come from each query
     * itself, since each load returns a whole query snapshot regardless of the requested load
     * size.
     */
    private val flowFeatured: Flow<PagingData<Story>> = Pager(PagingConfig(Constants.PAGE_SIZE)) {
        pagingSourceFeatured
    }.flow.cachedIn(viewModelScope)

    private val flowViews: Flow<PagingData<Story>> = Pager(PagingConfig(Constants.PAGE_SIZE)) {
        pagingSourceViews
    }.flow.cachedIn(viewModelScope)

    private val flowTopRated: Flow<PagingData<Story>> = Pager(PagingConfig(Constants.PAGE_SIZE)) {
        pagingSourceRatings
    }.flow.cachedIn(viewModelScope)

    private val flowRecommended: Flow<PagingData<Story>> = Pager(PagingConfig(Constants.PAGE_SIZE)) {
        pagingSourceRecommended
    }.flow.cachedIn(viewModelScope)

    /**
     * The getters return the cached flows themselves, so every collector shares one paging state
     * per list.
     */
    fun getFlowFeatured() = flowFeatured

    fun getFlowViews() = flowViews

    fun getFlowTopRated() = flowTopRated

    fun getFlowRecommended() = flowRecommended
}
