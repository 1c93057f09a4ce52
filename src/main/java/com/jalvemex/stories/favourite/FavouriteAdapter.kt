/*
 * Shows favourite stories from a paging source in a RecyclerView and reports a tapped row back to
 * the caller. Each view holder inflates its own data-binding layout and keeps the bound Story in
 * that binding. On a click, the holder hands that same Story to the callback. The companion object
 * is also the diff callback: it matches rows by id and redraws a row when any field differs.
 */
package com.jalvemex.stories.favourite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.jalvemex.stories.data.Story
import com.jalvemex.stories.databinding.FavouriteDataBinding

class FavouriteAdapter(private val onItemClicked: (Story) -> Unit) :
    PagingDataAdapter<Story, FavouriteAdapter.FavouriteViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteViewHolder {
        return FavouriteViewHolder(
            onItemClicked,
            FavouriteDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FavouriteViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet, so those rows stay
        // unbound.
        getItem(position)?.let {
            holder.bindStory(it)
        }
    }

    inner class FavouriteViewHolder(
        private val onItemClicked: (Story) -> Unit,
        private val dataBinding: FavouriteDataBinding
    ) :
        RecyclerView.ViewHolder(dataBinding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        fun bindStory(story: Story) {
            dataBinding.story = story
        }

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
