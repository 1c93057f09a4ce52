/*
 * Maps a Story to a FavouriteStoryEntity field by field.
 */
@file:JvmName("StoryKt")

package com.jalvemex.stories.data

import com.jalvemex.stories.room.FavouriteStoryEntity

/**
 * id and name must be non-null here, or the !! throws NullPointerException; the other fields pass
 * through as they are.
 */
fun Story.toFavouriteStoryEntity(): FavouriteStoryEntity =
    FavouriteStoryEntity(
        id = this.id!!,
        name = this.name!!,
        img = this.img,
        author = this.author,
        views = this.views,
        language = this.language,
        ratings = this.ratings,
        readTime = this.readTime,
        plot = this.plot,
        story = this.story
    )
