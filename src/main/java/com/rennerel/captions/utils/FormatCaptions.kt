package com.rennerel.captions.utils

import android.content.Context
import com.rennerel.captions.data.Media
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences

/**
 * Turns the Media's sentences into the captions shown on screen: a few words each (more on a
 * landscape video), two words a line for the given number of lines, each timed by its own words.
 */
class FormatCaptions(
    private val data: Media,
    private val videoHeight: Int,
    private val videoWidth: Int,
    private val context: Context
) {

    fun createSentenceList(numberOfLines: Int?, finalSentenceList: ArrayList<Sentences>?): ArrayList<Sentences> {
        // Captions kept from an earlier edit or draft win over the transcript's paragraphs.
        val sentences = if (!finalSentenceList.isNullOrEmpty()) finalSentenceList
        else data.paragraphList.flatMap { it.sentences }
        val maxWords = numberOfLines?.let { it * 2 } ?: if (PresetsUtils.isLandscapeVideo(videoWidth, videoHeight)) 7 else 4
        val result = ArrayList<Sentences>()
        for (sentence in sentences) {
            val words = sentence.text.split(Regex("\\s+")).filter { it.isNotEmpty() }
            if (words.size <= maxWords) {
                result.add(sentence.copy(text = words.joinToString(" "), lineCount = lines(words.size, numberOfLines)))
                continue
            }
            // The transcript's word times are used when they match the sentence word for word.
            val timed = data.wordList.filter { it.start >= sentence.start - 0.01 && it.end <= sentence.end + 0.01 }
            val slice = (sentence.end - sentence.start) / words.size
            words.chunked(maxWords).forEachIndexed { i, chunk ->
                val first = i * maxWords
                val last = first + chunk.size - 1
                val start = if (timed.size == words.size) timed[first].start else sentence.start + first * slice
                val end = if (timed.size == words.size) timed[last].end else sentence.start + (last + 1) * slice
                result.add(Sentences(end, start, chunk.joinToString(" "), lineCount = lines(chunk.size, numberOfLines), isEdited = sentence.isEdited))
            }
        }
        return result
    }

    private fun lines(words: Int, numberOfLines: Int?) = if (numberOfLines == null) 1 else (words + 1) / 2
}
