/*
 * Builds a home screen of four horizontally scrolling story lists, each backed by a paging adapter
 * that is fed from a matching flow in HomeViewModel. onCreateView must run first because it
 * inflates the layout into dataBinding, which every setup method in onViewCreated reads. Each list
 * gets its adapter attached before its flow is collected, and loading spinners for three of the
 * lists follow their adapters' load states. A tap on any story goes through onListItemClick, which
 * may show the activity's interstitial ad and then opens the details screen; the options menu
 * opens notifications or sharing.
 */
package com.jalvemex.stories.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.jalvemex.stories.R
import com.jalvemex.stories.activity.MainActivity
import com.jalvemex.stories.admob.Interstitial
import com.jalvemex.stories.data.Story
import com.jalvemex.stories.databinding.FragmentHomeBinding
import com.jalvemex.stories.utils.DotsIndicatorDecoration
import com.jalvemex.stories.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private val viewModel: HomeViewModel by viewModels()

    /**
     * Assigned in onCreateView, so touching it before that throws because it is lateinit.
     */
    lateinit var dataBinding: FragmentHomeBinding

    /**
     * Only the featured adapter passes true as the second argument, and all four adapters send
     * taps to onListItemClick.
     */
    val adapterFeatured = HomeAdapter({ onListItemClick(it) },true)

    val adapterViews = HomeAdapter({ onListItemClick(it) },false)

    val adapterRatings = HomeAdapter({ onListItemClick(it) },false)

    val adapterRecommended = HomeAdapter({ onListItemClick(it) },false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // show progress bars according to the adapters' load states
        setProgressBarAccordingToLoadState()

        // display and obtain Content
        setStoriesByFeatured()
        // Each get method launches in viewLifecycleOwner's scope, so collection stops when the
        // view is destroyed and starts again with the next view.
        getStoriesByFeatured()

        setStoriesByViewsAdapter()
        getStoriesByViews()

        setStoriesByRatingsAdapter()
        getStoriesByRatings()

        setStoriesByRecommendedAdapter()
        getStoriesByRecommended()


        // Any exception here, including one from the !! operators when there is no activity, is
        // caught and ignored, so the status bar keeps its color and setup goes on.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity?.window
                // The window must draw the system bar backgrounds for the statusBarColor set below
                // to take effect.
                window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                window.statusBarColor = activity?.getColor(R.color.background_color)!!
            }
        } catch (e: Exception) {
        }

        // Without this call the fragment does not receive menu clicks in onOptionsItemSelected.
        setHasOptionsMenu(true);


    }

    // featured stories
    private fun setStoriesByFeatured() {
        // Fixed size lets the RecyclerView skip measuring itself again when the adapter's items
        // change.
        dataBinding.storiesByFeaturedRecyclerView.setHasFixedSize(true)
        dataBinding.storiesByFeaturedRecyclerView.adapter = adapterFeatured
        // add dot indicator
        val color = ContextCompat.getColor(requireContext(),R.color.contrast_color)
        dataBinding.storiesByFeaturedRecyclerView.addItemDecoration(
            DotsIndicatorDecoration(
                radius = 7,
                indicatorItemPadding = 10,
                indicatorHeight = 10,
                colorInactive = color,
                colorActive = color
            )
        )
        // add pager behaviour
        val helper: SnapHelper = PagerSnapHelper()
        // PagerSnapHelper settles on exactly one item per fling, which turns the list into a
        // page-by-page carousel under the dot indicator.
        helper.attachToRecyclerView(dataBinding.storiesByFeaturedRecyclerView)
    }

    private fun getStoriesByFeatured() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the pending submitData for an older PagingData as soon as a
            // newer one is emitted, so only the newest list is shown.
            viewModel.getFlowFeatured().collectLatest { list ->
                adapterFeatured.submitData(list)
            }
        }
    }

    // stories with most views
    private fun setStoriesByViewsAdapter() {
        dataBinding.storiesByViewsRecyclerView.adapter = adapterViews
    }

    private fun getStoriesByViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFlowViews().collectLatest { list ->
                adapterViews.submitData(list)
            }
        }
    }

    // recommended stories
    private fun setStoriesByRecommendedAdapter() {
        dataBinding.storiesByRecommendedRecyclerView.adapter = adapterRecommended
    }

    private fun getStoriesByRecommended() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFlowRecommended().collectLatest { list ->
                adapterRecommended.submitData(list)
            }
        }
    }

    // top rated stories
    private fun setStoriesByRatingsAdapter() {
        dataBinding.storiesByRatingsRecyclerView.adapter = adapterRatings
    }

    private fun getStoriesByRatings() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFlowTopRated().collectLatest { list ->
                adapterRatings.submitData(list)
            }
        }
    }

    private fun setProgressBarAccordingToLoadState() {


        // Each adapter needs its own coroutine because collectLatest on a load state flow suspends
        // until the scope is cancelled; the featured adapter gets no spinner here.
        viewLifecycleOwner.lifecycleScope.launch {
            // refresh is Loading during the first load or a reload and drives the main spinner,
            // while append is Loading only while the next page is fetched at the end of the list.
            adapterViews.loadStateFlow.collectLatest { viewState ->
                dataBinding.progressBarViews.isVisible = viewState.refresh is LoadState.Loading
                dataBinding.progressBarViewsLoadMore.isVisible = viewState.append is LoadState.Loading
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapterRatings.loadStateFlow.collectLatest { viewState ->
                dataBinding.progressBarTopRated.isVisible = viewState.refresh is LoadState.Loading
                dataBinding.progressBarTopRatedLoadMore.isVisible = viewState.append is LoadState.Loading
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapterRecommended.loadStateFlow.collectLatest { viewState ->
                dataBinding.progressBarRecommended.isVisible = viewState.refresh is LoadState.Loading
                dataBinding.progressBarRecommendedLoadMore.isVisible = viewState.append is LoadState.Loading
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

        return dataBinding.root
    }

    /**
     * Builds the details action for the tapped story, then navigates either right away or after
     * the interstitial ad finishes.
     */
    private fun onListItemClick(item: Story) {
        val action = HomeFragmentDirections
            .actionHomeFragmentToDetailsFragment(item)

        // local copy of the activity's interstitial, cleared if the ad fails to show
        var mInterstitialAd: Interstitial? = (activity as MainActivity).mInterstitialAd

        // The ad is shown only when the activity holds one and it reports loaded; in every other
        // case navigation happens at once.
        if (mInterstitialAd != null && mInterstitialAd.isAddLoaded) {
            // The callback is set before showAdd so that dismissal or failure is caught, and
            // navigation waits until the ad has left the screen.
            mInterstitialAd?.add?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Requests the next ad so that a later tap can show one again.
                        mInterstitialAd?.loadAdd()
                        findNavController().navigate(action)
                    }
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // This clears only the local variable, and the activity's field still
                        // holds its reference.
                        mInterstitialAd = null
                        findNavController().navigate(action)
                    }
                    override fun onAdShowedFullScreenContent() {
                    }
                }
            mInterstitialAd!!.showAdd(requireActivity())
        } else {
            findNavController().navigate(action)
        }
    }

    private fun showNotification() {
        val action = HomeFragmentDirections.actionHomeFragmentToNotificationFragment()

        findNavController().navigate(action)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both handled ids still fall through to the superclass call, and its result is what gets
        // returned.
        when (item.itemId) {
            R.id.notification_button -> {
                showNotification()
            }
            R.id.share_button -> {
                Utils.shareApp(activity!!,"")
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
