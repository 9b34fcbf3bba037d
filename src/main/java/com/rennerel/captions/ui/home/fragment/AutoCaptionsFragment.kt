package com.rennerel.captions.ui.home.fragment

import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.android.exoplayer2.Player
import com.rennerel.captions.R
import com.rennerel.captions.data.Media
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import com.rennerel.captions.databinding.AutoCaptionsFragmentBinding
import com.rennerel.captions.ui.home.adapter.AutoCaptionsBottomOptionsAdapter
import com.rennerel.captions.utils.ExoPlayerProvider
import com.rennerel.captions.utils.FormatCaptions
import com.rennerel.captions.utils.PresetsUtils
import com.rennerel.captions.utils.formatToDigitalClock
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutoCaptionsFragment : Hilt_AutoCaptionsFragment<AutoCaptionsFragmentBinding>(), View.OnClickListener {

    private val data by lazy { arguments?.getParcelable<Media>("data") }
    /**
     * Defaults to false when arguments are missing or lack the key.
     */
    private val fromGenerationFlow by lazy { arguments?.getBoolean("from_generation_flow", false) == true }
    private var destFilePath = ""
    private var job: Job? = null
    private var openedAtFirst = false
    private var anyOtherScreenOpened = false
    private var clickedOnce = false
    private var lastClickTime: Long = 0
    private var formatCaptions: FormatCaptions? = null
    private var previousList = ArrayList<Sentences>()
    private var tempSentenceList = ArrayList<Sentences>()
    private var ratingJob: Job? = null
    private var formattedOnce = false
    private var onMergeCompleted = false
    private var isLandscapeNow = false
    private var saveToDraft = false
    private var playerListener: Player.Listener? = null
    private var progressBottomSheet: ProgressBottomSheetDialogFragment? = null
    private var bottomOptionsAdapter: AutoCaptionsBottomOptionsAdapter? = null
    var firstTimeVideoPlayed = false

    // Polls the player every 100 ms to sync the seek bar, the clock labels and the active subtitle
    private fun startTask() {
        // Prevents a second polling loop, which would update the seek bar and subtitles twice per
        // tick.
        if (job?.isActive == true) {
            Log.d("startTask", "Job is already active, skipping...")
            return
        }
        // This scope is not tied to the fragment lifecycle, so the loop runs until stopTask()
        // cancels it from onPause or onDestroy.
        job = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                // Despite its name, this is the current position in whole seconds, e.g. 12 345 ms
                // gives 12.
                val videoDuration = videoPlayer.currentPosition / 1000

                // The loop ends as soon as playback is paused, so startTask() must be called again
                // to resume syncing.
                if (!videoPlayer.playWhenReady) {
                    return@launch
                }
                if (videoDuration <= videoPlayer.currentPosition) {
                    if (videoPlayer.isPlaying) {
                        val currentTime = videoPlayer.currentPosition
                        binding.seekBar.progress = currentTime.toInt()
                        binding.textViewStart.text = currentTime.formatToDigitalClock()
                        binding.textViewEnd.text = data?.duration
                        if (tempSentenceList.isNotEmpty()) {
                            // The first sentence whose start and end range, inclusive at both
                            // ends, covers the current time is shown, and the search stops there.
                            for (sentence in tempSentenceList) {
                                if (currentTime >= sentence.start.convertSecondsToMillis() && currentTime <= sentence.end.convertSecondsToMillis()) {
                                    onTimedText(sentence)
                                    break
                                } else {
                                    if (videoDuration > sentence.end.convertSecondsToMillis()) {
                                        onTimedText(null)
                                        break
                                    } else {
                                        onTimedText(null)
                                    }

                                }
                            }


                        }
                    } else {
                        Log.d("TAG", "startTask: Not Playing")
                    }
                } else {
                    videoPlayer.playWhenReady = false
                    Log.d("TAG", "startTask: Not Playing duration $videoDuration")
                }
                delay(100)
            }
        }
        job?.start()
    }

    private fun stopTask() {
        job?.cancel()
    }

    // Method to convert seconds to milliseconds
    private fun Double.convertSecondsToMillis(): Long {
        // Splits into whole seconds and the truncated fraction, e.g. 1.5 gives 1000 + 500 = 1500
        // ms, and anything below a millisecond is dropped.
        val seconds = this.toInt()
        val milliseconds = (this - seconds) * 1000
        return TimeUnit.SECONDS.toMillis(seconds.toLong()) + milliseconds.toInt()
    }

    // Shows the given sentence with the media's caption styling, or hides the subtitles when there is none
    private fun onTimedText(newText: Sentences? = null) {
        if (newText != null) {
            // Throws if the fragment was opened without a "data" argument.
            val media = data!!
            // The previous active word is fed back in and the returned one replaces it, with "" on
            // the first call.
            lastActiveWord = PresetsUtils.highlightActiveWord(requireContext(),
                binding.textViewSubtitles, newText.text, newText.start, newText.end,
                ExoPlayerProvider(videoPlayer)
                ,
                media.isAiHighlight,
                media.isCinematicEffect, // Pass cinematic effect
                media.isThreeLineEffect, // Pass three-line effect
                media.isOneWordEffect,
                media.highlightedWords, // Pass the highlightedWords list
                media.capitalization, // Pass the capitalization settings
                media.gradientColors,
                media.textColor,
                media.aiHighlightColor,
                media.textSize,
                media.activeTextColor,
                media.activeTextBgColor,
                media.isGradientEffect,
                media.focusEnabled,
                media.isScalingAnimation,
                media.isOneLineAtATime,
                media.contrastEnabled,
                media.isGlowEffect,
                media.isFillingEffect,
                media.isTypeWriterEffect,
                lastActiveWord ?: "") {
                // The callback can arrive after the fragment is detached, when binding must not be
                // touched.
                if (isAdded) binding.textViewSubtitles.invalidate()
            }
        binding.textViewSubtitles.visibility = View.VISIBLE
        val pad8 = resources.getDimensionPixelSize(R.dimen.dp_8)
        if (media.textBackground)
        {
            binding.textViewSubtitles.setBackgroundColor(Color.parseColor(media.activeTextBoxColor))
            binding.textViewSubtitles.setPadding(pad8, pad8, pad8, pad8)
        }
        else {
            binding.textViewSubtitles.setBackgroundColor(Color.TRANSPARENT)
            // Without a text background, landscape video gets no padding and every other
            // orientation gets 8 dp.
            if (PresetsUtils.isLandscapeVideo(videoPlayer.videoSize.width, videoPlayer.videoSize.height)) {
                binding.textViewSubtitles.setPadding(0, 0, 0, 0)
            } else {
                binding.textViewSubtitles.setPadding(pad8, pad8, pad8, pad8)
            }
        }
        } else {
            binding.textViewSubtitles.visibility = View.GONE
            binding.textViewSubtitles.setPadding(0, 0, 0, 0)
            binding.textViewSubtitles.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private var lastActiveWord: String? = null

    override fun onDestroy() {
        super.onDestroy()
        stopTask()
        // Polling is stopped and the listener removed before release(), so nothing touches the
        // released player.
        videoPlayer.playWhenReady = false
        playerListener?.let {
            videoPlayer.removeListener(playerListener!!)
            playerListener = null
        }
        videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.playWhenReady = false
        binding.imageViewPlayPause.isSelected = true
        stopTask()
        saveToDraft = false
        // Runs only while the export progress sheet is showing.
        if (progressBottomSheet != null && progressBottomSheet?.isVisible == true) {
            // Abort a running export and discard its partial output
            try {
                FFmpeg.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Removes the partial export so a cancelled run leaves no output file.
                val file = File(destFilePath)
                if (file.exists()) {
                    file.delete()
                }
                if (saveToDraft) {
                    showProgress(false, true)
                } else {
                    showProgress(false, false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The player is built only on first display, not after an export completes or when
        // returning from another screen.
        if (progressBottomSheet == null && !onMergeCompleted && !anyOtherScreenOpened) {
            openedAtFirst = true
            lifecycleScope.launch {
                // The 1.5 s loader is shown only for media not opened from drafts; when data is
                // null, the comparison is false and the loader is skipped.
                if (data?.savedToDraft == false) {
                    showLoader(true)
                    delay(1500)
                    showLoader(false)
                }
                initPlayer()
                // A null imagePath becomes an empty Uri.
                buildMediaSource(Uri.parse(data?.imagePath.orEmpty()))
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ) = AutoCaptionsFragmentBinding.inflate(layoutInflater)

    override fun viewCreated() {
        showRatingsAndOthersLogic()
        initListener()
        setInitData()
        moveTextView()
        setupBottomOptionsRv()
        placeEvent("Edit_view")
    }

}
