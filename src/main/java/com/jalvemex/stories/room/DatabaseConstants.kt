/*
 * Holds the database name and the favourites table name.
 */
package com.jalvemex.stories.room

object DatabaseConstants {
    const val STORY_DATABASE = "story_database"
    const val STORY_TABLE = "fav_story_table"
}
