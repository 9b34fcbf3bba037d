/*
 * Turns one caption sentence into styled spans for a TextView at the player's current position,
 * and applies font, alignment and placement to the caption view. highlightActiveWord capitalizes
 * and splits the text, uses the time to pick the active word or line, and builds the spans with
 * its local add helper. It then sets size, glow and text. onChanged fires only when the returned
 * active word differs from the lastActiveWord the caller passes back in.
 */
package com.rennerel.captions.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import java.io.File

object PresetsUtils {

    /**
     * Keeps only letters, marks, digits and spaces, so "Pizza!" and "pizza" count as the same
     * highlighted word.
     */
    private val cleanRegex = Regex("[^\\p{L}\\p{M}\\p{N} ]")

    /**
     * A square video counts as not landscape.
     */
    fun isLandscapeVideo(width: Int, height: Int): Boolean = width > height

    /**
     * Draws the caption [text] (spoken from [start] to [end] seconds) as it looks at the player's
     * position, with the style's effects, and returns the active word. Each word gets an equal slice
     * of the caption's time, as in the exported ASS file.
     */
    fun highlightActiveWord(
        context: Context, textView: TextView, text: String, start: Double, end: Double,
        player: ExoPlayerProvider, isAiHighlight: Boolean, isCinematicEffect: Boolean,
        isThreeLineEffect: Boolean, isOneWordEffect: Boolean, highlightedWords: Set<String>,
        capitalization: String, gradientColors: List<String>, textColor: String,
        aiHighlightColor: String, textSize: Int, activeTextColor: String, activeTextBgColor: String,
        isGradientEffect: Boolean, focusEnabled: Boolean, isScalingAnimation: Boolean,
        isOneLineAtATime: Boolean, contrastEnabled: Boolean, isGlowEffect: Boolean,
        isFillingEffect: Boolean, isTypeWriterEffect: Boolean, lastActiveWord: String,
        onChanged: () -> Unit
    ): String {
        // Capitalization is applied before splitting, and runs of whitespace do not make empty
        // words. Blank text clears the view and returns "".
        val words = capitalize(text, capitalization).split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) {
            textView.text = ""
            return ""
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
        // colour argument must be valid.
        val normal = Color.parseColor(textColor)
        val active = Color.parseColor(activeTextColor)
        val ai = Color.parseColor(aiHighlightColor)
        val focus = if (focusEnabled) active else normal
        // Highlight words are normalized once here, and isAi normalizes each caption word the same
        // way before looking it up.
        val highlighted = highlightedWords.map { cleanRegex.replace(it.lowercase(), "") }.toSet()
        fun isAi(w: String) = isAiHighlight && cleanRegex.replace(w.lowercase(), "") in highlighted
        // Gives each unit an equal share of the caption's time. Example: start 2.0, end 5.0, 3
        // words gives a slice of 1.0 s, and a position of 3500 ms gives (3.5 − 2.0) / 1.0 = index
        // 1. Positions before the start clamp to 0 and positions after the end clamp to count − 1.
        // If end ≤ start, the index is always 0.
        fun indexAt(count: Int): Int {
            val slice = (end - start) / count
            val seconds = player.currentPosition / 1000.0
            return if (slice <= 0) 0 else ((seconds - start) / slice).toInt().coerceIn(0, count - 1)
        }
        val sb = SpannableStringBuilder()
        // Separates items with a space, except at the start of the text or right after a newline.
        // The per-letter gradient is chosen by comparing the colour with the AI colour.
        fun add(w: String, color: Int, bold: Boolean = false, scale: Float = 1f, bg: Int? = null, italic: Boolean = false) {
            if (sb.isNotEmpty() && sb.last() != '\n') sb.append(' ')
            val from = sb.length
            if (color == ai && isGradientEffect && gradientColors.size > 1 && w.length > 1) {
                val c1 = Color.parseColor(gradientColors[0])
                val c2 = Color.parseColor(gradientColors[1])
                w.forEachIndexed { i, ch ->
                    sb.append(ch)
                    // f runs from 0 on the first letter to 1 on the last; a 3-letter word gets 0,
                    // 0.5 and 1. The w.length > 1 check keeps this division from being by zero.
                    val f = i / (w.length - 1f)
                    val mixed = Color.rgb(
                        (Color.red(c1) * (1 - f) + Color.red(c2) * f).toInt(),
                        (Color.green(c1) * (1 - f) + Color.green(c2) * f).toInt(),
                        (Color.blue(c1) * (1 - f) + Color.blue(c2) * f).toInt()
                    )
                    sb.setSpan(ForegroundColorSpan(mixed), sb.length - 1, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                sb.append(w)
                sb.setSpan(ForegroundColorSpan(color), from, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val style = if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else null
            style?.let { sb.setSpan(StyleSpan(it), from, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            if (scale != 1f) sb.setSpan(RelativeSizeSpan(scale), from, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            bg?.let { sb.setSpan(BackgroundColorSpan(it), from, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        // Every branch of the when assigns activeWord. The branches are tried in order, so
        // typewriter or filling wins over contrast, and contrast wins over the one-word,
        // three-line and cinematic styles.
        var activeWord: String
        when {
            isTypeWriterEffect || isFillingEffect -> {
                // Typewriter shows the words up to the active one; filling colours them in.
                val index = indexAt(words.size)
                activeWord = words[index]
                words.forEachIndexed { i, w ->
                    add(w, when {
                        // Transparent words still take their space, so the text does not reflow as
                        // words appear.
                        i > index -> if (isTypeWriterEffect) Color.TRANSPARENT else normal
                        isTypeWriterEffect -> normal
                        else -> active
                    })
                }
            }
            contrastEnabled -> {
                val index = indexAt(words.size)
                activeWord = words[index]
                words.forEachIndexed { i, w ->
                    if (i == index) add(w, if (isAi(w)) ai else active, bold = true, bg = Color.parseColor(activeTextBgColor))
                    else add(w, if (isAi(w)) ai else normal)
                }
            }
            isOneWordEffect -> {
                // Only the active word is drawn, so the view shows one enlarged word at a time.
                activeWord = words[indexAt(words.size)]
                add(activeWord, if (isAi(activeWord)) ai else normal, bold = true, scale = 1.3f)
            }
            isThreeLineEffect -> {
                // Two words a line; the active line is bold in the focus colour, bigger when
                // scaling, and with one line at a time the lines after it are not shown yet.
                val lines = words.chunked(2) { it.joinToString(" ") }
                val index = indexAt(lines.size)
                activeWord = lines[index]
                lines.forEachIndexed { i, line ->
                    if (i > 0) sb.append('\n')
                    when {
                        i == index -> add(line, focus, bold = true, scale = if (isScalingAnimation) 1.2f else 1f)
                        i > index && isScalingAnimation && isOneLineAtATime -> add(line, Color.TRANSPARENT)
                        else -> add(line, normal)
                    }
                }
            }
            isCinematicEffect -> {
                // Highlighted words get a line of their own, the others two a line, shown four
                // lines at a time; lines to come are not shown yet.
                val lines = mutableListOf<List<String>>()
                var current = mutableListOf<String>()
                for (w in words) {
                    if (isAi(w)) {
                        if (current.isNotEmpty()) lines.add(current)
                        lines.add(listOf(w))
                        current = mutableListOf()
                    } else {
                        current.add(w)
                        if (current.size == 2) {
                            lines.add(current)
                            current = mutableListOf()
                        }
                    }
                }
                // Adds a trailing single word that did not fill a pair.
                if (current.isNotEmpty()) lines.add(current)
                val index = indexAt(lines.size)
                activeWord = lines[index].joinToString(" ")
                val page = index / 4
                lines.forEachIndexed { i, line ->
                    if (i / 4 != page) return@forEachIndexed
                    // Newlines go only between lines on the same page, never before the first line
                    // shown.
                    if (i % 4 > 0) sb.append('\n')
                    val w = line.joinToString(" ")
                    when {
                        // Future lines are hidden before the highlight case is checked, so a
                        // highlighted line to come stays hidden too.
                        i > index -> add(w, Color.TRANSPARENT)
                        line.size == 1 && isAi(w) -> add(w, ai, bold = true, italic = true, scale = 1.2f)
                        i == index -> add(w, focus, bold = true)
                        else -> add(w, normal)
                    }
                }
            }
            else -> {
                val index = indexAt(words.size)
                activeWord = words[index]
                words.forEachIndexed { i, w ->
                    when {
                        isAi(w) -> add(w, ai, bold = i == index)
                        i == index && focusEnabled -> add(w, active, bold = true, scale = if (isScalingAnimation) 1.2f else 1f)
                        else -> add(w, normal)
                    }
                }
            }
        }
        // TextView.setTextSize(float) takes sp units.
        textView.textSize = textSize.toFloat()
        // The shadow is cleared when glow is off, because the same TextView is redrawn on every
        // call.
        if (isGlowEffect) textView.setShadowLayer(22f, 0f, 0f, active) else textView.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        textView.text = sb
        if (activeWord != lastActiveWord) onChanged()
        return activeWord
    }

    /**
     * Capitalization codes other than these three leave the text as it is. CAP_ONE splits on
     * single spaces and upper-cases each piece's first character.
     */
    private fun capitalize(text: String, capitalization: String): String = when (capitalization) {
        "CAP_ALL" -> text.uppercase()
        "CAP_SMALL" -> text.lowercase()
        "CAP_ONE" -> text.split(" ").joinToString(" ") { it.replaceFirstChar { c -> c.uppercaseChar() } }
        else -> text
    }
}

/** Sets a bundled font (a file name in assets/fonts), a downloaded one, or a custom font file. */
fun setFontFamily(textView: TextView, fontFamily: String?) {
    // A null font leaves the current typeface unchanged.
    val name = fontFamily ?: return
    val context = textView.context
    textView.typeface = runCatching {
        // A name containing "/" is treated as a full file path; any other name is looked up in the
        // downloaded fonts folder first and then in assets/fonts. Any exception falls back to the
        // default bold typeface.
        val file = if (name.contains("/")) File(name) else File(RemoteFonts.fontsDir(context), name)
        if (file.exists()) Typeface.createFromFile(file) else Typeface.createFromAsset(context.assets, "fonts/$name")
    }.getOrDefault(Typeface.DEFAULT_BOLD)
}

/**
 * A null or unknown alignment centres the text.
 */
fun applyTextAlignment(textView: TextView, alignment: String?) {
    textView.gravity = when (alignment) {
        "LEFT_ALIGNED" -> Gravity.START
        "RIGHT_ALIGNED" -> Gravity.END
        else -> Gravity.CENTER
    }
}

/**
 * Places the captions over the video ([anchorId], the view laid over it) at a position preset
 * such as "MIDDLE LOWER": START/MIDDLE/END across, UPPER/CENTER/LOWER down.
 */
fun TextView.moveTextViewOnScreen(preset: String?, anchorId: Int, verticalMargin: Int, sideMargin: Int, isLandscape: Boolean) {
    // The call does nothing when the view is not inside a ConstraintLayout.
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    // A null preset means "MIDDLE LOWER", and a one-word preset such as "END" gets "LOWER" as its
    // second part.
    val (across, down) = (preset ?: "MIDDLE LOWER").split(" ").let { it.first() to it.getOrElse(1) { "LOWER" } }
    // Binding all four sides to the anchor lets the two biases place the text anywhere within the
    // anchor.
    params.startToStart = anchorId
    params.endToEnd = anchorId
    params.topToTop = anchorId
    params.bottomToBottom = anchorId
    // Makes the text wrap inside the anchor instead of overflowing it.
    params.constrainedWidth = true
    params.horizontalBias = when (across) { "START" -> 0f; "END" -> 1f; else -> 0.5f }
    params.verticalBias = when (down) { "UPPER" -> 0f; "CENTER" -> 0.5f; else -> 1f }
    // Landscape video is shorter on screen, so the captions keep closer to its edge.
    val margin = if (isLandscape) sideMargin else verticalMargin
    params.setMargins(sideMargin, margin, sideMargin, margin)
    // Assigning the params back makes the view request a new layout.
    layoutParams = params
}

/**
 * True if any sentence contains a character in the Devanagari Unicode block U+0900–U+097F.
 */
fun List<Sentences>.hasDevanagari(): Boolean = any { s -> s.text.any { it in '\u0900'..'\u097F' } }
