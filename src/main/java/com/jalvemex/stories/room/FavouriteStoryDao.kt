/*
 * Room DAO for the favourites table, with every query built from DatabaseConstants.STORY_TABLE.
 * Reads return a PagingSource over all rows or LiveData for one id, while insert and delete are
 * plain synchronous calls.
 */
package com.jalvemex.stories.room

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavouriteStoryDao{

    @Query("SELECT * FROM ${DatabaseConstants.STORY_TABLE}")
    fun getAllFavourite(): PagingSource<Int, FavouriteStoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavouriteStory(favouriteStoryEntity: FavouriteStoryEntity)

    /**
     * This emits null when no row has the id, so a non-null value means the story is a favourite.
     */
    @Query("SELECT * FROM ${DatabaseConstants.STORY_TABLE} WHERE id=:id")
    fun isFavourite(id: String): LiveData<FavouriteStoryEntity?>

    @Query("DELETE FROM ${DatabaseConstants.STORY_TABLE} WHERE id=:id")
    fun deleteFavouriteStory(id: String)

}
