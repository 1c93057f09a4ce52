/*
 * Shows a paged list of stories from the view model's flowFavourite and opens a story's detail
 * screen on tap, showing an interstitial ad first when one is loaded. onCreateView inflates the
 * binding, and onViewCreated wires it to the view model and adapter. Two coroutines tied to the
 * view lifecycle then run: one feeds converted paging data into the adapter, and the other mirrors
 * its load states onto the progress bars and empty-state views. Menu items open notifications or
 * share the app.
 */
package com.jalvemex.stories.favourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.jalvemex.stories.R
import com.jalvemex.stories.activity.MainActivity
import com.jalvemex.stories.data.Story
import com.jalvemex.stories.databinding.FragmentFavouriteBinding
import com.jalvemex.stories.room.asDomainModel
import com.jalvemex.stories.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavouriteFragment : Hilt_FavouriteFragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var dataBinding: FragmentFavouriteBinding

    private val viewModel: FavouriteViewModel by viewModels()
    /**
     * Built once per fragment instance and reattached to each new view; every row tap goes through
     * onListItemClick.
     */
    val adapterFavourite = FavouriteAdapter{item -> onListItemClick(item)}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        dataBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_favourite,container,false)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //binding viewModel
        dataBinding.viewModel = viewModel
        //binding adapter
        dataBinding.favouriteRecyclerview.adapter = adapterFavourite

        // collectLatest drops work on an older PagingData when a newer one arrives, and the job
        // ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.flowFavourite.collectLatest {
                adapterFavourite.submitData(it.asDomainModel())
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adapterFavourite.loadStateFlow.collectLatest {
                // refresh covers the first or full load, and append covers loading further pages
                // at the end.
                dataBinding.progressBar.isVisible = it.refresh is LoadState.Loading
                dataBinding.progressBarLoadMore.isVisible = it.append is LoadState.Loading

                // Only show the empty state once nothing is loading anymore
                if(it.refresh != LoadState.Loading && it.append != LoadState.Loading) {
                    // Example: with refresh and append both NotLoading and 0 items, the empty
                    // views show; with 3 items they hide.
                    val isEmpty = dataBinding.favouriteRecyclerview.adapter!!.itemCount == 0
                    dataBinding.emptyDataParent.isVisible = isEmpty
                    dataBinding.favouriteImg.isVisible = isEmpty
                }
            }
        }
        // Without this call the menu callbacks below are not delivered to this fragment.
        setHasOptionsMenu(true)
    }

    private fun onListItemClick(item: Story){
        val directions = FavouriteFragmentDirections.actionFavouriteFragmentToDetailsFragment(item)

        // The callbacks below reassign this local copy, never the activity's property; it stays
        // set while the ad is shown, so the dismissed callback loads the next ad.
        var mInterstitialAd = (activity as MainActivity).mInterstitialAd

        // Navigation runs at once only when no loaded ad is available; otherwise it waits for the
        // ad callbacks.
        if(mInterstitialAd != null && mInterstitialAd!!.isAddLoaded()) {
            mInterstitialAd?.add?.fullScreenContentCallback = object: FullScreenContentCallback(){
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    mInterstitialAd = null
                    // Navigating inside the callbacks means the detail screen opens only after the
                    // ad has closed or failed to show.
                    findNavController().navigate(directions)
                }

                override fun onAdShowedFullScreenContent() {
                }

                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAd?.loadAdd()
                    findNavController().navigate(directions)
                }
            }
            // The callback must be set before this call so the ad's close or failure events reach
            // it.
            mInterstitialAd!!.showAdd(requireActivity())
        } else {
            findNavController().navigate(directions)
        }
    }

    private fun showNotification(){
        val directions =
            FavouriteFragmentDirections.actionFavouriteFragmentToNotificationFragment()

        findNavController().navigate(directions)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.notification_button -> showNotification()
            R.id.share_button -> Utils.shareApp(activity!!,"")
        }
        // Returns the superclass result even when one of the items above was handled.
        return super.onOptionsItemSelected(item)
    }
}
