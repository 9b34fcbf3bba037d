package com.rennerel.captions.ui.home.fragment

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.arthenica.mobileffmpeg.FFprobe
import com.rennerel.captions.databinding.AutoCaptionsFragmentBinding
import com.rennerel.captions.utils.FfmpegUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoCaptionsFragment : Hilt_AutoCaptionsFragment<AutoCaptionsFragmentBinding>() , View.OnClickListener {

    // Font scale factor for the caption size, depending on orientation and font
    private fun scaleFactor(font: String?, isLandscape: Boolean, isCustom: Boolean): Double {
        return when {
            isLandscape -> {
                // In landscape a custom font always gets 2.1, whatever its name; portrait ignores
                // isCustom.
                when (isCustom) {
                    true -> {
                        2.1
                    }
                    else -> {
                        // A null or unlisted font falls to the else value.
                        when (font) {
                            "Wendy One" -> 1.6
                            "Noto Sans Bold" -> 2.2
                            "Audiowide Regular" -> 1.8
                            "Crimson Text SemiBold" -> 1.99
                            "Courier Prime Bold" -> 2.1
                            "Coda ExtraBold" -> 2.2
                            "Lilita One" -> 1.72
                            "Luckiest Guy Regular" -> 1.9
                            "Manrope Bold" -> 2.0
                            "Noto Sans Gujarati Bold" -> 2.15
                            "Anton Regular" -> 2.55
                            "Kruti Dev 165" -> 2.1
                            "Vollkorn SemiBold Italic" -> 2.4
                            "Georgia Bold Italic" -> 1.65
                            "Fredoka Bold" -> 1.9
                            "Noto Sans Gurmukhi Bold" -> 1.9
                            "Noto Sans Arabic Bold" -> 2.55
                            "Bevan Regular" -> 2.6
                            "Noto Sans Hebrew Bold" -> 1.72
                            "Noto Sans JP Bold" -> 2.0
                            "Noto Sans Ethiopic Bold" -> 1.9
                            "Noto Sans Georgian Bold" -> 1.9
                            "Rubik Wet Paint Regular" -> 2.1
                            "DM Sans Bold" -> 2.0
                            "Montserrat Bold" -> 1.9
                            "Noto Sans KR Bold" -> 2.0
                            "Noto Sans Telugu Bold" -> 2.0
                            else -> 1.8
                        }
                    }
                }
            }
            else -> {
                when (font) {
                    "Wendy One" -> 0.7936507936507936
                    "Noto Sans Bold" -> 0.9803921568627451
                    "Coda ExtraBold" -> 0.8333333333333334
                    "Lilita One" -> 0.7936507936507936
                    "Noto Sans Gujarati Bold" -> 0.9803921568627451
                    "Anton Regular" -> 1.0526315789473684
                    "Kruti Dev 165" -> 0.9803921568627451
                    "Vollkorn SemiBold Italic" -> 0.9090909090909091
                    "Georgia Bold Italic" -> 0.7692307692307692
                    "Noto Sans Khmer Bold" -> 1.0526315789473684
                    "Noto Sans Gurmukhi Bold" -> 0.9803921568627451
                    "Noto Sans Arabic Bold" -> 1.1764705882352942
                    "Bevan Regular" -> 1.0
                    "Noto Sans Hebrew Bold" -> 0.8333333333333334
                    "Noto Sans JP Bold" -> 0.9803921568627451
                    "Noto Sans Ethiopic Bold" -> 0.9803921568627451
                    "Noto Sans Georgian Bold" -> 0.9803921568627451
                    "Noto Sans KR Bold" -> 0.9803921568627451
                    "Noto Sans Telugu Bold" -> 0.9900990099009901
                    "Noto Sans Armenian Bold" -> 0.9803921568627451
                    else -> 0.7936507936507936
                }
            }
        }
    }

    private fun onNextClick(saveToDraft: Boolean) {
        try {
            videoPlayer.playWhenReady = false
            binding.imageViewPlayPause.isSelected = true

            // The size is read here, before switching threads, and passed by value to the
            // background work.
            val videoWidth = videoPlayer.videoSize.width
            val videoHeight = videoPlayer.videoSize.height

            // Returning here skips showProgress, so no progress is shown when there is no path.
            val srcFile = data?.imagePath ?: return

            // Exceptions thrown inside this coroutine are not caught by the surrounding try; only
            // failures before launch reach those handlers.
            lifecycleScope.launch {
                showProgress(true, saveToDraft)

                val cmds = withContext(Dispatchers.Default) {
                    computeNextCommands(videoWidth, videoHeight, srcFile)
                }

                // This scope is not lifecycleScope, so the command keeps running after the
                // fragment is destroyed.
                CoroutineScope(Dispatchers.IO).launch {
                    sendCommandResult(cmds)
                }
            }

        } catch (oom: OutOfMemoryError) {
            Log.e("onNextClick", "OOM: ${oom.message}")
            showProgress(false, saveToDraft)
        } catch (e: Exception) {
            Log.e("onNextClick", "Exception: ${e.message}")
            showProgress(false, saveToDraft)
        }
    }

    /**
     * Returns 0.0 for null, blank, unparsable or zero-denominator input, so callers never see NaN
     * or Infinity. For example, "30000/1001" gives 29.97, "25" gives 25.0, "0/0" gives 0.0, and
     * "1/2/3" gives 0.0.
     */
    private fun parseFps(rational: String?): Double {
        if (rational.isNullOrBlank()) return 0.0
        val parts = rational.split("/")
        return when (parts.size) {
            1 -> parts[0].toDoubleOrNull() ?: 0.0
            2 -> {
                val num = parts[0].toDoubleOrNull() ?: return 0.0
                val den = parts[1].toDoubleOrNull() ?: return 0.0
                if (den == 0.0) 0.0 else num / den
            }
            else -> 0.0
        }
    }

    fun buildConditionalCmd(
        inputPath: String,
        escapedAss: String,
        escapedFonts: String,
        durationMs: Long,
        destFilePath: String,
        runInLowFPSMode: Boolean,
        presetForLong: String = "ultrafast",
        presetForShort: String = "veryfast",
        threads: Int = 2
    ): Array<String> {
        // --- 1. Probe the input once ---
        val info = runCatching { FFprobe.getMediaInformation(inputPath) }.getOrNull()
        // A failed probe is swallowed by runCatching and leaves no streams, so every value below
        // falls back to 0 or null.
        val streams = info?.streams.orEmpty()
        val videoStream = streams.firstOrNull { it.type == "video" }
        val audioStream = streams.firstOrNull { it.type == "audio" }
        val width = (videoStream?.width ?: 0L).toInt()
        val height = (videoStream?.height ?: 0L).toInt()
        val fps = parseFps(videoStream?.averageFrameRate ?: videoStream?.realFrameRate)
        // Locale.US keeps the lowercasing independent of the device locale, so the comparison with
        // "aac" stays stable.
        val audioCodec = audioStream?.codec?.lowercase(Locale.US)

        val max = maxOf(width, height)
        val min = minOf(width, height)
        // Level 4.1 is added only when the frame fits 1920x1080 in either orientation, since
        // max/min make 1080x1920 pass too, at up to 30 fps. The 0.0001 slack lets a computed rate
        // of exactly 30 pass. A failed probe gives 0x0 at 0 fps, which also passes.
        val addLevel41 = max <= 1920 && min <= 1080 && fps <= 30.0001

        // =========================================================
        // BRANCH A: LOW FPS MODE
        // =========================================================
        if (runInLowFPSMode) {
            // Use the filter_complex to normalize to 30fps, preprocess, burn subtitles,
            // then resample audio and force AAC at encode time.
            val cmd = mutableListOf(
                "-y",
                "-fflags", "+genpts",
                "-i", inputPath,
                "-filter_complex",
                "[0:v]fps=30,setpts=PTS-STARTPTS,scale=trunc(iw/2)*2:trunc(ih/2)*2,format=yuv420p[vprep];" +
                        "[vprep]subtitles='$escapedAss':fontsdir='$escapedFonts':charenc=UTF-8:original_size=${width}x${height}[v];" +
                        "[0:a]aresample=async=1:first_pts=0,asetpts=PTS-STARTPTS[a]",
                "-map", "[v]",
                "-map", "[a]",
                "-c:v", "libx264",
                "-profile:v", "high",
                "-preset", if (durationMs <= 60_000) presetForShort else presetForLong,
                "-c:a", "aac",
                "-b:a", "192k",
                "-loglevel", "verbose"
            )
            // Appended before destFilePath because the output path must stay the last argument.
            if (addLevel41) cmd += listOf("-level:v", "4.1")
            cmd += destFilePath
            return cmd.toTypedArray()
        }

        // =========================================================
        // BRANCH B: DEFAULT MODE
        // =========================================================
        // Apply subtitles; ensure even dimensions for yuv420p.
        // Audio: copy AAC, otherwise transcode to AAC 192k; drop it when there is no audio stream.
        val cmd = mutableListOf(
            "-y",
            "-i", inputPath,
            "-vf", "subtitles='$escapedAss':fontsdir='$escapedFonts',scale=trunc(iw/2)*2:trunc(ih/2)*2,format=yuv420p",
            "-c:v", "libx264",
            // Pin the H.264 profile
            "-profile:v", "high"
        )
        // Same ordering rule as the low FPS branch: options before the output path.
        if (addLevel41) cmd += listOf("-level:v", "4.1")
        cmd += listOf(
            "-preset", if (durationMs <= 60_000) presetForShort else presetForLong,
            "-movflags", "+faststart"
        )
// Decide audio mode once
        val colorSpace = audioStream?.let {
            when (audioCodec) {
                "aac" -> listOf("-c:a","copy")
                else  -> listOf("-c:a","aac","-b:a","192k")
            }
        } ?: listOf("-an")
        // An AAC stream is copied and any other codec, including a null one, is re-encoded at
        // 192k. -an applies only when there is no audio stream.
        cmd += colorSpace
        cmd += listOf("-threads", threads.toString(), "-loglevel", "verbose", destFilePath)

        return cmd.toTypedArray()
    }

    private fun formatWord(
        caseSensitive: Boolean,
        regex: Regex,
        highlightedWordSet: Set<String>,
        fragment: AutoCaptionsFragment,
        highlightColor: String,
        textColor: String,
        text: String,
        applyOutline: Boolean = false
    ): String {
        // In case-insensitive mode the regex removes its matches and the text is lowercased, so
        // set entries must already be in that form to match. "\\N" here is the literal backslash-N
        // line break.
        val normalizedText = if (caseSensitive) {
            // Keep the case, just remove the literal "\N" sequences and trim
            text.replace("\\N", "").trim()
        } else {
            regex.replace(text.replace("\\N", "").trim(), "")
                .lowercase(Locale.ROOT)
        }
        // Highlighting needs both a set match and isAiHighlight == true; a null data never
        // highlights.
        val isHighlighted = highlightedWordSet.contains(normalizedText) && fragment.data?.isAiHighlight == true
        val color = if (isHighlighted) highlightColor else textColor
        val colorTag = "{\\1c$color}"
        // The outline variant zeroes border, shadow and bold, and sets colour 3 to black.
        val boxTag = if (applyOutline) {
            "{\\bord0\\shad0\\b0\\1c$color\\3c&H00000000}"
        } else colorTag

        // The original text, with its case and line breaks, is emitted; the normalized form is
        // used only for the lookup.
        val wrappedText = if (applyOutline) {
            "$boxTag$text"
        } else {
            "$colorTag$text"
        }
        return wrappedText
    }

    fun buildDialogueLine(start: Double, end: Double, caption: String): String {
        // Fields are layer 0, start, end, style Default, empty name, zero margins and empty
        // effect. The caption comes last so commas inside it stay part of the text.
        return "Dialogue: 0,${FfmpegUtils.formatTime(start)},${FfmpegUtils.formatTime(end)},Default,,0,0,0,,$caption\n"
    }

}
