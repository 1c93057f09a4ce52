/*
 * Holds collection and property names, page sizes, and the shared preferences handle that Utils
 * assigns before reading or writing.
 */
package com.jalvemex.stories.utils

import android.content.SharedPreferences

object Constants {
    const val STORY_COLLECTION = "stories"
    const val VIEW_PROPERTY = "views"
    const val RATINGS_PROPERTY = "ratings"
    const val NAME_PROPERTY = "name"
    const val PAGE_SIZE_FEATURED = 5
    const val PAGE_SIZE = 3
    const val SEARCH_PAGE_SIZE = 4
    var preferences: SharedPreferences? = null
}
