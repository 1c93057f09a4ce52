/*
 * Hosts the navigation host and builds the screen shell around it: bottom navigation bound to the
 * NavController, an action bar, a drawer opened from the home button, an interstitial ad loaded at
 * startup, an offline snackbar and a rating prompt. onCreate must set the data-binding content
 * view first, because the nav host, drawer and containers are all found through that inflated
 * layout. A destination listener decides per screen whether the bottom bar and action bar appear.
 * Drawer items dispatch to sharing, a store link and an email composer.
 */
package com.jalvemex.stories.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.jalvemex.stories.R
import com.jalvemex.stories.admob.Interstitial
import com.jalvemex.stories.databinding.ActivityMainBinding
import com.vorlonsoft.android.rate.AppRate
import dagger.hilt.android.AndroidEntryPoint
import de.cketti.mailto.EmailIntentBuilder
import org.imaginativeworld.oopsnointernet.callbacks.ConnectionCallback
import org.imaginativeworld.oopsnointernet.snackbars.fire.NoInternetSnackbarFire

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Public and nullable; it is assigned in onCreate, so it is null only before that point.
     */
    var mInterstitialAd: Interstitial? = null
    private lateinit var dataBinding: ActivityMainBinding
    /**
     * onOptionsItemSelected reads this, so it must be assigned in onCreate before any menu event
     * arrives.
     */
    lateinit var toggle:ActionBarDrawerToggle
    private lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before findNavController below, since the nav host id is looked up in this
        // layout.
        dataBinding =
            DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)

        // The completion callback is empty, so the ad load below does not wait for initialization
        // to finish.
        MobileAds.initialize(this) { }
        mInterstitialAd = Interstitial(this)
        mInterstitialAd?.loadAdd()

        navController = Navigation.findNavController(this, R.id.activity_main_nav_host_fragment)

        // Bottom menu item ids must match destination ids for a tap to navigate and for the
        // selected item to follow navigation.
        NavigationUI.setupWithNavController(
            dataBinding.bottomNavigationView,
            navController
        )

        // Shows the home button; a press reaches onOptionsItemSelected as android.R.id.home, which
        // opens the drawer.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // Home, settings, favourites and search show the bottom bar and the action bar.
        // Every other destination hides both.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            if (destination.id == R.id.homeFragment) {
                dataBinding.bottomNavigationView.visibility = View.VISIBLE
                try {
                    supportActionBar?.show()
                } catch (e: Exception) {

                }
            } else if (destination.id == R.id.settingsFragment || destination.id == R.id.favouriteFragment || destination.id == R.id.searchFragment) {
                dataBinding.bottomNavigationView.visibility = View.VISIBLE
                supportActionBar?.show()

            } else {
                // GONE rather than INVISIBLE, so the bar also gives up its layout space on these
                // screens.
                dataBinding.bottomNavigationView.visibility = View.GONE
                try {
                    supportActionBar?.hide()
                } catch (e: Exception) {

                }
            }
        }

        try {
            // Zero elevation removes the shadow drawn under the action bar.
            supportActionBar?.elevation = 0F;
        } catch (E: Exception) {

        }

        val builder = NoInternetSnackbarFire.Builder(
            dataBinding.mainContainer, lifecycle
        ).apply {

            snackbarProperties.connectionCallback = object : ConnectionCallback {
                // Connectivity changes are delivered here but ignored; only the snackbar tells the
                // user.
                override fun hasActiveConnection(hasActiveConnection: Boolean) {

                }
            }

            // Indefinite, so the message stays visible instead of timing out.
            snackbarProperties.duration = Snackbar.LENGTH_INDEFINITE

            snackbarProperties.noInternetConnectionMessage = "No active Internet connection!"
            snackbarProperties.onAirplaneModeMessage = "You have turned on the airplane mode!"
            snackbarProperties.snackbarActionText = "Settings"
            snackbarProperties.showActionToDismiss = false
            snackbarProperties.snackbarDismissActionText = "OK"

        }

        // The built object is not kept; only the build call itself is needed.
        builder.build()

        // The open and close strings serve as accessibility descriptions for the drawer indicator.
        toggle= ActionBarDrawerToggle(this,dataBinding.drawerLayout,R.string.open,R.string.close)
        dataBinding.drawerLayout.addDrawerListener(toggle)
        // Aligns the indicator with the drawer's current open or closed state.
        toggle.syncState()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dataBinding.navView.setNavigationItemSelectedListener {
            when(it.itemId){
                R.id.shareApp ->{
                    shareApp()
                }
                R.id.rateApp ->{
                    try {
                        // The catch swallows the exception thrown when no installed app can open
                        // the link.
                        goToLink("https://play.google.com/store/apps/details?id=com.jalvemex.stories")
                    }catch (E:java.lang.Exception){

                    }

                }
                R.id.contactUs ->{
                    EmailIntentBuilder.from(applicationContext)
                        .to(resources.getString(R.string.contact_email))
                        .subject("Hello!")
                        .body("Feedback/Views/Suggestions/Gossips")
                        .start()

                }
            }
            // Returning true for every item, including unmatched ids, marks the tapped item as
            // selected.
            true
        }
        setUpRatings()

    }
    private fun setUpRatings(){
        AppRate.with(this)
            .setInstallDays(0)
            .setLaunchTimes(2)
            .setRemindInterval(2)
            .setRemindLaunchesNumber(2)
            .monitor()

        // Runs on every onCreate, so once the conditions above are met the dialog can appear on
        // any later creation of this activity.
        AppRate.showRateDialogIfMeetsConditions(this)
    }

    fun shareApp() {
        try {
            val txt_app_sub: String = "My application name"

            // trimIndent drops only the blank first and last lines; the common indent is zero
            // because the prompt line is unindented, so the remaining lines keep their spacing.
            val txt_app_body: String = ("\n                            " +
                    "\nYou should try this app: \n" +
                    "https://play.google.com/store/apps/details?id=com.jalvemex.stories\n                            ").trimIndent()
            val intent_send = Intent(Intent.ACTION_SEND)
            intent_send.type = "text/plain"
            intent_send.putExtra(Intent.EXTRA_SUBJECT, txt_app_sub)
            intent_send.putExtra(Intent.EXTRA_TEXT, txt_app_body)
            // The chooser is shown each time, even if the user has a default app for plain-text
            // sharing.
            startActivity(Intent.createChooser(intent_send, "choose one"))
        }catch (E: java.lang.Exception){

        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu,menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId==android.R.id.home){
            // Opens the drawer from the left edge for the home press before the toggle is
            // consulted.
            dataBinding.drawerLayout.openDrawer(Gravity.LEFT)
        }
        // A true result means the toggle consumed the event, so the superclass is skipped.
        if(toggle.onOptionsItemSelected(item)){
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onSupportNavigateUp(): Boolean {
        return super.onSupportNavigateUp()
    }
    private fun goToLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}
