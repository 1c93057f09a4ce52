// Stand-in for the Onboard library (not served by any registry): one onboarding slide with a
// background, an optional image, a title and a description, its views built in code.
package com.aemerse.onboard

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

class OnboardFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args = arguments ?: Bundle()
        val context = requireContext()

        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        val padding = dp(24)
        root.setPadding(padding, padding, padding, padding)
        // Background: the colour, with the background drawable (if any) drawn over it.
        // 0 (transparent) counts as "not given" for every colour.
        val layers = mutableListOf<Drawable>()
        val backgroundColor = args.getInt(ARG_BACKGROUND_COLOR)
        if (backgroundColor != 0) {
            layers.add(ColorDrawable(backgroundColor))
        }
        val backgroundDrawable = args.getInt(ARG_BACKGROUND_DRAWABLE)
        if (backgroundDrawable != 0) {
            ContextCompat.getDrawable(context, backgroundDrawable)?.let { layers.add(it) }
        }
        if (layers.isNotEmpty()) {
            root.background = LayerDrawable(layers.toTypedArray())
        }

        val imageDrawable = args.getInt(ARG_IMAGE_DRAWABLE)
        if (imageDrawable != 0) {
            val image = ImageView(context)
            image.setImageResource(imageDrawable)
            image.adjustViewBounds = true
            root.addView(image, LinearLayout.LayoutParams(dp(240), dp(240)))
        }

        val title = TextView(context)
        title.text = args.getCharSequence(ARG_TITLE)
        title.gravity = Gravity.CENTER
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
        val titleColor = args.getInt(ARG_TITLE_COLOR)
        if (titleColor != 0) {
            title.setTextColor(titleColor)
        }
        title.typeface = font(args.getInt(ARG_TITLE_FONT)) ?: Typeface.DEFAULT_BOLD
        root.addView(title, wrapWidthParams())

        val description = TextView(context)
        description.text = args.getCharSequence(ARG_DESCRIPTION)
        description.gravity = Gravity.CENTER
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val descriptionColor = args.getInt(ARG_DESCRIPTION_COLOR)
        if (descriptionColor != 0) {
            description.setTextColor(descriptionColor)
        }
        font(args.getInt(ARG_DESCRIPTION_FONT))?.let { description.typeface = it }
        val descriptionParams = wrapWidthParams()
        descriptionParams.topMargin = dp(16)
        root.addView(description, descriptionParams)

        return root
    }

    // null when no font is given or it cannot be loaded
    private fun font(@FontRes id: Int): Typeface? {
        if (id == 0) return null
        return try {
            ResourcesCompat.getFont(requireContext(), id)
        } catch (e: RuntimeException) {
            // missing or unreadable font file (Resources.NotFoundException and the like)
            null
        }
    }

    private fun wrapWidthParams() = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    private fun dp(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_IMAGE_DRAWABLE = "image_drawable"
        private const val ARG_BACKGROUND_COLOR = "background_color"
        private const val ARG_TITLE_COLOR = "title_color"
        private const val ARG_DESCRIPTION_COLOR = "description_color"
        private const val ARG_TITLE_FONT = "title_font"
        private const val ARG_DESCRIPTION_FONT = "description_font"
        private const val ARG_BACKGROUND_DRAWABLE = "background_drawable"

        @JvmStatic
        fun newInstance(
            title: CharSequence? = null,
            description: CharSequence? = null,
            @DrawableRes imageDrawable: Int = 0,
            @ColorInt backgroundColor: Int = 0,
            @ColorInt titleColor: Int = 0,
            @ColorInt descriptionColor: Int = 0,
            @FontRes titleFont: Int = 0,
            @FontRes descriptionFont: Int = 0,
            @DrawableRes backgroundDrawable: Int = 0
        ): OnboardFragment {
            val args = Bundle()
            args.putCharSequence(ARG_TITLE, title)
            args.putCharSequence(ARG_DESCRIPTION, description)
            args.putInt(ARG_IMAGE_DRAWABLE, imageDrawable)
            args.putInt(ARG_BACKGROUND_COLOR, backgroundColor)
            args.putInt(ARG_TITLE_COLOR, titleColor)
            args.putInt(ARG_DESCRIPTION_COLOR, descriptionColor)
            args.putInt(ARG_TITLE_FONT, titleFont)
            args.putInt(ARG_DESCRIPTION_FONT, descriptionFont)
            args.putInt(ARG_BACKGROUND_DRAWABLE, backgroundDrawable)
            val fragment = OnboardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
