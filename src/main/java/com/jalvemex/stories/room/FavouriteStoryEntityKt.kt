/*
 * Converts stored favourites into the Story model, either one entity through toStory or a whole
 * paged stream through asDomainModel. Both pass the ten columns by position, so their order must
 * match Story's constructor parameters.
 */
package com.jalvemex.stories.room

import androidx.paging.PagingData
import androidx.paging.map
import com.jalvemex.stories.data.Story

fun FavouriteStoryEntity.toStory() : Story{
    return Story(
        this.id,
        this.name,
        this.img,
        this.author,
        this.views,
        this.language,
        this.ratings,
        this.readTime,
        this.plot,
        this.story
    )
}

fun PagingData<FavouriteStoryEntity>.asDomainModel(): PagingData<Story> {
    // PagingData.map converts each item as its page loads and leaves the paging itself intact.
    return map {
        Story(
            it.id,
            it.name,
            it.img,
            it.author,
            it.views,
            it.language,
            it.ratings,
            it.readTime,
            it.plot,
            it.story
        )
    }
}
