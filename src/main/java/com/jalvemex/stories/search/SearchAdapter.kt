/*
 * Shows paged Story results in a RecyclerView, inflating one data-bound row per item and passing
 * the tapped Story to the constructor callback. The companion DiffUtil callback treats rows with
 * the same id as the same item, and redraws a row only when its Story is not equal to the new one.
 */
package com.jalvemex.stories.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvemex.stories.data.Story
import com.jalvemex.stories.databinding.ProductDataBinding

class SearchAdapter(private val onItemClicked: (Story) -> Unit)
    : PagingDataAdapter<Story, SearchAdapter.SearchViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = ProductDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(onItemClicked, view)
    }


    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val story = getItem(position)
        // getItem returns null for a placeholder whose data has not loaded yet, so the row is left
        // unbound until the item arrives.
        if (story == null) {
            return
        }
        holder.bindStory(story)
    }


    inner class SearchViewHolder(private val onItemClicked: (Story) -> Unit, private val dataBinding: ProductDataBinding) : RecyclerView.ViewHolder(dataBinding.root), View.OnClickListener {
        init {
            // The whole row is clickable, and the holder is its own listener, so a recycled row
            // keeps one listener across rebinds.
            itemView.setOnClickListener(this)

        }

        fun bindStory(story: Story) {
            // The click handler reads this variable back, so a tap reports whichever story was
            // bound last.
            dataBinding.story = story
        }

        /**
         * Relies on bindStory having run; the !! throws if this holder was never bound to a
         * story.
         */
        override fun onClick(v: View?) {
            onItemClicked(dataBinding.story!!)
        }
    }


    companion object : DiffUtil.ItemCallback<Story>() {
        override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean {
            return oldItem == newItem
        }
    }

}
