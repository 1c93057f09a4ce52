/*
 * Runs a two-slide introduction on top of OnboardAdvanced and then hands over to MainActivity.
 * onCreate checks Utils.isFirstOpen before anything else and, when it returns false, opens
 * MainActivity before any slide is added. Skip and Done share one exit path: each calls
 * Utils.setIsFirstOpen, then posts a delayed launch of MainActivity on the main looper and
 * finishes this activity.
 */
package com.jalvemex.stories.onboard

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.aemerse.onboard.OnboardAdvanced
import com.aemerse.onboard.OnboardFragment
import com.jalvemex.stories.R
import com.jalvemex.stories.activity.MainActivity
import com.jalvemex.stories.utils.Utils

class OnBoarding: OnboardAdvanced() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Onboarding is shown once; after Skip or Done the app opens straight on the main screen.
        if (!Utils.isFirstOpen(this)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            // The return stops the slides from being added to an activity that has already called
            // finish.
            return
        }
        // Any exception from hiding the action bar is caught and ignored, so slide setup always
        // goes on.
        try { supportActionBar?.hide() }catch (e:Exception){}

        addSlide(
            OnboardFragment.newInstance(
                title = "Best horror stories",
                description = "Top rated horror stories from best authors",
                backgroundColor = Color.BLUE,//single background color
                titleColor = Color.WHITE,
                descriptionColor = Color.WHITE,//optional
                titleFont = R.font.poppins_bold,
                descriptionFont = R.font.poppins_bold,
                backgroundDrawable = R.drawable.image_1
            )
        )

        // Named and positional arguments are mixed here, so the two drawables fill whichever
        // parameters sit at those positions in newInstance.
        addSlide(
            OnboardFragment.newInstance(
                title = "Warning",
                description = "Not for the faint hearted, enjoy stories at your own risk",
                R.drawable.image_2,
                backgroundColor = Color.BLUE,//single background color
                titleColor = Color.WHITE,
                descriptionColor = Color.WHITE,//optional
                titleFont = R.font.poppins_bold,
                descriptionFont = R.font.poppins_bold,
                R.drawable.onboarding_background,
            )
        )
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        Utils.setIsFirstOpen(this)
        // The launch runs 1000 ms later, and finish() inside the callback closes onboarding only
        // after MainActivity has been started.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 1000)
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        Utils.setIsFirstOpen(this)
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 1000)
    }
}
