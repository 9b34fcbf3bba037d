/*
 * Uses two view types, 0 for Section and 1 for any other item, and creates plain holders. On each
 * bind it builds the matching binding again from itemView. Entry rows run their own onClick
 * lambda, so the tap actions come from the items, not from the adapter.
 */
package com.rennerel.captions.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.databinding.ItemSectionBinding
import com.rennerel.captions.databinding.SettingsRawItemBinding
import com.rennerel.captions.ui.home.data.SettingItem

/** The settings rows: section titles and entries, a divider between entries of one section. */
class SettingsAdapter(private val items: List<SettingItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is SettingItem.Section) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = if (viewType == 0) ItemSectionBinding.inflate(inflater, parent, false).root
        else SettingsRawItemBinding.inflate(inflater, parent, false).root
        // An anonymous holder is enough because onBindViewHolder rebuilds the binding from
        // itemView on every bind.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is SettingItem.Section -> ItemSectionBinding.bind(holder.itemView).sectionTitle.text = item.title
            is SettingItem.Entry -> SettingsRawItemBinding.bind(holder.itemView).apply {
                ivIcon.setImageResource(item.iconRes)
                tvTitle.text = item.title
                // Example: for Section, Entry, Entry, the first Entry has a Section above it and
                // shows no divider, while the second shows one. getOrNull gives null at position
                // 0.
                dividerView.isVisible = items.getOrNull(position - 1) is SettingItem.Entry
                rowContainer.setOnClickListener { item.onClick() }
            }
        }
    }
}
