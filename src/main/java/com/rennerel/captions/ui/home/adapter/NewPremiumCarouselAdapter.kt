/*
 * Feeds a carousel with a fixed set of drawable ids, repeating them so the list seems never to
 * end. Each bind sets only the image and hides the icon and the bottom rectangle.
 */
package com.rennerel.captions.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.databinding.NewPremiumCarouselSliderItemBinding

/** Endless carousel: position p shows images[p % size]; icon and bottom image start hidden. */
class NewPremiumCarouselAdapter(private val images: List<Int>) :
    RecyclerView.Adapter<NewPremiumCarouselAdapter.ViewHolder>() {

    class ViewHolder(val binding: NewPremiumCarouselSliderItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(NewPremiumCarouselSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Int.MAX_VALUE items make scrolling effectively endless. images must not be empty, because
     * the modulo below divides by its size.
     */
    override fun getItemCount() = Int.MAX_VALUE

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // Example: with 3 images, positions 0, 3 and 6 all show images[0], and position 4
            // shows images[1].
            imageView.setImageResource(images[position % images.size])
            icon.visibility = View.INVISIBLE
            rectangleBottom.visibility = View.INVISIBLE
        }
    }
}
