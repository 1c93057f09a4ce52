// Stand-in for the Onboard library (not served by any registry): one onboarding slide (background, image, title, description) built in code.
package com.aemerse.onboard

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class OnboardFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        val dp = resources.displayMetrics.density
        // 0 means "not given" for every colour, drawable and font
        fun arg(key: String) = args.getInt(key).takeIf { it != 0 }
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        root.setPadding((24 * dp).toInt(), (24 * dp).toInt(), (24 * dp).toInt(), (24 * dp).toInt())
        // the colour, with the background drawable drawn over it
        val layers = listOfNotNull(arg("backgroundColor")?.let { ColorDrawable(it) },
            arg("backgroundDrawable")?.let { ContextCompat.getDrawable(context, it) })
        if (layers.isNotEmpty()) root.background = LayerDrawable(layers.toTypedArray())
        arg("imageDrawable")?.let {
            val image = ImageView(context)
            image.setImageResource(it)
            image.adjustViewBounds = true
            root.addView(image, LinearLayout.LayoutParams((240 * dp).toInt(), (240 * dp).toInt()))
        }
        for (part in listOf("title", "description")) {
            val text = TextView(context)
            text.text = args.getCharSequence(part)
            text.gravity = Gravity.CENTER
            text.textSize = if (part == "title") 26f else 16f
            text.setTypeface(null, if (part == "title") Typeface.BOLD else Typeface.NORMAL)
            if (part == "description") text.setPadding(0, (16 * dp).toInt(), 0, 0)
            arg(part + "Color")?.let { text.setTextColor(it) }
            // a font that cannot be loaded leaves the default
            arg(part + "Font")?.let { runCatching { text.typeface = ResourcesCompat.getFont(context, it) } }
            root.addView(text)
        }
        return root
    }

    companion object {
        @JvmStatic
        fun newInstance(
            title: CharSequence? = null,
            description: CharSequence? = null,
            imageDrawable: Int = 0,
            backgroundColor: Int = 0,
            titleColor: Int = 0,
            descriptionColor: Int = 0,
            titleFont: Int = 0,
            descriptionFont: Int = 0,
            backgroundDrawable: Int = 0
        ) = OnboardFragment().apply {
            arguments = bundleOf("title" to title, "description" to description, "imageDrawable" to imageDrawable,
                "backgroundColor" to backgroundColor, "titleColor" to titleColor, "descriptionColor" to descriptionColor,
                "titleFont" to titleFont, "descriptionFont" to descriptionFont, "backgroundDrawable" to backgroundDrawable)
        }
    }
}
