/*
 * Supplies app-wide singletons to Dagger: four Firestore queries over the story collection, told
 * apart by @Named qualifiers, and the Room favourites database with its DAO. Each query is built
 * once and capped at a page size, and injectors pick one by its name. provideDao takes the
 * database from provideDatabase, so the DAO comes from that single database instance.
 */
package com.jalvemex.stories.di

import android.app.Application

import androidx.room.Room

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.jalvemex.stories.room.DatabaseConstants
import com.jalvemex.stories.room.FavouriteStoryDao
import com.jalvemex.stories.room.FavouriteStoryDatabase
import com.jalvemex.stories.utils.Constants

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
object AppModule {

    @Singleton
    @Provides
    @Named("byFeatures")
    fun provideQueryStoriesByFeatures(): Query =
        FirebaseFirestore.getInstance()
            .collection(Constants.STORY_COLLECTION)
            .orderBy(Constants.NAME_PROPERTY)
            .limit(Constants.PAGE_SIZE_FEATURED.toLong())

    /**
     * Sorts by view count ascending, so the least-viewed stories come first, unlike byViews.
     */
    @Singleton
    @Provides
    @Named("byRecommended")
    fun provideQueryStoriesByRecommended(): Query =
        FirebaseFirestore.getInstance()
            .collection(Constants.STORY_COLLECTION)
            .orderBy(Constants.VIEW_PROPERTY)
            .limit(Constants.PAGE_SIZE.toLong())

    @Singleton
    @Provides
    @Named("byViews")
    fun provideQueryStoriesByViews(): Query =
        FirebaseFirestore.getInstance()
            .collection(Constants.STORY_COLLECTION)
            .orderBy(Constants.VIEW_PROPERTY, Query.Direction.DESCENDING)
            .limit(Constants.PAGE_SIZE.toLong())

    @Singleton
    @Provides
    @Named("byRatings")
    fun provideQueryStoriesByRatings(): Query =
        FirebaseFirestore.getInstance()
            .collection(Constants.STORY_COLLECTION)
            .orderBy(Constants.RATINGS_PROPERTY, Query.Direction.DESCENDING)
            .limit(Constants.PAGE_SIZE.toLong())

    /**
     * When the schema version changes without a migration, Room drops and rebuilds the tables,
     * which loses saved favourites.
     */
    @Provides
    @Singleton
    fun provideDatabase(app: Application): FavouriteStoryDatabase =
        Room.databaseBuilder(app, FavouriteStoryDatabase::class.java, DatabaseConstants.STORY_DATABASE)
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun provideDao(db: FavouriteStoryDatabase): FavouriteStoryDao = db.favouriteStoryDao()

}
