/*
 * Lists feature-wall items with a title, description, status label and dot, vote count and upvote
 * pill, and reports row taps through onClick. submit replaces the whole list. updateVote patches
 * one row in place by id, so later rebinds keep the new vote state.
 */
package com.rennerel.captions.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.R
import com.rennerel.captions.databinding.ItemFeatureWallBinding
import com.rennerel.captions.ui.home.data.FeatureWallItem
import com.rennerel.captions.utils.AppUtils

class FeatureWallAdapter(private val onClick: (FeatureWallItem) -> Unit) :
    RecyclerView.Adapter<FeatureWallAdapter.ViewHolder>() {

    /**
     * A private mutable list; submit copies what it is given, so updateVote's writes never reach
     * the caller's list.
     */
    private var list = mutableListOf<FeatureWallItem>()

    fun submit(items: List<FeatureWallItem>) {
        list = items.toMutableList()
        // Full refresh, since the new list may differ in size and order.
        notifyDataSetChanged()
    }

    /** Shows a vote confirmed on the detail screen in that feature's row. */
    fun updateVote(id: String, voted: Boolean, voteCount: Int) {
        val index = list.indexOfFirst { it.id == id }
        // An id that is not in the list is ignored. With duplicate ids, only the first match is
        // updated.
        if (index < 0) return
        // copy keeps every other field. Example: a row with voted false and 12 votes, after
        // updateVote(id, true, 13), rebinds as upvoted with 13.
        list[index] = list[index].copy(voted = voted, voteCount = voteCount)
        notifyItemChanged(index)
    }

    class ViewHolder(val binding: ItemFeatureWallBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFeatureWallBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            // AppUtils.map turns the status into the label, text colour and dot background set
            // below.
            val ui = AppUtils.map(root.context, item.status)
            tvTitle.text = item.title
            tvDesc.text = item.description
            tvStatus.text = ui.label
            tvStatus.setTextColor(ui.textColor)
            vStatusDot.setBackgroundResource(ui.dotBgRes)
            tvVotes.text = item.voteCount.toString()
            btnUpvote.isSelected = item.voted
            btnUpvote.setText(if (item.voted) R.string.upvoted else R.string.upvote)
            votePill.setBackgroundResource(if (item.voted) R.drawable.bg_vote_pill_voted else R.drawable.bg_vote_pill)
            // Hidden on every bind, so a recycled row never keeps the spinner showing.
            progressVote.visibility = View.GONE
            root.setOnClickListener { onClick(item) }
        }
    }
}
