/*
 * Runs a paged story search screen with an empty state, a hand-off to story details and two menu
 * actions. Text typed into the SearchView is only stored, and on submit the fragment clears the
 * adapter, collects the view model's paging flow for that text and feeds it to SearchAdapter. Two
 * paths control the empty-state views: the adapter's load states, and a layout listener that hides
 * them while the keyboard is open. Tapping a result shows the activity's interstitial if one is
 * loaded, and navigation to details waits until the ad is closed or fails to show.
 */
package com.jalvemex.stories.search

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.jalvemex.stories.R
import com.jalvemex.stories.activity.MainActivity
import com.jalvemex.stories.admob.Interstitial
import com.jalvemex.stories.data.Story
import com.jalvemex.stories.databinding.FragmentSearchBinding
import com.jalvemex.stories.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SearchFragment : Fragment() {

    /**
     * Scoped to this fragment, so the view model and its search state outlive a view rebuilt on
     * return from details.
     */
    private val viewModel: SearchViewModel by viewModels()
    private lateinit var dataBinding: FragmentSearchBinding

    /**
     * Built once per fragment instance rather than per view, so the same adapter is attached again
     * in each onViewCreated.
     */
    private val searchAdapter = SearchAdapter {story ->
        onListItemClick(story)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.viewModel = viewModel
        dataBinding.searchRecyclerview.adapter = searchAdapter

        lifecycleScope.launch {
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on the view lifecycle, so it stops with the view, and collectLatest drops work
            // for stale load states.
            searchAdapter.loadStateFlow.collectLatest {  loadStates ->
                dataBinding.progressBar.visibility = if(loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                dataBinding.progressBarLoadMore.visibility = if(loadStates.append is LoadState.Loading) View.VISIBLE else View.GONE

                // Only when both refresh and append have settled does the item count reflect a
                // finished load.
                if(loadStates.refresh == LoadState.Loading || loadStates.append == LoadState.Loading) {
                    // ignore when loading no message is needed
                } else {
                    val isEmpty = dataBinding.searchRecyclerview.adapter!!.itemCount == 0
                    dataBinding.emptyDataParent.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    dataBinding.noSearchImg.visibility = if (isEmpty) View.VISIBLE else View.GONE
                }

            }
        }

        // Holds the latest text from onQueryTextChange, and submit searches with this value
        // instead of its own query argument.
        var searchText: String? = null
        dataBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                hideKeyboard(requireActivity())

                /** Submit empty data to ListAdapter.
                 * Before a second/third/forth search*/
                searchAdapter.submitData(lifecycle, PagingData.empty())

                // Forces a redraw after the empty page, so old results vanish before the new
                // search loads.
                searchAdapter.notifyDataSetChanged()

                /**Search after searchView Submit*/
                if (!searchText.isNullOrEmpty()) {
                    // Uses the fragment's lifecycleScope, not the view's, so this collection is
                    // tied to the fragment rather than to the view.
                    lifecycleScope.launch {
                        viewModel.flowSearch(searchText!!).collect { pagingData ->
                            searchAdapter.submitData(pagingData)
                            this.coroutineContext.job.cancel()
                        }
                    }
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchText = newText
                // Returning false leaves the SearchView's default handling of text changes in
                // place.
                return false
            }
        })

        // Opens the search field expanded as soon as the screen appears.
        dataBinding.searchView.onActionViewExpanded()

        view.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight = view.rootView.height

            // The visible frame shrinks while the soft keypad is shown,
            // so the difference to the root height is the keypad height.
            val keypadHeight = screenHeight - (r.bottom - r.top)

            // Root height minus visible frame, in pixels, must exceed 500 to count as open; a root
            // of 2000 with a frame from 0 to 1200 gives 800, so the empty views are hidden.
            if (keypadHeight > 500) {
                // keyboard is opened
                dataBinding.noSearchImg.visibility = View.GONE
                dataBinding.emptyDataParent.visibility = View.GONE
            } else {
                // keyboard is closed
                if (searchAdapter.itemCount == 0) {
                    // While a refresh is loading, the spinner is shown instead of the empty image.
                    if(dataBinding.progressBar.visibility != View.VISIBLE) {
                        dataBinding.noSearchImg.visibility = View.VISIBLE
                        dataBinding.emptyDataParent.visibility = View.VISIBLE
                    }
                }
            }
        }

        setHasOptionsMenu(true)
    }
    fun hideKeyboard(activity: Activity) {
        // Takes any activity, so it works without a view of this fragment.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        // If no view currently has focus, create a new one, just so we can grab a window token
        // from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun onListItemClick(item: Story) {
        val destination = SearchFragmentDirections.actionSearchFragmentToDetailsFragment(item)
        var mInterstitialAd: Interstitial? = (activity as MainActivity).mInterstitialAd
        // With no ad ready, the else branch navigates at once; otherwise navigation moves into the
        // callbacks below.
        if(mInterstitialAd?.isAddLoaded == true) {
            // The callback is set before showAdd so dismissal or failure is always caught and
            // navigation still happens.
            mInterstitialAd?.getAdd()?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Starts loading the next ad before leaving, so a later click may show one.
                    mInterstitialAd?.loadAdd()

                    // Navigate after close adds
                    findNavController().navigate(destination)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    mInterstitialAd = null

                    // Navigate when adds fail to opening
                    findNavController().navigate(destination)
                }

                override fun onAdShowedFullScreenContent() {
                    // The reference is kept, so the dismissed callback loads the next ad.
                }
            }
            // The non-null assertion holds because isAddLoaded was just checked on this reference.
            mInterstitialAd!!.showAdd(requireActivity())
        } else {
            findNavController().navigate(destination)
        }
    }

    /**
     * Opens the notification screen through the generated navigation action.
     */
    private fun showNotification() {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToNotificationFragment()
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // These ids only arrive here because setHasOptionsMenu(true) was called in
            // onViewCreated.
            R.id.notification_button -> {
                showNotification()
            }
            R.id.share_button -> {
                Utils.shareApp(activity!!, "")
            }
        }
        // The super result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }
}
