/*
 * Lists saved Media drafts with duration, size, edit date and a Glide thumbnail, and passes a
 * tapped draft to onClickItem. submit swaps the list and redraws every row.
 */
package com.rennerel.captions.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennerel.captions.data.Media
import com.rennerel.captions.databinding.HomeRawItemSubBinding

class HomeDraftsAdapter : RecyclerView.Adapter<HomeDraftsAdapter.ViewHolder>() {

    var onClickItem: ((Media) -> Unit)? = null
    private var list = listOf<Media>()

    fun submit(drafts: List<Media>) {
        list = drafts
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: HomeRawItemSubBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(HomeRawItemSubBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val media = list[position]
        // A script draft shows its latest take.
        val take = media.scriptData?.takes?.lastOrNull()
        with(holder.binding) {
            // With no take, or a take whose duration is null, the Media's own duration is shown.
            textViewTime.text = take?.duration ?: media.duration
            textViewSize.text = media.videoSize
            // With no take, editedTime is shown unless it is empty, in which case savedDate is
            // shown.
            textViewEditedOn.text = take?.date ?: media.editedTime.ifEmpty { media.savedDate }
            // The thumbnail comes from the take's path when present, otherwise from imagePath.
            Glide.with(imageViewImage).load(take?.path ?: media.imagePath).into(imageViewImage)
            itemView.setOnClickListener { onClickItem?.invoke(media) }
        }
    }
}
