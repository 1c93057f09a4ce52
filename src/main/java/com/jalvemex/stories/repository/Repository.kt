/*
 * Singleton injected with FavouriteStoryDao in which each method passes one call straight to the
 * DAO, so paging, LiveData and replace-on-conflict behaviour all come from the DAO's annotations.
 */
package com.jalvemex.stories.repository

import com.jalvemex.stories.room.FavouriteStoryDao
import com.jalvemex.stories.room.FavouriteStoryEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Repository @Inject constructor(private val dao: FavouriteStoryDao) {

    fun getAllFavourite() = dao.getAllFavourite()

    fun isFavourite(id: String) = dao.isFavourite(id)

    fun addFavourite(favouriteStoryEntity: FavouriteStoryEntity) = dao.insertFavouriteStory(favouriteStoryEntity)

    fun deleteFavourite(id: String){
        dao.deleteFavouriteStory(id)
    }
}
