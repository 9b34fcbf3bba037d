/*
 * Shows a fixed list of RemoveBgOption cards, each with its title string and icon resource, and
 * passes a tapped option to onClickItem. The list is given at construction and never changes here.
 */
package com.rennerel.captions.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.databinding.ItemRemoveBgOptionBinding
import com.rennerel.captions.ui.home.data.RemoveBgOption

class RemoveBgOptionsAdapter(
    private val list: List<RemoveBgOption>,
    private val onClickItem: (RemoveBgOption) -> Unit
) : RecyclerView.Adapter<RemoveBgOptionsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemRemoveBgOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemRemoveBgOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = list[position]
        with(holder.binding) {
            title.setText(option.titleRes)
            icon.setImageResource(option.iconRes)
            // The listener is set on the card view.
            card.setOnClickListener { onClickItem(option) }
        }
    }
}
