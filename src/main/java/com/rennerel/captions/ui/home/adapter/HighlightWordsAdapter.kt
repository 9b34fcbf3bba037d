/*
 * Each row shows a caption's start time and then its words as separate tappable text views,
 * rebuilt on every bind. words belongs to the caller and is changed in place, so the caller's set
 * holds each choice as soon as it is tapped. color is called at bind time, so a new highlight
 * colour shows the next time a row rebinds.
 */
package com.rennerel.captions.ui.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import com.rennerel.captions.databinding.ItemSentenceBinding
import com.rennerel.captions.utils.formatToDigitalClock

/**
 * The captions' words on the style screen's AI highlight tab: a tap adds the word to [words] (lower
 * case, without punctuation, as the captions compare them) or takes it out; chosen words show in [color].
 */
class HighlightWordsAdapter(
    private val list: List<Sentences>,
    private val words: MutableSet<String>,
    private val color: () -> String
) : RecyclerView.Adapter<HighlightWordsAdapter.ViewHolder>() {

    /**
     * Keeps letters, combining marks, digits and spaces and drops everything else. Example:
     * "Hello," lower-cased to "hello," becomes "hello".
     */
    private val cleanRegex = Regex("[^\\p{L}\\p{M}\\p{N} ]")

    class ViewHolder(val binding: ItemSentenceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSentenceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // start is multiplied by 1000 and truncated to Long before formatting; 2.5 gives 2500.
        binding.textViewLabel.text = (list[position].start * 1000).toLong().formatToDigitalClock()
        // Word views from this recycled row's previous bind are cleared first; otherwise the words
        // would pile up.
        binding.wordsContainer.removeAllViews()
        // Splitting on whitespace runs and dropping empty pieces skips the empty piece that a
        // leading space would produce.
        list[position].text.split(Regex("\\s+")).filter { it.isNotEmpty() }.forEach { word ->
            val key = cleanRegex.replace(word.lowercase(), "")
            binding.wordsContainer.addView(AppCompatTextView(binding.root.context).apply {
                text = word
                setPadding(12, 8, 12, 8)
                // color() goes through Color.parseColor, so it must return a string that method
                // accepts, such as #RRGGBB.
                setTextColor(if (key in words) Color.parseColor(color()) else Color.WHITE)
                setOnClickListener {
                    // remove returns false when the key was absent, so one tap toggles the key in
                    // or out. Only this row is rebound, so the same word in other visible rows
                    // keeps its old colour until those rows rebind.
                    if (!words.remove(key)) words.add(key)
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            })
        }
    }
}
