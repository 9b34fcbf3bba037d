/*
 * Binds each Sentences item's text to a row. Taps go to the optional onClickItem, which receives
 * the sentence and the row's adapter position at the moment of the tap.
 */
package com.rennerel.captions.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import com.rennerel.captions.databinding.EditCaptionPreviewItemBinding

/** The captions of EditCaptionsPreviewFragment, one row each. */
class EditCaptionPreviewAdapter(private val list: List<Sentences>) : RecyclerView.Adapter<EditCaptionPreviewAdapter.ViewHolder>() {

    /**
     * Read at tap time, so it can be set any time before a tap; while it is null, taps do nothing.
     */
    var onClickItem: ((Sentences, Int) -> Unit)? = null

    class ViewHolder(val binding: EditCaptionPreviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(EditCaptionPreviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textViewData.text = list[position].text
        // The sentence comes from the position captured at bind. The Int is bindingAdapterPosition
        // read when tapped, which is -1 (RecyclerView.NO_POSITION) while the row is being removed.
        holder.itemView.setOnClickListener { onClickItem?.invoke(list[position], holder.bindingAdapterPosition) }
    }
}
