/*
 * Room row for one favourite story, with one column per property in the table named by
 * STORY_TABLE. id is the primary key, so inserting an entity whose id already exists replaces that
 * row, and only id and name are non-null.
 */
package com.jalvemex.stories.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DatabaseConstants.STORY_TABLE)
data class FavouriteStoryEntity(

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String,

    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "img")
    var img: String?,

    @ColumnInfo(name = "author")
    var author: String?,

    @ColumnInfo(name = "views")
    var views: Long?,

    @ColumnInfo(name = "language")
    var language: String?,

    @ColumnInfo(name = "ratings")
    var ratings: Double?,

    @ColumnInfo(name = "readTime")
    var readTime: String?,

    @ColumnInfo(name = "plot")
    var plot: String?,

    @ColumnInfo(name = "story")
    var story: String?,

)
