/*
 * Shows preset texts as selectable rows and tracks which text is selected and which was selected
 * before it. Selection flags live on the PresetsTextData items themselves, and both setSelected
 * methods change them in place. selectedText and lastSelectedText change only inside
 * onBindViewHolder, when a selected row is bound.
 */
package com.rennerel.captions.ui.home.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.databinding.ItemPresetsBinding
import com.rennerel.captions.ui.home.data.PresetsTextData

class PresetsTextAdapter : RecyclerView.Adapter<PresetsTextAdapter.ViewHolder>() {

    var onClick:((PresetsTextData,Int) -> Unit)? = null
    var list = ArrayList<PresetsTextData>()
    /**
     * Starts as MIDDLE LOWER, and lastSelectedText starts empty.
     */
    lateinit var selectedText:String
    lateinit var lastSelectedText:String

    init {
        selectedText = "MIDDLE LOWER"
        lastSelectedText = ""
    }
    @SuppressLint("NotifyDataSetChanged")
    fun addData(alData:ArrayList<PresetsTextData>){
        list = alData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPresetsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.textViewText.text = list[position].text
        binding.textViewText.isSelected = list[position].isSelected
        // Before selectedText takes a new text, its old value moves to lastSelectedText. For
        // example, with selectedText MIDDLE LOWER and a bound selected row TOP, lastSelectedText
        // becomes MIDDLE LOWER and selectedText becomes TOP; rebinding TOP later changes nothing.
        if (this.selectedText !=list[position].text && list[position].isSelected){
            lastSelectedText = selectedText
            Log.d("Selected Text", "onBindViewHolder:$lastSelectedText ")
        }
        if (list[position].isSelected){
            selectedText = list[position].text
            Log.d("Selected Text After", "onBindViewHolder:$selectedText ")
        }


        binding.textViewText.setOnClickListener {
            onClick?.invoke(list[position],position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(position: Int) {
        // Marks only the item at position; a position out of range clears every flag.
        for (i in list.indices){
            list[i].isSelected = position==i
        }
        notifyDataSetChanged()
    }

    fun setSelected(string: String) {
        for (i in list.indices) {
            list[i].isSelected = list[i].text == string
        }
    }

    /**
     * Index of the first selected item, or 0 when no item is selected or the list is empty.
     */
    val selectedPosition:Int get(){
        var selectedPosition = 0
        for (i in list.indices){
            if (list[i].isSelected){
                selectedPosition = i
                break
            }
        }
        return selectedPosition
    }

    inner class ViewHolder(val binding: ItemPresetsBinding) : RecyclerView.ViewHolder(binding.root)
}
