/*
 * Parcelable holder for one story's fields. Every property is nullable with a default, so it can
 * be built empty, and @Parcelize generates the parcel code.
 */
package com.jalvemex.stories.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Story(
    var id: String? = null,
    var name: String? = null,
    var img: String? = null,
    var author: String? = null,
    var views: Long? = 0L,
    var language: String? = null,
    var ratings: Double? = 0.0,
    var readTime: String? = null,
    var plot: String? = null,
    var story: String? = null,
) : Parcelable
