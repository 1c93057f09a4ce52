/*
 * Room database at schema version 1 with a single table from FavouriteStoryEntity, and Room
 * generates the DAO implementation.
 */
package com.jalvemex.stories.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [FavouriteStoryEntity::class], version = 1, exportSchema = false)
abstract class FavouriteStoryDatabase: RoomDatabase() {
    abstract fun favouriteStoryDao(): FavouriteStoryDao
}
