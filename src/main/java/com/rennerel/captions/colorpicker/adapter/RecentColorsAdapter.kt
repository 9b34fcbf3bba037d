/*
 * Binds each recent colour to a card tinted with it and reports taps through onClickItem; the list
 * is only read, and which card shows the pointer depends on selectedHex alone.
 */
package com.rennerel.captions.colorpicker.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.colorpicker.data.RecentColorsData
import com.rennerel.captions.databinding.ColorPickerItemsBinding

/** The recent colours; the pointer marks the one matching [selectedHex]. */
class RecentColorsAdapter(
    private val list: List<RecentColorsData>,
    private val onClickItem: (RecentColorsData) -> Unit
) : RecyclerView.Adapter<RecentColorsAdapter.ViewHolder>() {

    var selectedHex = ""
        set(hex) {
            field = hex
            // Rebinds every row, since any one may gain or lose the pointer.
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ColorPickerItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ColorPickerItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            // A code that fails to parse shows as white.
            cardView.setCardBackgroundColor(runCatching { Color.parseColor(item.colorHex) }.getOrDefault(Color.WHITE))
            // Compared as text ignoring case: '#ff0000' matches '#FF0000', but '#FFFF0000'
            // doesn't.
            imageViewPointer.isVisible = item.colorHex.equals(selectedHex, true)
            root.setOnClickListener { onClickItem(item) }
        }
    }
}
