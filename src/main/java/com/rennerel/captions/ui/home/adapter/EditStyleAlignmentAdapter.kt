/*
 * Shows three alignment buttons and highlights the one whose key equals selected. A tap stores the
 * new key in selected, rebinds every row so the old highlight clears, and then passes the key to
 * onClickItem.
 */
package com.rennerel.captions.ui.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.R
import com.rennerel.captions.databinding.EditStyleTextAlignmentItemBinding

/** The text alignments of the style screen (Media.textAlignment values) with their icons. */
class EditStyleAlignmentAdapter(var selected: String) : RecyclerView.Adapter<EditStyleAlignmentAdapter.ViewHolder>() {

    /**
     * This list fixes the row order as left, center, right. Keys are compared to selected as plain
     * strings, so a selected value not among them highlights no row.
     */
    private val list = listOf(
        "LEFT_ALIGNED" to R.drawable.align_left,
        "CENTER_ALIGNED" to R.drawable.align_center,
        "RIGHT_ALIGNED" to R.drawable.align_right
    )
    var onClickItem: ((String) -> Unit)? = null

    class ViewHolder(val binding: EditStyleTextAlignmentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(EditStyleTextAlignmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (alignment, icon) = list[position]
        with(holder.binding.imageViewAlignment) {
            setImageResource(icon)
            // isSelected is set first because the background colour below reads it: C_FDE502 for
            // the selected row, C_4A4A4A for the others.
            isSelected = alignment == selected
            setBackgroundColor(ResourcesCompat.getColor(resources, if (isSelected) R.color.C_FDE502 else R.color.C_4A4A4A, null))
        }
        holder.itemView.setOnClickListener {
            selected = alignment
            // A full refresh is used because the previously selected row's position is not stored.
            // With three rows the refresh is small.
            notifyDataSetChanged()
            onClickItem?.invoke(alignment)
        }
    }
}
