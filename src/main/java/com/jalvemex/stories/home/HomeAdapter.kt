/*
 * Shows paged stories in a RecyclerView with one of two data-bound layouts, chosen once per
 * adapter by isFeatured, and reports the tapped story to onItemClicked. Items are matched by id
 * for moves and compared with equals for content changes, so Story's equals decides when a row is
 * rebound.
 */
package com.jalvemex.stories.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.jalvemex.stories.data.Story
import com.jalvemex.stories.databinding.FeaturesDataBinding
import com.jalvemex.stories.databinding.ProductDataBinding

class HomeAdapter(
    private val onItemClicked: (Story) -> Unit,
    private val isFeatured: Boolean
) :
    PagingDataAdapter<Story, RecyclerView.ViewHolder>(Companion) {

    companion object: DiffUtil.ItemCallback<Story>() {
        override fun areItemsTheSame(
            oldItem: Story,
            newItem: Story
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Story,
            newItem: Story
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Holds a ProductDataBinding row; the binding's story variable doubles as the holder's current
     * item for click handling.
     */
    inner class HomeViewHolder(
        private val onItemClicked: (Story) -> Unit,
        private val dataBinding: ProductDataBinding
    ) : RecyclerView.ViewHolder(dataBinding.root), View.OnClickListener {
        init {
            // The whole row is clickable; the holder itself is the listener, registered once at
            // creation.
            itemView.setOnClickListener(this)
        }

        fun bindStory(story: Story) {
            dataBinding.story = story
        }

        /**
         * Reports the story set by the most recent bindStory call.
         */
        override fun onClick(v: View?) {
            onItemClicked.invoke(dataBinding.story!!)
        }
    }

    /**
     * Same as HomeViewHolder but for the FeaturesDataBinding layout.
     */
    inner class FeaturedViewHolder(
        private val onItemClicked: (Story) -> Unit,
        private val dataBinding: FeaturesDataBinding
    ) : RecyclerView.ViewHolder(dataBinding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        fun bindStory(story: Story) {
            dataBinding.story = story
        }

        override fun onClick(v: View?) {
            onItemClicked.invoke(dataBinding.story!!)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored: every holder this adapter makes has the same layout, which is why
        // onBindViewHolder can cast by isFeatured alone.
        return if(isFeatured) {
            FeaturedViewHolder(
                onItemClicked,
                FeaturesDataBinding.inflate(inflater, parent, false)
            )
        } else {
            HomeViewHolder(
                onItemClicked,
                ProductDataBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item (a placeholder not yet loaded) leaves the holder unbound rather than
        // clearing it.
        val story = getItem(position) ?: return
        if(isFeatured) (holder as FeaturedViewHolder).bindStory(story) else (holder as HomeViewHolder).bindStory(story)
    }
}
