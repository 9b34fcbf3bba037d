package com.rennerel.captions.ui.home.fragment

import android.graphics.Color
import android.util.Log
import android.view.View
import com.rennerel.captions.data.response.SpeechToTextResponse
import com.rennerel.captions.databinding.AutoCaptionsFragmentBinding
import com.rennerel.captions.ui.home.data.FontFiles
import com.rennerel.captions.utils.AppUtils
import com.rennerel.captions.utils.FfmpegUtils
import com.rennerel.captions.utils.PresetsUtils
import com.rennerel.captions.utils.UnicodeToKrutidev
import com.rennerel.captions.utils.hasDevanagari
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoCaptionsFragment : Hilt_AutoCaptionsFragment<AutoCaptionsFragmentBinding>(), View.OnClickListener {

// Builds the ASS subtitle text from the transcript and the media settings, then writes it out on the IO dispatcher.
suspend fun generateAssFile(
    subtitles: List<SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences>,
    assFilePath: String,
    videoWidth: Int,
    videoHeight: Int
) {

    // Any exception, including a `!!` on `getData()` or a bad colour string in `Color.parseColor`,
    // drops to the catch below, so no file is written and the caller still returns normally.
    try {
        val assContent = StringBuilder()

        // ===== ASS HEADER =====
        assContent.append(
            "[Script Info]\n" +
                    "Title: Subtitles\n" +
                    "ScriptType: v4.00+\n" +
                    "Collisions: Normal\n" +
                    "WrapStyle: 1\n" +
                    "ScaledBorderAndShadow: No\n\n"
        )

        // With no data the size falls back to 15, but the later `getData()!!` reads would throw
        // and end in the catch.
        val fontSize = getData()?.textSize ?: 15f
        val isDevanagari = subtitles.hasDevanagari()

        // ===== Convert Devanagari to Krutidev if applicable =====
        if (isDevanagari) {
            // This changes the caller's sentence objects in place, so a second call on the same
            // list would run the conversion again on text that is already Krutidev.
            subtitles.forEach {
                it.text = UnicodeToKrutidev.unicodeToKrutiDev(it.text)
            }
        }

        var alignment = 2
        var leftMargin = 0
        var rightMargin = 0
        val isLandscape = PresetsUtils.isLandscapeVideo(videoWidth, videoHeight)

        // ASS alignment follows the numpad: 1–3 bottom, 4–6 middle, 7–9 top, each
        // left/centre/right. An unknown or null preset keeps bottom-centre (2) with zero side
        // margins.
        when (getData()?.presetOfText) {
            "MIDDLE LOWER" -> {
                alignment = 2
                // Only portrait videos with a font size below 19 get the uneven 10/15 side
                // margins; otherwise it is 0 left and 5 right in portrait, and 0/0 in landscape.
                leftMargin = if (isLandscape) 0 else if (fontSize < 19) 10 else 0
                rightMargin = if (isLandscape) 0 else if (fontSize < 19) 15 else 5
            }

            "START LOWER" -> {
                alignment = 1
                leftMargin = 20
            }

            "END LOWER" -> {
                alignment = 3
                rightMargin = 20
            }

            "MIDDLE UPPER" -> alignment = 8
            "MIDDLE CENTER" -> alignment = 5
            "START CENTER" -> {
                alignment = 4
                leftMargin = 20
            }

            "START UPPER" -> {
                alignment = 7
                leftMargin = 20
            }

            "END UPPER" -> {
                alignment = 9
                rightMargin = 20
            }

            "END CENTER" -> {
                alignment = 6
                rightMargin = 20
            }
        }

        // ======= FONT: prefer detected-language font, then Kruti Dev for Devanagari, then chosen font, then default =======
        val detectedLangCode = AppUtils.getPrimaryLanguage(getData()?.detectedLanguage)
        val detectedFontFile = detectedLangCode?.let { code ->
            com.rennerel.captions.utils.AppUtils.fontForCode(code)
        }

        Log.wtf("fontForCode", "fontForCode: $detectedFontFile")
        Log.wtf("fontForCode", "fontForCode: $detectedLangCode")
        var fontName = when {
            detectedFontFile != null -> detectedFontFile
            isDevanagari -> "krdev_bold.ttf"
            getData()?.fontFamily.isNullOrBlank() -> "notosans_bold.ttf"
            else -> getData()?.fontFamily!!
        }

        var overrideFallback = ""
        // The fallback face is Georgia unless the text is Devanagari or the detected-language font
        // is already Kruti Dev, in which case it stays Kruti Dev.
        if(!isDevanagari && detectedFontFile!="krdev_bold.ttf"){
            overrideFallback = FontFiles.GEORGIAZ.fontName
        }else{
            overrideFallback = "krdev_bold.ttf"
        }

        Log.wtf("fontCheck", " "+fontName)
        val rawFontPath = FfmpegUtils.resolveRawFont(fontName, requireContext())
        val fallbackPath = FfmpegUtils.resolveRawFont(overrideFallback, requireContext())
        Log.wtf("fontCheck", " "+rawFontPath)
        // This is the face name taken from the resolved file, and it is the key for the
        // ScaleX/ScaleY tables and `\fn` tags. If resolution fails it is null and is written into
        // the style as the text "null".
        val finalFontName = rawFontPath?.let { FontFiles.getFontNameFromPath(it) }
        val fallbackFontName = fallbackPath?.let{ FontFiles.getFontNameFromPath(it)}

        val customFontRegex = Regex("temp_file", RegexOption.IGNORE_CASE)
        // A font counts as custom when its family string contains "temp_file", in any case.
        val isCustomFont = customFontRegex.containsMatchIn(getData()?.fontFamily ?: "")

        Log.wtf("fontCheck", " "+finalFontName)

        val scale = scaleFactor(finalFontName, isLandscape, isCustomFont)
        val fallbackScale = scaleFactor(fallbackFontName, isLandscape, isCustomFont)

        // ======= FONT SIZE & SCALING ADJUSTMENTS =======
        val primaryFontSize = fontSize.toDouble() * scale
        val fallbackFontSize = fontSize.toDouble() * fallbackScale

        // ScaleX/ScaleY are percentages in the style line, so 85 draws glyphs at 85% width.
        val scaleXValue: Int = when (finalFontName) {
            "Montserrat Bold" -> 85
            "Kruti Dev 165" -> 63
            "Rubik Wet Paint Regular" -> if (isLandscape) 90 else 85
            "Audiowide Regular" -> if (isLandscape) 95 else 85
            "Georgia Bold Italic" -> {
                if (isLandscape) {
                    95
                } else {
                    75
                }
            }

            else -> 85
        }
        // Contrast mode always uses ScaleY 90, whatever the font.
        val scaleYValue: Number = if (getData()?.contrastEnabled == true) {
            90
        } else {
            when (finalFontName) {
                "Vollkorn SemiBold Italic" -> if (isLandscape) 72.5 else 85
                "Luckiest Guy Regular" -> if (isLandscape) 75 else 80
                "Georgia Bold Italic" -> 80
                else -> 85
            }
        }

        // ======= STYLE HEADER =======
        assContent.append("[V4+ Styles]\n")
        // The Style lines below must give values in exactly this order, 23 fields, or fields shift
        // into the wrong columns.
        assContent.append("Format: Name, Fontname, Fontsize, PrimaryColour, SecondaryColour, OutlineColour, BackColour, Bold, Italic, Underline, StrikeOut, ScaleX, ScaleY, Spacing, Angle, BorderStyle, Outline, Shadow, Alignment, MarginL, MarginR, MarginV, Encoding\n")

        // ======= BACKGROUND & OUTLINE =======
        val backColor = if (getData()?.textBackground == true) {
            // The preset "#88000000" box colour is written as a fixed ASS value instead of going
            // through the converter.
            if (getData()!!.activeTextBoxColor == "#88000000") "&H80000000" else FfmpegUtils.convertToAssColor(
                getData()!!.activeTextBoxColor
            )
        } else "0"
        // The text background takes priority over contrast. With neither set, BorderStyle is 0.
        val borderStyle = if (getData()?.textBackground == true) "4" else if (getData()?.contrastEnabled == true) "3" else "0"

        // The shadow grows with the video height, but only for landscape videos with a text
        // background. Heights outside 0..4320 get "20", and portrait videos with a background
        // always get "14".
        val shadowValue = if (getData()?.textBackground == true && isLandscape) {
            when (videoHeight) {
                in 0..240 -> "7.5"
                in 241..360 -> "15"
                in 361..480 -> "25"
                in 481..720 -> "35"
                in 721..1080 -> "45"
                in 1081..1440 -> "65"
                in 1441..2160 -> "95"
                in 2161..4320 -> "100"
                else -> "20"
            }
        }else{
            if(getData()?.textBackground == true) "14" else "0"
        }

        if (videoHeight > 1440 && isLandscape){
            placeEvent("video_size_landscape_$videoHeight")
        }

        val outlineColor = FfmpegUtils.convertToAssColor("#141415")

        // ======= DEFINE COLORS FROM CONFIG =======
        val normalTextColor = FfmpegUtils.convertToAssColor(getData()?.textColor)
        val activeTextColor = FfmpegUtils.convertToAssColor(getData()?.activeTextColor)
        val aiHighlightColor = FfmpegUtils.convertToAssColor(getData()?.aiHighlightColor)
        val activeTextBoxColor = FfmpegUtils.convertToAssColor(getData()?.activeTextBgColor)

        // This evaluates to 13, the vertical margin for non-lower presets in portrait.
        val adjustedMarginVFallback = (12.5 + 0.5).toInt()
        val adjustedMarginV: String = if (isLandscape) {
            if (getData()?.textBackground == true) "30" else "20"
        } else {
            val isLowerPreset: Boolean =
                setOf("MIDDLE LOWER", "START LOWER", "END LOWER").contains(getData()?.presetOfText)

            if (isLowerPreset) {
                if (getData()?.textBackground == true) "50" else "40"
            } else {
                adjustedMarginVFallback.toString()
            }
        }

        // Typewriter is checked before filling here and again when events are built, so both flags
        // set means typewriter. Secondary colour &HFF000000 is fully transparent, so with `\k`
        // timing each word stays hidden until its turn.
        if(getData()!!.isTypeWriterEffect){
            assContent.append(
                "Style: Default," +
                        "$finalFontName,$primaryFontSize,$normalTextColor,&HFF000000,&HFF000000,$backColor,1,0,0,0,$scaleXValue,$scaleYValue,0,0,$borderStyle,0,$shadowValue,$alignment,${leftMargin},${rightMargin},${adjustedMarginV},0\n\n")
        } else if (getData()!!.isFillingEffect) {
            // For filling, karaoke moves each word from the secondary (normal) colour to the
            // primary (active) colour as its `\k` time passes.
            assContent.append(
                "Style: Default," +
                        "$finalFontName,$primaryFontSize,$activeTextColor,$normalTextColor,&HFF000000,&H80000000,1,0,0,0,$scaleXValue,$scaleYValue,0,0,$borderStyle,0.5,$shadowValue,$alignment,${leftMargin},${rightMargin},${adjustedMarginV},0\n\n")
        } else {
            assContent.append(
                "Style: Default," +
                        "$finalFontName,$primaryFontSize,$normalTextColor,0,$outlineColor,$backColor,1,0,0,0,$scaleXValue,$scaleYValue,0,0,$borderStyle,0.5,$shadowValue,$alignment,${leftMargin},${rightMargin},${adjustedMarginV},0\n\n")
        }

        // Sentences sharing the same timing are merged into one multi-line entry
        val groupedParagraph = LinkedHashMap<Pair<Double, Double>, String>()
        subtitles.forEach { sentence ->
            val key = sentence.start to sentence.end

            if (groupedParagraph.containsKey(key)) {
                groupedParagraph[key] += "\\N${sentence.text}"
            } else {
                groupedParagraph[key] = sentence.text
            }
        }
        val timingList = groupedParagraph.keys.toList()

        // ======= EVENTS BLOCK =======
        assContent.append("[Events]\n")
        assContent.append("Format: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text\n")
        // This keeps only letters, combining marks, digits and spaces; for example "Hello!,"
        // becomes "Hello". Devanagari words skip it everywhere and are compared as converted.
        val cleanRegex = Regex("[^\\p{L}\\p{M}\\p{N} ]")

        val highlightedWords = getData()?.highlightedWords ?: emptyList()
        val highlightedWordSet = highlightedWords
            .map {
                val lower = it.lowercase()
                // Highlighted words are converted to Krutidev too, so they compare against the
                // subtitle text that was converted above.
                if (isDevanagari) UnicodeToKrutidev.unicodeToKrutiDev(lower)
                else cleanRegex.replace(lower, "")
            }.toSet()

        Log.wtf("aiCheck", highlightedWordSet.toString())

        if(getData()!!.isTypeWriterEffect || getData()!!.isFillingEffect){
            // Typewriter and filling effects use per-word karaoke timing
            timingList.forEach {
                val start = it.first
                val end = it.second

                val word = groupedParagraph[it] ?: ""

                val splitWord = word.split(" ").filter { it.isNotEmpty()}
                // With an empty line the size is 0 and the Double division gives NaN or Infinity.
                // No karaoke tags are produced, but an empty dialogue line is still added.
                val timePerSubtitle = (end - start) / splitWord.size

                // `\k` counts centiseconds, so times are taken as seconds. For example, 1.2 s over
                // 4 words gives 0.3 s each, or `{\k30}`.
                val karaokePrompt = splitWord.joinToString(" ") { char ->
                "{\\k${((timePerSubtitle * 100).toInt())}}$char"
                }

                val dialogueLine = buildDialogueLine(start, end, karaokePrompt)
                assContent.append(dialogueLine)
                Log.d("assGen", "Added ASS Dialogue Line with Karaoke Effect: $dialogueLine")
            }
        } else if (getData()?.contrastEnabled == true) {
            for (timing in timingList){
                val start = timing.first
                val end = timing.second

                val line = groupedParagraph[timing] ?: ""

                val words = line.split(" ").filter { it.isNotEmpty()}

                // Every word gets an equal slice. For example, 2.0–3.5 s with 3 words gives 0.5 s
                // each, so word index 1 runs 2.5–3.0 s.
                val singleDuration = (end - start) / words.size

                // Each word gives one event that repeats the whole line, with only that word
                // boxed, so N words make N consecutive events.
                words.forEachIndexed{ index, word ->
                    val wordStart = start + (index * singleDuration)
                    val wordEnd = wordStart + singleDuration

                    val beforeWords = if(index > 0) words.subList(0, index) else emptyList()
                    val afterWords = if(index < words.size - 1) words.subList(index + 1, words.size) else emptyList()

                    val beforeText = if (beforeWords.isNotEmpty()) {
                        beforeWords.joinToString(" ") { w ->
                            val clean = if (isDevanagari) w else cleanRegex.replace(w, "").lowercase()
                            if (getData()?.isAiHighlight == true && clean in highlightedWordSet)
                                "{\\bord8\\shad1\\1c$aiHighlightColor}$w{\\bord0\\shad0\\b0\\1c$normalTextColor\\3c&H00000000}"
                            else "{\\bord0\\shad0\\b0\\1c$normalTextColor\\3c&H00000000}$w"
                        }
                    } else ""

                    val afterText = if (afterWords.isNotEmpty()) {
                        afterWords.joinToString(" ") { w ->
                            val clean = if (isDevanagari) w else cleanRegex.replace(w, "").lowercase()
                            if (getData()?.isAiHighlight == true && clean in highlightedWordSet)
                                "{\\bord8\\shad1\\1c$aiHighlightColor}$w{\\bord0\\shad0\\b0\\1c$normalTextColor\\3c&H00000000}"
                            else "{\\bord0\\shad0\\b0\\1c$normalTextColor\\3c&H00000000}$w"
                        }
                    } else ""

                    val cleanedWord = word.replace("\\N", "").trim().lowercase()
                    val normalizedWord = if (isDevanagari) cleanedWord else cleanRegex.replace(cleanedWord, "")

                    val currentWord = if (getData()?.isAiHighlight == true && highlightedWordSet.contains(normalizedWord)) {
                        aiHighlightColor // AI highlight color
                    } else {
                        activeTextColor // Active text color
                    }

                    val fullWords = buildString {
                        if (beforeText.isNotEmpty()) {
                            append(beforeText)
                            append(" ")
                        }
                        // The box around the active word comes from its outline: `\bord5` in
                        // activeTextBoxColor.
                        append("{\\bord5\\shad1\\b1\\3c$activeTextBoxColor\\1c$currentWord}$word") // active word
                        // These tags reset border, shadow, bold and colours so the words after the
                        // active one don't inherit its box.
                        append("{\\bord0\\shad0\\b0\\1c$normalTextColor\\3c&H00000000}")
                        if (afterText.isNotEmpty()) {
                            append(" ")
                            append(afterText)
                        }
                    }

                    assContent.append(buildDialogueLine(wordStart, wordEnd, fullWords))
                }

            }
        } else if (getData()?.isOneWordEffect == true) {
            timingList.forEach {
                val start = it.first
                val end = it.second
                val line = groupedParagraph[it] ?: ""

                val words = line.split(" ").filter{it.isNotEmpty()}

                val wordMap = mutableMapOf<String, Int>()
                val singleDuration = (end - start) / words.size

                words.forEachIndexed { index, word ->
                    wordMap[word] = wordMap.getOrDefault(word, 0) + 1

                    val wordStart = start + (index * singleDuration)
                    val wordEnd = wordStart + singleDuration

                    val scaleUpYTime = singleDuration / 2
                    // Two `\t` transforms grow the word to 130% and then return it to 100%, split
                    // at half of singleDuration.
                    val scaleEffect = "{\\t(0,$scaleUpYTime,\\fscx130\\fscy130)\\t($scaleUpYTime,$singleDuration,\\fscx100\\fscy100)}"

                    val cleanedWord = word.replace("\\N", "").trim()
                    val normalizedWord = if (isDevanagari) cleanedWord else cleanRegex.replace(cleanedWord, "").lowercase()

                    val isHighlighted = normalizedWord in highlightedWordSet && getData()?.isAiHighlight == true

                    val color = when {
                        isHighlighted -> aiHighlightColor
                        else -> normalTextColor
                    }

                    assContent.append(
                        buildDialogueLine(wordStart, wordEnd, "${scaleEffect}{\\1c${color}\\b1}$word{\\b0\\1c$normalTextColor}{\\u1}")
                    )
                }
            }
        } else if (getData()?.isThreeLineEffect == true) {
            val focusColor = if (getData()?.focusEnabled == true) activeTextColor else normalTextColor

            // A null isScalingAnimation, or scaling on with a null isOneLineAtATime, matches none
            // of these three branches, so no events are written for this effect.
            if (getData()?.isScalingAnimation == false) {
                timingList.forEach {
                    val start = it.first
                    val end = it.second
                    val line = groupedParagraph[it] ?: ""
                    val words = line.split(" ").filter { it.isNotEmpty() }

                    // Words are paired into lines; for example 5 words give "a b", "c d", "e".
                    // Each line gets an equal slice of the span, and every event shows all lines
                    // with one of them bold.
                    val linesGrouped = words.chunked(2) { it.joinToString(" ") }
                    val singleDuration = (end - start) / linesGrouped.size

                    Log.wtf("langCheck", "Lines $linesGrouped")
                    linesGrouped.forEachIndexed { index, group ->
                        val wordStart = start + (index * singleDuration)
                        val wordEnd = wordStart + singleDuration
                        val formatted = buildString {
                            linesGrouped.forEachIndexed { i, lineWord ->
                                if (i == index) {
                                    append("{\\1c${focusColor}\\b1}${lineWord.replace("\\N", "")}{\\b0\\1c${normalTextColor}}")
                                } else {
                                    append("{\\1c${normalTextColor}}${lineWord.replace("\\N", "")}")
                                }
                                if (i < linesGrouped.size - 1) append("\\N")
                            }
                        }
                        assContent.append(buildDialogueLine(wordStart, wordEnd, formatted))
                    }
                }
            } else if (getData()?.isScalingAnimation == true && getData()?.isOneLineAtATime == false) {
                timingList.forEach {
                    val start = it.first
                    val end = it.second
                    val line = groupedParagraph[it] ?: ""
                    val words = line.split(" ").filter { it.isNotEmpty() }
                    val scalingFactor: Double = 3.5
                    // The size is truncated before adding 3.5; for example 18.6 becomes 21.5.
                    val scaleFontSize = primaryFontSize.toInt() + scalingFactor

                    val linesGrouped = words.chunked(2) { it.joinToString(" ") }
                    val singleDuration = (end - start) / linesGrouped.size

                    linesGrouped.forEachIndexed { index, group ->
                        val wordStart = start + (index * singleDuration)
                        val wordEnd = wordStart + singleDuration
                        val formatted = buildString {
                            linesGrouped.forEachIndexed { i, lineWord ->
                                if (i == index) {
                                    // The closing tag puts `\fs` back to the base size so the
                                    // following lines are not enlarged.
                                    append("{\\1c${focusColor}\\fs${scaleFontSize}\\b1}${lineWord.replace("\\N", "")}{\\b0\\1c${normalTextColor}\\fs$primaryFontSize}")
                                } else {
                                    append("{\\1c${normalTextColor}\\fs${primaryFontSize}}${lineWord.replace("\\N", "")}")
                                }
                                if (i < linesGrouped.size - 1) append("\\N")
                            }
                        }

                        assContent.append(buildDialogueLine(wordStart, wordEnd, formatted))
                    }
                }
            } else if (getData()?.isOneLineAtATime == true && getData()?.isScalingAnimation == true) {
                timingList.forEach {
                    val start = it.first
                    val end = it.second

                    val line = groupedParagraph[it] ?: ""

                    val words = line.split(" ").filter { it.isNotEmpty() }
                    val scalingFactor = 3.5
                    val scaleFontSize = primaryFontSize.toInt() + scalingFactor

                    val linesGrouped = words.chunked(2) { it.joinToString(" ") }
                    val singleDuration = (end - start) / linesGrouped.size

                    linesGrouped.forEachIndexed { index, group ->
                        val wordStart = start + (index * singleDuration )
                        val wordEnd = wordStart + singleDuration

                        val formatted = buildString {
                            linesGrouped.forEachIndexed { i, lineWord ->
                                if (i == index) {
                                    //  Active Line (focusColor + larger font + bold)
                                    append(
                                        "{\\1c${focusColor}\\fs${scaleFontSize}\\alpha&H00\\b1}" +
                                                "${lineWord.replace("\\N", "")}" +
                                                "{\\b0\\1c${normalTextColor}\\fs${primaryFontSize}}"
                                    )
                                }else if (i < index) {
                                    // Previous line — fully visible
                                    append("{\\1c${normalTextColor}\\alpha&H00}")
                                    append(lineWord.replace("\\N", ""))
                                }else {
                                    // Future line — black on a text background, otherwise fully transparent (alpha &HFF)
                                    if(getData()?.textBackground == true){
                                        append("{\\1c&H00000000}")
                                    }else{
                                        append("{\\1c${normalTextColor}\\alpha&HFF}")
                                    }
                                    append(lineWord.replace("\\N", ""))
                                }
                                if (i < linesGrouped.size - 1) append("\\N")
                            }
                        }
                        assContent.append(buildDialogueLine(wordStart, wordEnd, formatted))
                    }
                }
            }
        } else if (getData()?.isCinematicEffect == true) {
            timingList.forEach {
                val start = it.first
                val end = it.second
                val line = groupedParagraph[it] ?: ""

                // Sentence breaks are flattened so merged sentences are split into lines again
                // below.
                val words = line.replace("\\N", " ")
                    .split(" ").filter {it.isNotEmpty()}

                // Highlighted words get a line of their own, other words are paired two per line
                val lineWiseFormatted = mutableListOf<List<String>>()
                var currentLine = mutableListOf<String>()

                for(word in words){
                    val word = word.replace("\\N", "").trim()
                    val clean = if (isDevanagari) word else cleanRegex.replace(word, "").lowercase()
                    val isHighlighted = getData()?.isAiHighlight == true && clean in highlightedWordSet

                    // A highlighted word always gets a line of its own and closes any half-filled
                    // pair before it.
                    if(isHighlighted) {
                        if(currentLine.isNotEmpty()){
                            lineWiseFormatted.add(currentLine)
                            currentLine = mutableListOf()
                        }

                        lineWiseFormatted.add(listOf(word))
                    }else{
                        currentLine.add(word)
                        if(currentLine.size == 2){
                            lineWiseFormatted.add((currentLine))
                            currentLine = mutableListOf()
                        }
                    }
                }
                if(currentLine.isNotEmpty()){
                    lineWiseFormatted.add(currentLine)
                }

                // Lines are shown in sets of four. The slice is the whole span divided by the
                // total line count, and a set starts at setIndex*4 slices; for example 10 lines
                // over 5 s gives 0.5 s each, so the third set starts 4.0 s in.
                val setOfLines = lineWiseFormatted.chunked(4)
                val singleDuration = (end - start) / lineWiseFormatted.size.toFloat()

                setOfLines.forEachIndexed { setIndex, set ->
                    val setStart = start + (setIndex * 4 * singleDuration)
                    set.forEachIndexed { wordIndex, line ->
                        val wordStart = setStart + (wordIndex * singleDuration)
                        val wordEnd = wordStart + singleDuration

                        val formatted = buildString {
                            set.forEachIndexed { i, lineWord ->
                                val key = if (!isDevanagari) lineWord.first().replace(Regex("[,.:;?!]+"), "").lowercase() else lineWord.first()
                                val isHighlighted = highlightedWordSet.contains(key) && getData()?.isAiHighlight == true

                                when {
                                    i == wordIndex -> {
                                        if (isHighlighted) {
                                            val gradientText =  if(getData()?.isGradientEffect == true){
                                                val word = lineWord.joinToString(" ")
                                                // The gradient needs at least two parseable colour
                                                // strings; a missing list or bad value throws into
                                                // the outer catch.
                                                val color1 = Color.parseColor(getData()?.gradientColors!![0])
                                                val color2 = Color.parseColor(getData()?.gradientColors!![1])
                                                FfmpegUtils.applyGradient(word, color1, color2)
                                            } else {
                                                lineWord.joinToString(" ")
                                            }
                                            // A highlighted line uses the fallback face at its own
                                            // scaled size plus 3.25, italic and bold.
                                            val fontBolding = fallbackFontSize.toInt() + 3.25
                                            append(
                                                    "{\\fn$fallbackFontName\\i1\\1c${aiHighlightColor}\\fs${fontBolding}\\b1}$gradientText{\\b0\\i0\\1c${normalTextColor}\\fs${primaryFontSize}\\fn$finalFontName}"

                                            )
                                        } else {
                                            val color = if (getData()?.focusEnabled == true) activeTextColor else normalTextColor
                                            append("{\\fn$finalFontName\\1c${color}\\alpha&H00\\fs${primaryFontSize}\\b1}${lineWord.joinToString(" ")}{\\b0}")
                                        }
                                    }
                                    i < wordIndex -> {
                                        if (isHighlighted) {
                                            val gradientText =  if(getData()?.isGradientEffect == true){
                                                val word = lineWord.joinToString(" ")
                                                val color1 = Color.parseColor(getData()?.gradientColors!![0])
                                                val color2 = Color.parseColor(getData()?.gradientColors!![1])
                                                FfmpegUtils.applyGradient(word, color1, color2)
                                            } else {
                                                lineWord.joinToString(" ")
                                            }
                                            val fontBolding = fallbackFontSize.toInt() + 3.25
                                            // Only bold and italic are reset here, which is enough
                                            // because every line segment starts with its own `\fn`
                                            // and `\fs`.
                                            append(
                                                "{\\fn$fallbackFontName\\i1\\1c${aiHighlightColor}\\fs${fontBolding}\\b1}$gradientText{\\b0\\i0}"

                                            )
                                        } else {
                                            append("{\\fn$finalFontName\\1c${normalTextColor}\\alpha&H00\\fs${primaryFontSize}}${lineWord.joinToString(" ")}")
                                        }
                                    }
                                    else -> {
                                        // Lines still to come are drawn black on a text
                                        // background; otherwise they are made fully transparent.
                                        val startColor = if(getData()?.textBackground == true) "&H00000000" else normalTextColor
                                        val startAlpha = if(getData()?.textBackground == true) "" else "\\alpha&HFF"
                                        append("{\\fn$finalFontName\\1c${startColor}${startAlpha}\\fs${primaryFontSize}}${lineWord.joinToString(" ")}")
                                    }
                                }
                                if (i < set.size -1) append("\\N")
                            }
                        }
                        assContent.append(buildDialogueLine(wordStart, wordEnd, formatted.trimEnd()))
                    }
                }

            }
        } else {
            timingList.forEach {
                val start = it.first
                val end = it.second

                val line = groupedParagraph[it] ?: ""

                val words = line.split(" ").filter{it.isNotEmpty()}

                val wordMap = mutableMapOf<String, Int>()
                val singleDuration = (end - start) / words.size

                words.forEachIndexed { index, word ->
                    wordMap[word] = wordMap.getOrDefault(word, 0) + 1

                    val wordStart = start + (index * singleDuration)
                    val wordEnd = wordStart + singleDuration

                    val beforeWords = if(index > 0) words.subList(0, index) else emptyList()
                    val afterWords = if(index < words.size - 1) words.subList(index + 1, words.size) else emptyList()

                    val beforeText = if (beforeWords.isNotEmpty()) {
                        beforeWords.joinToString(" ") { w ->
                            val clean = if (isDevanagari) w else cleanRegex.replace(w, "").lowercase()
                            if (getData()?.isAiHighlight == true && clean in highlightedWordSet)
                                "{\\1c$aiHighlightColor}$w"
                            else
                                "{\\1c$normalTextColor}$w"
                        }
                    } else ""

                    val afterText = if (afterWords.isNotEmpty()) {
                        afterWords.joinToString(" ") { w ->
                            val clean = if (isDevanagari) w else cleanRegex.replace(w, "").lowercase()
                            if (getData()?.isAiHighlight == true && clean in highlightedWordSet)
                                "{\\1c$aiHighlightColor}$w"
                            else
                                "{\\1c$normalTextColor}$w"
                        }
                    } else ""

                    // When glow is on, this prefix comes before the whole line, so the blurred
                    // outline applies to every word, not just the active one.
                    val glow = "{\\bord6\\shad6\\blur22\\3c$activeTextColor}"

                    val cleanedWord = word.replace("\\N", "").trim()
                    val normalizedWord = if (isDevanagari) cleanedWord else cleanRegex.replace(cleanedWord, "").lowercase()

                    Log.wtf("capCheck", word.toString())
                    Log.wtf("capCheck", normalizedWord.toString())

                    val fullWords = buildString {
                        if(getData()?.isGlowEffect == true) append(glow)
                        if (beforeText.isNotEmpty()) {
                            append(beforeText)
                            append(" ")
                        }
                        when {
                            // An AI highlight takes priority over focus colouring for the active
                            // word.
                            normalizedWord in highlightedWordSet && getData()?.isAiHighlight == true -> {
                                append("{\\1c$aiHighlightColor}$word")
                            }

                            getData()?.focusEnabled == true -> {
                                append("{\\1c${activeTextColor}\\b1}$word{\\b0\\1c${normalTextColor}}")
                            }

                            else -> {
                                append("{\\1c${normalTextColor}}$word")
                            }
                        }
                        if (afterText.isNotEmpty()) {
                            append(" ")
                            append(afterText)
                        }
                    }

                    assContent.append(buildDialogueLine(wordStart, wordEnd, fullWords))
                }

            }
        }
        // The whole file text is built first and written in one call, which replaces any earlier
        // contents at that path.
        withContext(Dispatchers.IO) {
            File(assFilePath).writeText(assContent.toString())
        }
    } catch (error: Exception) {
        Log.e("generateAssFile", "Exception while generating ASS file", error)
    }
}

}
