/*
 * Shows the settings screen and connects its buttons to outside actions: opening the store
 * listing, sharing a store link through a chooser, writing a feedback email, and showing the terms
 * of use in a bottom sheet. onCreateView inflates and stores the data binding. onViewCreated then
 * sets the lifecycle owner, view model and button listeners, so the binding must exist before it
 * runs. Toolbar items either call a shared helper or navigate to the notification screen.
 */
package com.jalvemex.stories.settings

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalvemex.stories.R
import com.jalvemex.stories.databinding.FragmentSettingsBinding
import com.jalvemex.stories.utils.Utils
import com.marcoscg.dialogsheet.DialogSheet
import dagger.hilt.android.AndroidEntryPoint
import de.cketti.mailto.EmailIntentBuilder

@AndroidEntryPoint
class SettingsFragment: Fragment(){

    private val viewModel: SettingsFragmentViewModel by viewModels()
    /**
     * Set in onCreateView and read with !! in onViewCreated, which throws if the binding was never
     * stored.
     */
    var binding: FragmentSettingsBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // also stores the binding in the field before its root view is returned.
        val layoutInflater = DataBindingUtil.inflate<FragmentSettingsBinding>(
            inflater,
            R.layout.fragment_settings,
            container,
            false
        ).also { this.binding = it }
        return layoutInflater.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val app = requireNotNull(this.activity).application

        binding!!.apply {
            // A lifecycle owner lets LiveData expressions in the layout update while the fragment
            // is active.
            lifecycleOwner = this@SettingsFragment
            settingsFragmentViewModel = viewModel
            setUpButtons(this)
        }
        // Without this, the framework would not deliver toolbar item clicks to
        // onOptionsItemSelected.
        setHasOptionsMenu(true);

    }



    private fun setUpButtons(binding: FragmentSettingsBinding) {
        binding.rateButton.setOnClickListener {
            // If no activity can open the link, startActivity throws, and the exception is caught
            // and dropped, so the tap has no effect.
            try {
                val link = "https://play.google.com/store/apps/details?id=com.jalvemex.stories"
                goToLink(link)
            } catch (exception: Exception) {

            }
        }
        binding.shareButton.setOnClickListener {
            try {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name")
                // The template places the invitation and the store link on separate lines of the
                // shared text.
                val shareMessage = """
                        ${"\nYou should try this app: \n"}${"https://play.google.com/store/apps/details?id=com.jalvemex.stories"}
                        """.trimIndent()

                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                // createChooser makes the system show its app picker every time instead of using a
                // remembered default.
                startActivity(Intent.createChooser(sharingIntent, "choose one"))
            } catch (exception: Exception) {
            }
        }
        binding.connectButton.setOnClickListener {
            // Builds a mailto email addressed to the contact_email string resource, with a fixed
            // subject and body.
            EmailIntentBuilder.from(requireActivity())
                .to(resources.getString(R.string.contact_email))
                .subject("Hello!")
                .body("Feedback/Views/Suggestions/Gossips")
                .start()
        }
        binding.termOfUseButton.setOnClickListener {
            // setCancelable(false) stops back presses and outside taps from closing the sheet,
            // which leaves the OK button as the way out.
            DialogSheet(requireContext())
                .setTitle(getString(R.string.term_of_use_heading))
                .setMessage(getString(R.string.term_of_use_str))
                .setColoredNavigationBar(true)
                .setTitleTextSize(20)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) {

                }
                .setRoundedCorners(false)
                .setBackgroundColor(resources.getColor(R.color.background_color))
                .setButtonsColorRes(R.color.button_color_light)
                .setNeutralButtonColor(Color.WHITE)
                .show()
        }
    }

    private fun goToLink(url: String?) {
        // Throws when no app handles the intent, so callers catch that, as the rate button does.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun showNotification() {
        // navigate throws if the current destination has no such action in the navigation graph.
        val action = SettingsFragmentDirections.actionSettingsFragmentToNotificationFragment()
        findNavController().navigate(action)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.share_button->{
                Utils.shareApp(activity!!,"")
            }
            R.id.notification_button->{
                showNotification()
            }
        }
        // Handled items still fall through to super, which returns false by default, so they are
        // not reported as consumed.
        return super.onOptionsItemSelected(item)
    }

}
