/*
 * Drives the detail screen for one story. The view model supplies the story and its favourite
 * state, the layout binding renders them, and the buttons go back, open the read screen with the
 * same story, or toggle the favourite. onCreateView must inflate the binding before onViewCreated
 * wires data and listeners into it.
 */
package com.jalvemex.stories.details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jalvemex.stories.R
import com.jalvemex.stories.databinding.FragmentDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailsFragment: Hilt_DetailsFragment() {

    /**
     * Set only in onCreateView, so touching it earlier throws an uninitialized-property error.
     */
    private lateinit var dataBinding: FragmentDetailsBinding
    private val viewModel by viewModels<DetailsViewModel>()
    private val args: DetailsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per opening: the fragment is kept while the read screen is on top, so
        // returning from it counts no other view.
        viewModel.updateViewCount()
    }

    @Suppress("DEPRECATION")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the story and the view model are handed to the layout, which can read fields and
        // call methods from its own expressions.
        dataBinding.story = viewModel.story
        dataBinding.viewModel = viewModel

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window: Window = requireActivity().window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // Colours the status bar with the details background so the bar blends into this
                // screen.
                window.statusBarColor = requireActivity().getColor(R.color.details_background_color)
            }
        } catch (e: Exception) {}

        dataBinding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        dataBinding.readStoryButton.setOnClickListener {
            // Passes the same story argument this screen received on to the read screen.
            val action = DetailsFragmentDirections.actionDetailsFragmentToReadFragment(args.story)
            findNavController().navigate(action)
        }

        // Shared by the observer and the click listener below. The click acts on whatever
        // favourite state was last emitted, not on a fresh lookup.
        var isFavourite = false

        // A null entity means the story is not saved. For example, a non-null emission sets the
        // flag to true and shows the selected icon, so the next tap deletes.
        viewModel.isFavourite.observe(viewLifecycleOwner) { favouriteStoryEntity ->
            if (favouriteStoryEntity == null) {
                isFavourite = false
                dataBinding.favouriteButton.setImageDrawable(context?.getDrawable(R.drawable.favourite_unselected_icon))
            } else {
                isFavourite = true
                dataBinding.favouriteButton.setImageDrawable(context?.getDrawable(R.drawable.favourite_selected_icon))
            }
        }

        dataBinding.favouriteButton.setOnClickListener {
            if (isFavourite) {
                // Deletion needs only the id, and a missing story or id skips the call.
                dataBinding.story?.id?.let { viewModel.deleteFavourite(it) }
            } else {
                // The bound story came from the view model, which already fails at construction
                // when the story or its id is null.
                viewModel.addFavourite(dataBinding.story!!)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the container to the fragment manager.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_details, container, false)
        return dataBinding.root
    }

}
