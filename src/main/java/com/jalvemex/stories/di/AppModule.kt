package com.jalvemex.stories.di

import android.app.Application

import androidx.room.Room

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.jalvemex.stories.room.FavouriteStoryDao
import com.jalvemex.stories.room.FavouriteStoryDatabase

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
            .collection("stories")
            .orderBy("name")
            .limit(5)

    @Singleton
    @Provides
    @Named("byRecommended")
    fun provideQueryStoriesByRecommended(): Query =
        FirebaseFirestore.getInstance()
            .collection("stories")
            .orderBy("views")
            .limit(3)

    /**
     * Highest view counts first, capped at three documents.
     */
    @Singleton
    @Provides
    @Named("byViews")
    fun provideQueryStoriesByViews(): Query =
        FirebaseFirestore.getInstance()
            .collection("stories")
            .orderBy("views", Query.Direction.DESCENDING)
            .limit(3)

    @Singleton
    @Provides
    @Named("byRatings")
    fun provideQueryStoriesByRatings(): Query =
        FirebaseFirestore.getInstance()
            .collection("stories")
            .orderBy("ratings", Query.Direction.DESCENDING)
            .limit(3)

    /**
     * When the schema version changes without a migration, Room drops and recreates the tables, so
     * saved favourites are lost.
     */
    @Provides
    @Singleton
    fun provideDatabase(app: Application): FavouriteStoryDatabase =
        Room.databaseBuilder(app, FavouriteStoryDatabase::class.java, "story_database")
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun provideDao(db: FavouriteStoryDatabase): FavouriteStoryDao = db.favouriteStoryDao()

}
