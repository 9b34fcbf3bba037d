/*
 * Lists font choices as rows that show each font's display name and a preview drawn in that font,
 * loaded from the app's assets. The selected row uses a highlight colour and the other rows are
 * coloured according to isOtherLanguage. A caller replaces the whole list with addData, then moves
 * the highlight with setSelected (by font file name) or updateSelected (by position). Both rebuild
 * every item as a copy and pass the new list to updateList, which lets DiffUtil refresh only the
 * rows that changed. Taps go out through onClickItem with the tapped item and its position.
 */
package com.rennerel.captions.ui.home.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.R
import com.rennerel.captions.data.FontItems
import com.rennerel.captions.databinding.EditStyleFontFamilyItemBinding
import com.rennerel.captions.utils.diffutils.FontAdapterDiffUtil

class EditStyleFontAdapter : RecyclerView.Adapter<EditStyleFontAdapter.ViewHolder>() {

    /**
     * Called with the bound item and its position when a row is tapped; while null, taps do
     * nothing.
     */
    var onClickItem :((FontItems,Int) -> Unit)? = null
    var list = ArrayList<FontItems>()
    /**
     * Read only while binding unselected rows, so a change shows on each row the next time that
     * row is bound.
     */
    var isOtherLanguage: Boolean = false


    @SuppressLint("NotifyDataSetChanged")
    fun addData(alData:ArrayList<FontItems>){
        list = alData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EditStyleFontFamilyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        binding.textViewFontName.text = list[position].fontFiles.displayName
        // The typeface is loaded from assets/fonts/ plus the item's fontName on every bind, so
        // each font file named in the list must exist there.
        binding.textViewPreview.setTypeface(
            Typeface.createFromAsset(
            binding.textViewPreview.context.resources.assets, "fonts/" + list[position].fontFiles.fontName)
        )

        binding.textViewPreview.isSelected = list[position].isSelected

        // Selected rows use C_FDE502 for both texts. Unselected rows end with C_58585B when
        // isOtherLanguage is true and C_F5F5F7 when it is false, because those calls come after
        // the C_4A4A4A ones.
        if (list[position].isSelected){

            binding.textViewPreview.setTextColor(
                ResourcesCompat.getColor(binding.textViewPreview.context.resources, R.color.C_FDE502,null))
            binding.textViewFontName.setTextColor(ResourcesCompat.getColor(binding.textViewFontName.context.resources, R.color.C_FDE502,null))

        }else{
            binding.textViewPreview.setTextColor(ResourcesCompat.getColor(binding.textViewPreview.context.resources, R.color.C_4A4A4A,null))
            binding.textViewFontName.setTextColor(ResourcesCompat.getColor(binding.textViewFontName.context.resources, R.color.C_4A4A4A,null))
            if (isOtherLanguage) {
                //500 - Disabled
                binding.textViewPreview.setTextColor(
                    ResourcesCompat.getColor(
                        binding.textViewPreview.context.resources,
                        R.color.C_58585B,
                        null
                    )
                )
                binding.textViewFontName.setTextColor(
                    ResourcesCompat.getColor(
                        binding.textViewFontName.context.resources,
                        R.color.C_58585B,
                        null
                    )
                )


            } else {
                //White - Enabled
                binding.textViewPreview.setTextColor(
                    ResourcesCompat.getColor(
                        binding.textViewPreview.context.resources,
                        R.color.C_F5F5F7,
                        null
                    )
                )
                binding.textViewFontName.setTextColor(
                    ResourcesCompat.getColor(
                        binding.textViewFontName.context.resources,
                        R.color.C_F5F5F7,
                        null
                    )
                )

            }
        }

        binding.root.setOnClickListener {
            onClickItem?.invoke(list[position],position)
        }
        binding.textViewFontName.isSelected = true
    }

    fun setSelected(name:String){
        // Each item becomes a copy whose flag is true only when its fontName equals name. With
        // files a.ttf and b.ttf and name b.ttf, the flags become false, true; a name that matches
        // nothing clears every flag.
        val updatedItems = list.toMutableList()
        updatedItems.forEachIndexed { index, fontItems ->
            updatedItems[index] = fontItems.copy(isSelected = fontItems.fontFiles.fontName == name)
        }
        updateList(ArrayList(updatedItems))
    }

    fun updateSelected(position: Int) {
        // Selects only the item at position; a position outside 0 until size leaves no item
        // selected.
        val updatedItems = list.toMutableList()
        updatedItems.forEachIndexed { index, fontItems ->
            updatedItems[index] = fontItems.copy(isSelected = index == position)
        }
        updateList(ArrayList(updatedItems))
    }

    private fun updateList(alData:ArrayList<FontItems>) {
        // Compares the new list with the current one and sends the resulting row changes to this
        // adapter. list is swapped in afterwards; the rebinds those notifications trigger happen
        // on a later layout pass, so the rows then read the new items.
        val diffUtils = FontAdapterDiffUtil(alData, list)
        val diffResults = DiffUtil.calculateDiff(diffUtils)
        diffResults.dispatchUpdatesTo(this@EditStyleFontAdapter)
        list = alData
    }



    inner class ViewHolder(var binding: EditStyleFontFamilyItemBinding): RecyclerView.ViewHolder(binding.root)

}
