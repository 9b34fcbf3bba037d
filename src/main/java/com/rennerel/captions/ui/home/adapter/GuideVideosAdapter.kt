/*
 * Shows guide videos as rows with a title, description and a thumbnail loaded with Glide, and
 * passes a tapped video to onClick. As a ListAdapter it diffs through Diff: an equal id means the
 * same row, and any other field change rebinds it.
 */
package com.rennerel.captions.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennerel.captions.databinding.ItemGuideVideoBinding
import com.rennerel.captions.ui.home.data.GuideVideo

class GuideVideosAdapter(private val onClick: (GuideVideo) -> Unit) :
    ListAdapter<GuideVideo, GuideVideosAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: ItemGuideVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemGuideVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = getItem(position)
        with(holder.binding) {
            tvTitle.text = video.title
            tvDesc.text = video.description
            // The thumbnail address is built from youtubeVideoId on YouTube's image host, so no
            // stored image address is needed. Loading into the same view replaces the request a
            // recycled row had before.
            Glide.with(ivThumb).load("https://img.youtube.com/vi/${video.youtubeVideoId}/hqdefault.jpg").into(ivThumb)
            root.setOnClickListener { onClick(video) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<GuideVideo>() {
        override fun areItemsTheSame(oldItem: GuideVideo, newItem: GuideVideo) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: GuideVideo, newItem: GuideVideo) = oldItem == newItem
    }
}
