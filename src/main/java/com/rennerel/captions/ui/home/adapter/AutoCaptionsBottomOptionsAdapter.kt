/*
 * Shows AutoCaptionsBottomOptions rows, each with an icon, a title and an optional New badge, and
 * reports a tapped row's option to the onClick given at construction. As a ListAdapter, it diffs
 * each submitted list against the previous one through Diff. Rows are matched by id and rebound
 * only when their data class values differ.
 */
package com.rennerel.captions.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.databinding.ItemBottomOptionsBinding
import com.rennerel.captions.ui.home.data.AutoCaptionsBottomOptions

class AutoCaptionsBottomOptionsAdapter(private val onClick: (AutoCaptionsBottomOptions) -> Unit) :
    ListAdapter<AutoCaptionsBottomOptions, AutoCaptionsBottomOptionsAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: ItemBottomOptionsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBottomOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = getItem(position)
        with(holder.binding) {
            icon.setImageResource(option.icon)
            title.text = option.title
            // isVisible both shows and hides the badge, so a recycled row that had one loses it
            // when showNew is false.
            badgeNew.isVisible = option.showNew
            root.setOnClickListener { onClick(option) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<AutoCaptionsBottomOptions>() {
        /**
         * Example: the same id with showNew changed from true to false makes areItemsTheSame true
         * and areContentsTheSame false. That row is then rebound in place instead of being removed
         * and re-added.
         */
        override fun areItemsTheSame(old: AutoCaptionsBottomOptions, new: AutoCaptionsBottomOptions) = old.id == new.id
        override fun areContentsTheSame(old: AutoCaptionsBottomOptions, new: AutoCaptionsBottomOptions) = old == new
    }
}
