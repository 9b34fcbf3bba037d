/*
 * A DiffUtil callback for font lists. The constructor takes the new list first and the old list
 * second. Items are matched by their fontFiles and counted as unchanged only when the whole
 * FontItems values are equal.
 */
package com.rennerel.captions.utils.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.rennerel.captions.data.FontItems

class FontAdapterDiffUtil(
    private val newList: List<FontItems>,
    private val oldList: List<FontItems>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].fontFiles == newList[newItemPosition].fontFiles

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
