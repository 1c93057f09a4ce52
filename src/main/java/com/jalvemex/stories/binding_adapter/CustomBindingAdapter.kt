/*
 * Data-binding adapters: "imageUrl" loads a URL into an ImageView with Glide, and "setViews"
 * writes a shortened view count into a TextView. @JvmStatic in the companion object lets generated
 * binding code call them as static methods.
 */
package com.jalvemex.stories.binding_adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jalvemex.stories.R
import kotlin.jvm.JvmStatic

class CustomBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("imageUrl")
        fun loadImage(view: ImageView, imageUrl: String) {
            // If the load fails, Glide shows the error drawable instead.
            Glide.with(view.context)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .error(R.drawable.abc_vector_test)
                ).into(view)
        }

        @JvmStatic
        @BindingAdapter("setViews")
        fun setViews(view: TextView, views: Long) {
            // Integer division truncates, so 1500 gives "1K" and 2500000 gives "2M", while
            // negative counts fall into the first branch unchanged.
            var result = when {
                (views < 1000) -> {
                    "$views"
                }
                (views in 1000 until 1000000) -> {
                    "${views / 1000}K"
                }
                (views >= 1000000) -> {
                    "${views / 1000000}M"
                }
                else -> {
                    ""
                }
            }
            view.text = "Views: " + result
        }
    }
}
