/*
 * Plays the media from the "data" argument in ExoPlayer and overlays whichever caption sentence
 * matches the playback position. It exports the captioned video by writing an ASS subtitle file
 * and burning it in with FFmpeg. A 100 ms polling coroutine, started from player events and taps,
 * reads tempSentenceList; that list is built from the media on the first ready state and replaced
 * by the caption editor's callback. Export runs onNextClick, then computeNextCommands
 * (generateAssFile plus a default and a low-frame-rate buildConditionalCmd), then executeFFMpeg,
 * which retries once with the second command and on success saves a draft or opens the export
 * screen. The Media object is shared and changed in place by the style callback, the draft saver
 * and the discard path, while destFilePath and saveToDraft carry one export's state between these
 * steps.
 */
package com.rennerel.captions.ui.home.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.FFprobe
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.rennerel.captions.R
import com.rennerel.captions.colorpicker.data.DraftData
import com.rennerel.captions.data.Media
import com.rennerel.captions.data.response.SpeechToTextResponse
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import com.rennerel.captions.databinding.AutoCaptionsFragmentBinding
import com.rennerel.captions.databinding.FeedbackDialogBinding
import com.rennerel.captions.ui.base.BaseActivity
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.adapter.AutoCaptionsBottomOptionsAdapter
import com.rennerel.captions.ui.home.bottomsheet.PostPrepAiBottomSheetFragment
import com.rennerel.captions.ui.home.data.AutoCaptionsBottomOptions
import com.rennerel.captions.ui.home.data.FontFiles
import com.rennerel.captions.utils.Analytics.FfmpegFailuresAnalytics
import com.rennerel.captions.utils.AppUtils
import com.rennerel.captions.utils.ExoPlayerProvider
import com.rennerel.captions.utils.FfmpegUtils
import com.rennerel.captions.utils.FormatCaptions
import com.rennerel.captions.utils.GridSpacingDecoration
import com.rennerel.captions.utils.InternalFeedbackBottomSheet
import com.rennerel.captions.utils.PresetsUtils
import com.rennerel.captions.utils.RatingReviewManager
import com.rennerel.captions.utils.UnicodeToKrutidev
import com.rennerel.captions.utils.applyTextAlignment
import com.rennerel.captions.utils.checkStrategy
import com.rennerel.captions.utils.formatToDigitalClock
import com.rennerel.captions.utils.getCurrentDateTime
import com.rennerel.captions.utils.getFileSizeInMB
import com.rennerel.captions.utils.getMediaDuration
import com.rennerel.captions.utils.hasDevanagari
import com.rennerel.captions.utils.moveTextViewOnScreen
import com.rennerel.captions.utils.setFontFamily
import com.rennerel.captions.utils.toString
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen for editing the captions of a video: holds the save-draft and feedback dialogs,
 * the FFmpeg export run, the progress sheet and the placement of the subtitle text view.
 */
@AndroidEntryPoint(BaseFragment::class)
class AutoCaptionsFragment : Hilt_AutoCaptionsFragment<AutoCaptionsFragmentBinding>(), View.OnClickListener {

    /**
     * Media passed in under the "data" key, or null when the argument is absent. Many paths below
     * apply `!!` to it, so the screen expects it to be set. The style callback, saveDraft and the
     * discard button all change this one object in place.
     */
    private val data by lazy { arguments?.getParcelable<Media>("data") }
    /**
     * True only when the "from_generation_flow" argument is present and true. It gates the
     * odd-count rating prompt in showRatingsAndOthersLogic.
     */
    private val fromGenerationFlow by lazy { arguments?.getBoolean("from_generation_flow", false) == true }
    /**
     * Output path of the current export. computeNextCommands sets it before FFmpeg runs. onPause
     * deletes it when an export is cancelled, saveDraft stores it as the new draftPath, and the
     * export screen receives it as "path".
     */
    private var destFilePath = ""
    /**
     * Handle to the polling loop from startTask. startTask skips launching while it is active, and
     * stopTask cancels it.
     */
    private var job: Job? = null
    private var openedAtFirst = false
    /**
     * Set when the caption, style or post-prep screen is opened. onResume only builds the player
     * while this is false, and nothing here clears it again.
     */
    private var anyOtherScreenOpened = false
    /**
     * Guards saveDraft and the discard button against running twice. saveDraft clears it again
     * after 2 s, and the discard button clears it on the next main-thread dispatch.
     */
    private var clickedOnce = false
    /**
     * One debounce timestamp shared by the back, next, edit-caption and edit-style taps. A tap on
     * any of them blocks the others for 1000 ms as well.
     */
    private var lastClickTime: Long = 0
    /**
     * Untouched copy of the first formatted sentence list. The discard button writes it back into
     * data.finalSentenceList.
     */
    private var previousList = ArrayList<Sentences>()
    /**
     * Working sentence list. The polling loop shows it, the caption editor replaces it, saveDraft
     * stores it and the export splits it into ASS lines.
     */
    private var tempSentenceList = ArrayList<Sentences>()
    private var ratingJob: Job? = null
    /**
     * Makes createSentenceList run only on the first STATE_READY of this fragment instance. Later
     * ready states, for example after a seek or a loop back to the start, keep the current list.
     */
    private var formattedOnce = false
    /**
     * Set once the export screen is loaded, so returning to this fragment does not rebuild the
     * player in onResume.
     */
    private var onMergeCompleted = false
    /**
     * Orientation of the current video as reported by PresetsUtils.isLandscapeVideo. moveTextView
     * passes it on when placing the subtitle view.
     */
    private var isLandscapeNow = false
    /**
     * True while an export started from the draft dialog's Yes button is running. On success
     * executeFFMpeg then calls saveDraft instead of opening the export screen.
     */
    private var saveToDraft = false
    /**
     * Listener kept so onDestroy can detach exactly the instance that buildMediaSource added.
     */
    private var playerListener: Player.Listener? = null
    /**
     * Non-null while the progress sheet is shown. onPause uses its visibility to tell that an
     * FFmpeg export is still running.
     */
    private var progressBottomSheet: ProgressBottomSheetDialogFragment? = null
    /**
     * Stays false until onPlaybackStateChangedTask runs on the first ready state. Later
     * STATE_READY events skip that placement step.
     */
    var firstTimeVideoPlayed = false

    // Polls the player every 100 ms to sync the seek bar, the clock labels and the active subtitle
    private fun startTask() {
        // A second loop would update the same views at the same time. The guard keeps one loop per
        // running job, whichever of the listener, the play button or the seek bar asks for it.
        if (job?.isActive == true) {
            Log.d("startTask", "Job is already active, skipping...")
            return
        }
        // The scope is not tied to the fragment's lifecycle, so the loop only ends through
        // stopTask or when playback stops. That is why onPause, onDestroy and the child-screen
        // launches call stopTask.
        job = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                // The current position in whole seconds, e.g. 12 345 ms gives 12.
                val currentPositionSeconds = videoPlayer.currentPosition / 1000

                // The loop exits once playback is paused. onPlayWhenReadyChanged, the play button
                // or a seek-bar drag starts a new one when playback resumes.
                if (!videoPlayer.playWhenReady) {
                    return@launch
                }
                if (currentPositionSeconds <= videoPlayer.currentPosition) {
                    if (videoPlayer.isPlaying) {
                        val currentTime = videoPlayer.currentPosition
                        // Seek bar values are in milliseconds here: the bar's max comes from the
                        // media duration, progress is set from currentPosition, and user drags go
                        // straight to seekTo.
                        binding.seekBar.progress = currentTime.toInt()
                        binding.textViewStart.text = currentTime.formatToDigitalClock()
                        binding.textViewEnd.text = data?.duration
                        if (tempSentenceList.isNotEmpty()) {
                            // The first sentence whose start–end window, converted to
                            // milliseconds, contains the position is shown and the scan stops. For
                            // a sentence at 2.5–4.0 s the window is 2500–4000 ms, so a position of
                            // 3100 ms shows it.
                            for (sentence in tempSentenceList) {
                                if (currentTime >= sentence.start.convertSecondsToMillis() && currentTime <= sentence.end.convertSecondsToMillis()) {
                                    onTimedText(sentence)
                                    break
                                } else {
                                    if (currentPositionSeconds > sentence.end.convertSecondsToMillis()) {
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
                    Log.d("TAG", "startTask: Not Playing duration $currentPositionSeconds")
                }
                // Poll interval: about ten subtitle and clock updates per second while playing.
                delay(100)
            }
        }
        job?.start()
    }

    private fun stopTask() {
        // Cancelling ends the loop at its next suspension point: delay is cancellable and the
        // while condition checks isActive.
        job?.cancel()
    }

    // Method to convert seconds to milliseconds
    private fun Double.convertSecondsToMillis(): Long {
        // Splits the seconds into whole and fractional parts, and the fraction is truncated to
        // whole milliseconds. For 2.75 the result is 2000 + 750 = 2750, and 1.2345 gives 1000 +
        // 234 = 1234.
        val seconds = this.toInt()
        val milliseconds = (this - seconds) * 1000
        return TimeUnit.SECONDS.toMillis(seconds.toLong()) + milliseconds.toInt()
    }

    // Shows the given sentence with the media's caption styling, or hides the subtitles when there is none
    private fun onTimedText(sentence: Sentences? = null) {
        if (sentence != null) {
            val media = data!!
            // The value returned by highlightActiveWord is stored in lastActiveWord and passed
            // back on the next tick, with an empty string on the first call. The media's effect
            // flags, colours and size are passed through unchanged.
            lastActiveWord = PresetsUtils.highlightActiveWord(requireContext(),
                binding.textViewSubtitles, sentence.text, sentence.start, sentence.end,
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
                // The callback may arrive after the fragment has been detached. isAdded keeps it
                // from touching the binding then.
                if (isAdded) binding.textViewSubtitles.invalidate()
            }
        binding.textViewSubtitles.visibility = View.VISIBLE
        // The same 8 dp inset is used on all four sides whenever padding applies.
        val pad8 = resources.getDimensionPixelSize(R.dimen.dp_8)
        // With a text box, the box colour is parsed from activeTextBoxColor. Color.parseColor
        // throws IllegalArgumentException for a malformed colour string.
        if (media.textBackground)
        {
            binding.textViewSubtitles.setBackgroundColor(Color.parseColor(media.activeTextBoxColor))
            binding.textViewSubtitles.setPadding(pad8, pad8, pad8, pad8)
        }
        else {
            binding.textViewSubtitles.setBackgroundColor(Color.TRANSPARENT)
            // Without a box, landscape videos get no padding and portrait videos keep the 8 dp
            // inset.
            if (PresetsUtils.isLandscapeVideo(videoPlayer.videoSize.width, videoPlayer.videoSize.height)) {
                binding.textViewSubtitles.setPadding(0, 0, 0, 0)
            } else {
                binding.textViewSubtitles.setPadding(pad8, pad8, pad8, pad8)
            }
        }
        } else {
            // With no active sentence, the view is hidden and its padding and background are
            // reset, so no empty box is left on screen.
            binding.textViewSubtitles.visibility = View.GONE
            binding.textViewSubtitles.setPadding(0, 0, 0, 0)
            binding.textViewSubtitles.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Last value returned by highlightActiveWord; null until the first sentence is shown.
     */
    private var lastActiveWord: String? = null

    override fun onDestroy() {
        super.onDestroy()
        // The loop is stopped before the player is released, so no tick reads a released player.
        stopTask()
        videoPlayer.playWhenReady = false
        // The listener is removed before release, and the field is cleared so it is never removed
        // twice.
        playerListener?.let {
            videoPlayer.removeListener(playerListener!!)
            playerListener = null
        }
        videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // The play/pause icon uses the selected state to mean paused throughout this class, so it
        // is set together with playWhenReady = false.
        videoPlayer.playWhenReady = false
        binding.imageViewPlayPause.isSelected = true
        stopTask()
        // A visible progress sheet means an export is running. It is cancelled, its partial output
        // at destFilePath is deleted, and the sheet is closed.
        if (progressBottomSheet != null && progressBottomSheet?.isVisible == true) {
            // Abort a running export and discard its partial output
            try {
                FFmpeg.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                val file = File(destFilePath)
                if (file.exists()) {
                    file.delete()
                }
                // showProgress ignores isDraft when hiding, so both branches close the sheet the
                // same way.
                if (saveToDraft) {
                    showProgress(false, true)
                } else {
                    showProgress(false, false)
                }
            }
        }
        // Cleared after the check above, which needs to know which export was running.
        saveToDraft = false
    }

    override fun onResume() {
        super.onResume()
        // The player is built only on a first visit. A visible progress sheet, a finished export
        // or a child screen that has been opened all skip the rebuild.
        if (progressBottomSheet == null && !onMergeCompleted && !anyOtherScreenOpened) {
            openedAtFirst = true
            lifecycleScope.launch {
                // Media that has not been saved as a draft first shows the loader for 1.5 s.
                // Drafts go straight to the player.
                if (data?.savedToDraft == false) {
                    showLoader(true)
                    delay(1500)
                    showLoader(false)
                }
                // initPlayer must run first: buildMediaSource attaches the source and listener to
                // the player that initPlayer creates.
                initPlayer()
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
        // initListener sets the seek bar range, and setInitData styles the subtitle view before
        // moveTextView places it. isLandscapeNow is still false at this point, so placement is
        // redone when the video size is known.
        showRatingsAndOthersLogic()
        initListener()
        setInitData()
        moveTextView()
        setupBottomOptionsRv()
        placeEvent("Edit_view")
    }






    /**
     * Created in setupBottomOptionsRv. openPostPrepSheet resubmits its list, so the sheet can only
     * be opened after viewCreated has run.
     */
    private lateinit var bottomOptionsAdapter: AutoCaptionsBottomOptionsAdapter


    private fun setupBottomOptionsRv() {
        // Each case matches an id built in buildBottomOptions. An unknown id does nothing.
        bottomOptionsAdapter = AutoCaptionsBottomOptionsAdapter { option ->
            when (option.id) {
                "editCaption" -> {
                    placeEvent("Edit_editcaption")
                    // This is set before the debounce check, so even a tap that is ignored stops
                    // onResume from rebuilding the player later.
                    anyOtherScreenOpened = true
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // Ignores a second tap within 1000 ms of the last accepted one. Taps at 5000
                    // ms and 5600 ms open only one screen, while a tap at 6100 ms is accepted.
                    if (elapsedRealtime - lastClickTime >= 1000) {
                        lastClickTime = elapsedRealtime

                        // The caption editor gets the working list and the current surface size.
                        // Its callback writes the edited list back through editCaptionsCallback.
                        // The screen is not added to the back stack.
                        navigator.load(
                            EditCaptionsPreviewFragment().apply {
                                setOnEditCaptions(this@AutoCaptionsFragment.editCaptionsCallback())
                            },
                            isAddToBackStack = false,
                            bundle = Bundle().apply {
                                putParcelable("data", data!!)
                                putParcelableArrayList("data_list", tempSentenceList)
                                // Width and height fall back to 0 when the video surface view does
                                // not exist yet.
                                putInt("WIDTH", binding.exoplayerView.videoSurfaceView?.width ?: 0)
                                putInt("HEIGHT", binding.exoplayerView.videoSurfaceView?.height ?: 0)
                            },
                            isEnterFromLeft = true,
                            isDefaultAnimate = true
                        )

                        // Playback and polling stop, and the subtitle text is cleared, so no
                        // caption is left showing while the other screen is open.
                        binding.imageViewPlayPause.isSelected = true
                        stopTask()
                        videoPlayer.playWhenReady = false
                        binding.textViewSubtitles.text = ""
                    }
                }

                "editStyle" -> {
                    placeEvent("Edit_style")
                    anyOtherScreenOpened = true
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    if (elapsedRealtime - lastClickTime >= 1000) {
                        lastClickTime = elapsedRealtime
                        navigator.load(
                            EditStyleFragment().apply {
                                setOnEditStyle(this@AutoCaptionsFragment.editStyleCallback())
                            },
                            isAddToBackStack = false,
                            bundle = Bundle().apply {
                                // The working list is written into data before it is parcelled, so
                                // the style screen sees any caption edits made so far.
                                data?.finalSentenceList = tempSentenceList
                                putParcelable("data", data!!)
                                putParcelableArrayList("data_list", tempSentenceList)
                            },
                            isEnterFromLeft = true
                        )

                        binding.imageViewPlayPause.isSelected = true
                        stopTask()
                        videoPlayer.playWhenReady = false
                        binding.textViewSubtitles.text = ""
                    }
                }

                "postPrep" -> {
                    placeEvent("Edit_postprep")
                    anyOtherScreenOpened = true

                    // Playback is paused only if it is playing; a paused video is left as it is.
                    if (videoPlayer.isPlaying) {
                        videoPlayer.playWhenReady = false
                        binding.imageViewPlayPause.isSelected = true
                        stopTask()
                    }

                    lifecycleScope.launch { postPrepLaunchBlock() }
                }


            }
        }

        binding.bottomRvOptions.apply {
            // Three columns with 12 dp spacing, one row for the three options that
            // buildBottomOptions returns.
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            addItemDecoration(
                GridSpacingDecoration(3, resources.getDimensionPixelSize(R.dimen.dp_12))
            )
            adapter = bottomOptionsAdapter
        }

        // The initial list; the "New" badge shows until post_prep_new_seen has been stored.
        bottomOptionsAdapter.submitList(buildBottomOptions())
    }

    internal fun openPostPrepSheet() {
        placeEvent("postprep_view")
        val sheet = PostPrepAiBottomSheetFragment()
        // The callback runs each time the user confirms a platform in the sheet.
        sheet.setOnPlatformConfirmed { platform ->
            placeEvent("postprep_${platform.value}_countine")
            // Mark as seen — remove "New" badge
            if (!appPreferences.getBoolean("post_prep_new_seen")) {
                // The first confirmation stores the seen flag and rebuilds the options, which
                // removes the badge at once.
                appPreferences.putBoolean("post_prep_new_seen", true)
                bottomOptionsAdapter.submitList(buildBottomOptions())
            }
            if (videoPlayer.isPlaying) {
                videoPlayer.playWhenReady = false
                binding.imageViewPlayPause.isSelected = true
                stopTask()

            }
            val paragraphs = data?.paragraphList ?: arrayListOf()
            val hasText = paragraphs.isNotEmpty()
            // With no paragraphs the sheet stays open and a toast is shown. The return leaves only
            // this callback.
            if (!hasText) {
                Toast.makeText(
                    sheet.requireContext(),
                    "Error",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnPlatformConfirmed
            }
            sheet.dismiss()

            // The detected language is passed through, and "en" is used when none is set.
            val postPrepFragment = PostPrepFragment.newInstance(
                captions = paragraphs,
                platform = platform,
                selectedLanguage = data?.detectedLanguage ?: "en"
            )

            navigator.load(
                postPrepFragment,
                isAddToBackStack = false,
                isEnterFromLeft = true
            )

        }
        sheet.show(childFragmentManager, "PostPrepAiBottomSheetFragment")
    }



    private fun buildBottomOptions(): List<AutoCaptionsBottomOptions> {
        // The badge flag is read on each build, so resubmitting this list after the preference
        // changes updates the option.
        val showNew = !appPreferences.getBoolean("post_prep_new_seen")
        return listOf(
           AutoCaptionsBottomOptions("editCaption",  getString(R.string.label_edit_captions), R.drawable.cc),
            AutoCaptionsBottomOptions("editStyle",  getString(R.string.edit_styles), R.drawable.aa),
            AutoCaptionsBottomOptions("postPrep",  getString(R.string.post_prep_ai), R.drawable.magic_pen, showNew)
        )
    }

    private fun setInitData() {
        // Starts in the paused icon state, because buildMediaSource prepares the player without
        // playing.
        binding.imageViewPlayPause.isSelected = true
        data?.let { data ->

            binding.textViewSubtitles.apply {
                setFontFamily(this, data.fontFamily)
                // Colour, size and alignment come from the media. Assigning textSize uses
                // scaled-pixel units, the TextView default.
                setTextColor(Color.parseColor(data.textColor))
                textSize = data.textSize.toFloat()
                applyTextAlignment(this, data.textAlignment)
            }
        }
    }


    private fun showRatingsAndOthersLogic() {
        // Any earlier pending prompt is cancelled first. The 4 s wait runs in the view's lifecycle
        // scope, so it stops when the view is destroyed.
        ratingJob?.cancel()
        ratingJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(4000)
            // A reviewVersion tag of "3.1" turns off all three prompt strategies.
            if (session.tags?.reviewVersion == "3.1") return@launch

            // Strategies are tried in order s5R1, s1R1, s2R2, and only the first whose preferences
            // and checkStrategy both pass acts.
            if (!appPreferences.getBoolean("PREVIEW_RATINGS_OPENED") &&
                !appPreferences.getBoolean("RATED_ONCE") &&
                !appPreferences.getBoolean("s5r1_rated") &&
                checkStrategy("s5R1", session)
            ) {
                // The counter grows only in the generation flow, and the prompt appears on odd
                // counts. Counts of 1 and 3 show it; 2 and 4 do not.
                if (fromGenerationFlow) appPreferences.putInt("s5r1TriggeredCount", appPreferences.getInt("s5r1TriggeredCount") + 1)
                if (appPreferences.getInt("s5r1TriggeredCount") % 2 == 1
                    && fromGenerationFlow
                ) {
                    // The Yes and No callbacks both set s5r1_rated, so this strategy stops after
                    // either answer.
                    RatingReviewManager.showRatingPromptDialog(
                        fragment = this@AutoCaptionsFragment,
                        title = getString(R.string.label_enjoying_captions_app),
                        desc = getString(R.string.love_your_captions_support_us_with_a_quick_5_star_rating),
                        image = R.drawable.p_one,
                        onPositiveClick = ratingPositiveCallback(),
                        onNegativeClick = ratingNegativeCallback()
                    )
                }
            } else if (!appPreferences.getBoolean("PREVIEW_RATINGS_OPENED") &&
                !appPreferences.getBoolean("RATED_ONCE") &&
                checkStrategy("s1R1", session)
            ) {
                showRatingsS1()
                // Setting PREVIEW_RATINGS_OPENED stops s1R1 and s2R2 from running again. The s5R1
                // branch does not set it.
                appPreferences.putBoolean("PREVIEW_RATINGS_OPENED", true)
            } else if (!appPreferences.getBoolean("PREVIEW_RATINGS_OPENED") &&
                !appPreferences.getBoolean("RATED_ONCE") &&
                checkStrategy("s2R2", session)
            ) {
                showFeedBackDialogS2()
                appPreferences.putBoolean("PREVIEW_RATINGS_OPENED", true)
            }
        }
    }


    /**
     * Built on the first STATE_READY from the media and the player's video height and format
     * width.
     */
    private lateinit var formatCaptions: FormatCaptions


    private fun showFeedBackDialogS2() {
        // This local binding shadows the fragment's binding inside this method.
        val binding = FeedbackDialogBinding.inflate(LayoutInflater.from(context))
        val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(requireContext(), R.style.dialog)
        builder.setView(binding.root)

        val dialog = builder.create()
        binding.buttonYes.setOnClickListener {
            // RATED_ONCE blocks every strategy in showRatingsAndOthersLogic from then on.
            appPreferences.putBoolean("RATED_ONCE", true)
            RatingReviewManager.rateApp(this)
            dialog.dismiss()
        }
        binding.buttonNo.setOnClickListener {
            dialog.dismiss()
        }
        // Outside taps and the back key do not close the dialog; only its two buttons do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
    private fun showRatingsS1() {
        // Only does something when the fragment is hosted by HomeActivity.
        if(activity is HomeActivity){
            (activity as HomeActivity).inRatings()
        }
    }


    private fun initListener() {
        binding.imageViewPlayPause.setOnClickListener(this@AutoCaptionsFragment)
        binding.imageViewNext.setOnClickListener(this@AutoCaptionsFragment)
        binding.imageViewBack.setOnClickListener(this@AutoCaptionsFragment)

        data?.let {
            // The seek bar range is the media's duration, which the code treats as milliseconds.
            // Without data the method returns here and no seek listener is attached.
            binding.seekBar.max = File(it.imagePath).getMediaDuration(requireContext()).toInt()
        } ?: return
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek. Progress set by the polling loop arrives with fromUser
                // false and is ignored.
                if (fromUser) {
                    videoPlayer.seekTo(progress.toLong())
                    // Dragging while paused resumes playback and starts the loop if it is not
                    // already running.
                    if (!videoPlayer.playWhenReady) {
                        videoPlayer.playWhenReady = true
                       if(job?.isActive != true){
                           startTask()
                       }
                    }
                    binding.imageViewPlayPause.setSelected(false)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    internal fun changeVideo(uri: Uri) {
        // Creates and attaches a new player on each call and starts playing right away. No
        // Player.Listener is added on this path.
        videoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding!!.exoplayerView.player = videoPlayer
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
        videoPlayer.setAudioAttributes(audioAttributes, true)
        val dataSourceFactory = DefaultDataSource.Factory(
            requireContext()
        )
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        videoPlayer.addMediaSource(mediaSource)
        videoPlayer.prepare()
        videoPlayer.playWhenReady = true
        binding.imageViewPlayPause.setSelected(false)
        startTask()
    }

    private fun initPlayer() {
        try {
            // Any exception is only printed, so a failed build leaves videoPlayer as it was.
            videoPlayer = ExoPlayer.Builder(requireContext()).build()
            // FIT keeps the whole frame visible. The surface size read later on STATE_READY sizes
            // the overlay used for caption placement.
            binding.exoplayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            binding.exoplayerView.player = videoPlayer
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build()
            // Passing true lets the player handle audio focus for the media-and-movie attributes.
            videoPlayer.setAudioAttributes(audioAttributes, true)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun buildMediaSource(mUri: Uri?) {
        try {
            val dataSourceFactory = DefaultDataSource.Factory(
                requireContext()
            )
            val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mUri!!))
            videoPlayer.addMediaSource(mediaSource)
            videoPlayer.prepare()
            // Prepared paused. The STATE_READY handler below starts playback once the first frames
            // are buffered.
            videoPlayer.playWhenReady = false

            binding.imageViewPlayPause.setSelected(true)

            playerListener = object :Player.Listener{
                // A new video size recomputes the orientation and moves the subtitle view to
                // match.
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    isLandscapeNow = PresetsUtils.isLandscapeVideo(videoSize.width, videoSize.height)
                    moveTextView()
                }

                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                    // startTask's own guard keeps this from starting a second loop.
                    if(playWhenReady){
                        startTask()
                    }
                }

                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_IDLE -> Log.d("onPlayerStateChanged:", " STATE_IDLE.")
                        Player.STATE_BUFFERING -> Log.d("onPlayerStateChanged:", " STATE_BUFFERING.")
                        Player.STATE_READY -> {
                            Log.d("onPlayerStateChanged:", " Video STATE_READY.")
                            // Every ready state, including those after a seek or buffering, sets
                            // playback running again.
                            videoPlayer.playWhenReady = true
                            binding.imageViewPlayPause.setSelected(false)
                            // The overlay's minimum size follows the video surface, or 0 when the
                            // surface view is missing. moveTextView positions the captions against
                            // this overlay.
                            binding.viewOnTopOfVideo.minimumWidth = binding.exoplayerView.videoSurfaceView?.width ?: 0
                            binding.viewOnTopOfVideo.minimumHeight = binding.exoplayerView.videoSurfaceView?.height ?: 0
                            startTask()
                            Log.d("TAG " + binding.exoplayerView.getWidth() + "::" + binding.exoplayerView.getHeight(), "SurfaceView:" + binding.exoplayerView.videoSurfaceView?.width + "::" + binding.exoplayerView.videoSurfaceView?.height + " ")

                            if(!formattedOnce){
                                if(!::formatCaptions.isInitialized){
                                    formatCaptions = FormatCaptions(data!!,videoPlayer.videoSize.height,videoPlayer.videoFormat?.width?:0,requireContext())
                                }

                                // The three-line effect asks for three lines per sentence;
                                // otherwise null is passed and the line count is left to
                                // FormatCaptions.
                                val numberOfLines: Int? = if (data?.isThreeLineEffect == true) 3 else null
                                tempSentenceList = formatCaptions.createSentenceList(numberOfLines,data?.finalSentenceList)
                                formattedOnce = true

                                // Keep an untouched copy of the first formatted sentences
                                if (previousList.isEmpty()) {
                                    for (sentence in tempSentenceList) {
                                        previousList.add(
                                            SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences(
                                                end = sentence.end,
                                                start = sentence.start,
                                                text = sentence.text,
                                                isSelected = sentence.isSelected,
                                                lineCount = sentence.lineCount,
                                                isEdited = sentence.isEdited
                                            )
                                        )
                                    }
                                }
                            }

                            // Only the first ready state runs the placement task, which then sets
                            // firstTimeVideoPlayed.
                            if (!firstTimeVideoPlayed) {
                                lifecycleScope.launch {
                                    onPlaybackStateChangedTask()
                                }
                            }
                        }
                        Player.STATE_ENDED -> {
                            // At the end the video jumps back to the start and plays again in a
                            // loop.
                            videoPlayer.seekTo(0)
                            videoPlayer.playWhenReady = true
                            Log.d("onPlayerStateChanged:", " Video ended.")
                        }
                        else -> Log.d("onPlayerStateChanged:", " Video ELSE.")
                    }
                }
            }
            // Added after the first setup, and kept in playerListener so onDestroy can remove it.
            playerListener?.let { videoPlayer.addListener(it) }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        if (v === binding.imageViewPlayPause) {
            // Toggles playback and the icon together. The loop is started if it is not running;
            // while paused it exits on its first check.
            videoPlayer.playWhenReady = !videoPlayer.playWhenReady
            binding.imageViewPlayPause.setSelected(!binding.imageViewPlayPause.isSelected)
            if(job?.isActive != true){
                startTask()
            }
        } else if (v === binding.imageViewBack) {
            placeEvent("Edit_back")
            // The analytics event above fires on every tap, even when this debounce skips the
            // action.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            openDraftDialog()
        } else if (v === binding.imageViewNext) {
            stopTask()
            videoPlayer.release()
            binding.imageViewPlayPause.setSelected(true)
            placeEvent("Edit_done")
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            // false means a plain export: on success the export screen opens instead of a draft
            // being saved.
            onNextClick(false)
        }
    }



    fun saveDraft() {

        // An existing draft file is deleted before draftPath points at the newly exported video.
        // Without a previous draft the new path is simply stored.
        if(data!=null && data!!.draftPath!=null && data!!.draftPath!!.isNotEmpty()){
            // Replace the previous draft file with the new one
            val file = File(data?.draftPath ?: "")
            if (file.exists()) {
                file.delete()
            }
            data?.draftPath = destFilePath
        }else{
            data?.draftPath = destFilePath
        }

        if(!clickedOnce){
            clickedOnce = true
            // An existing entry is found by imagePath. When found, it is replaced at its index;
            // otherwise the media is appended as a new draft.
            val (check,position) = checkIfDraftAlreadyExists()
            if(check){
                // Modify the item
                data?.finalSentenceList = tempSentenceList
                data?.editedTime = getCurrentDateTime().toString("yyyy-MM-dd HH:mm:ss")
                // The stored size is the value from getFileSizeInMB followed by " MB".
                data?.videoSize =getFileSizeInMB(File(data?.imagePath ?: "")).toString() + " MB"
                data?.savedToDraft = true
                // savedDate is filled in only the first time a draft is saved, while editedTime is
                // refreshed on each save.
                if(data?.savedDate?.isEmpty() == true){
                    data?.savedDate = getCurrentDateTime().toString("yyyy-MM-dd HH:mm:ss")
                }
                val draftList = session.draftData?.list ?: ArrayList()
                draftList[position] = data!!
                // A new DraftData is assigned to session, not just the changed list, so the
                // session's setter receives the update.
                session.draftData = DraftData(draftList)
            }else {
                data?.finalSentenceList = tempSentenceList
                data?.editedTime = getCurrentDateTime().toString("yyyy-MM-dd HH:mm:ss")
                data?.videoSize =
                    getFileSizeInMB(File(data?.imagePath ?: "")).toString() + " MB"
                data?.savedToDraft = true
                if (data?.savedDate?.isEmpty() == true) {
                    data?.savedDate = getCurrentDateTime().toString("yyyy-MM-dd HH:mm:ss")
                }

                val draftList = session.draftData?.list ?: ArrayList()
                draftList.add(data!!)
                session.draftData = DraftData(draftList)
            }

            videoPlayer.playWhenReady = false
            // After saving, the player is released and all fragments are cleared, which leaves
            // this screen.
            videoPlayer.release()
            (activity as? BaseActivity)?.onClearFragment?.invoke()
            navigator.clearFragments()
        }
        // Allow saving again after a short delay
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            clickedOnce = false
        }



    }
    /**
     * Turns each multi-line sentence into one entry per line, all sharing the sentence's timing.
     * generateAssFile later joins them back with "\N" by that timing. Every entry is a new object,
     * so the Devanagari conversion there does not change tempSentenceList.
     */
    fun centerAlignTextSeparation() : ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences>{

        val listNew = ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences>()
        for(sentence in  tempSentenceList){
            if(sentence.text.contains("\n")){
                val textList = sentence.text.split("\n")
                // count and lineAmount both start at the number of line breaks. lineAmount stays
                // fixed, while count drops by one per line. For "a\nb\nc" the lines get 2, 1 and
                // 0, each with lineAmount 2.
                var count  = 0
                var lineAmount = 0
                for (char in sentence.text) {
                    if (char == '\n') {
                        count++
                    }
                }
                for (char in sentence.text) {
                    if (char == '\n') {
                        lineAmount++
                    }
                }
                for(text in textList){
                    listNew.add(
                        SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences(
                            sentence.end,
                            sentence.start,
                            text,
                            false,
                            count,
                            false, lineAmount
                        )
                    )
                    count -=1
                }
            }else{
                // A single-line sentence is copied with only its timing and text; the other fields
                // keep their constructor defaults.
                listNew.add(
                    SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences(
                        sentence.end,
                        sentence.start,
                        sentence.text
                    )
                )
            }
        }
        return listNew
    }




// Builds the ASS subtitle text from the transcript and the media settings, then writes it out on the IO dispatcher.
suspend fun generateAssFile(
    subtitles: List<SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences>,
    assFilePath: String,
    videoWidth: Int,
    videoHeight: Int
) {

    // Any exception, including a `!!` on `data` or a bad colour string in `Color.parseColor`,
    // drops to the catch below, so no file is written and the caller still returns normally.
    try {
        // Assembled in order: script info, one Default style, then an events block with one
        // Dialogue line per caption or word slot.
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

        // With no data the size falls back to 15, but the later `data!!` reads would throw
        // and end in the catch.
        val fontSize = data?.textSize ?: 15
        // One Devanagari character anywhere in the list switches the whole export to Kruti Dev
        // text and font handling.
        val isDevanagari = subtitles.hasDevanagari()

        // ===== Convert Devanagari to Krutidev if applicable =====
        if (isDevanagari) {
            // Each text is rewritten in place to Kruti Dev encoding, so it matches the
            // krdev_bold.ttf font chosen below.
            subtitles.forEach {
                it.text = UnicodeToKrutidev.unicodeToKrutiDev(it.text)
            }
        }

        // The alignment values follow the ASS numpad layout: 1–3 bottom, 4–6 middle, 7–9 top, each
        // left, centre, right. An unmatched or null preset keeps 2, bottom centre.
        var alignment = 2
        var leftMargin = 0
        var rightMargin = 0
        val isLandscape = PresetsUtils.isLandscapeVideo(videoWidth, videoHeight)

        when (data?.presetOfText) {
            "MIDDLE LOWER" -> {
                alignment = 2
                // Only portrait MIDDLE LOWER depends on size. A font size of 16 gives margins 10
                // and 15, a size of 20 gives 0 and 5, and landscape always gives 0 and 0.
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
        val detectedLangCode = AppUtils.getPrimaryLanguage(data?.detectedLanguage)
        val detectedFontFile = detectedLangCode?.let { code ->
            com.rennerel.captions.utils.AppUtils.fontForCode(code)
        }

        Log.wtf("fontForCode", "fontForCode: $detectedFontFile")
        Log.wtf("fontForCode", "fontForCode: $detectedLangCode")
        // A detected-language font wins, then Kruti Dev for Devanagari text, then Noto Sans when
        // no family is set, then the chosen family.
        var fontName = when {
            detectedFontFile != null -> detectedFontFile
            isDevanagari -> "krdev_bold.ttf"
            data?.fontFamily.isNullOrBlank() -> "notosans_bold.ttf"
            else -> data?.fontFamily!!
        }

        var overrideFallback = ""
        // The second font is used only for highlighted lines in the cinematic effect. It is
        // FontFiles.GEORGIAZ, except with Devanagari text or a Kruti Dev detected font, where
        // krdev_bold.ttf is used.
        if(!isDevanagari && detectedFontFile!="krdev_bold.ttf"){
            overrideFallback = FontFiles.GEORGIAZ.fontName
        }else{
            overrideFallback = "krdev_bold.ttf"
        }

        Log.wtf("fontCheck", " "+fontName)
        val rawFontPath = FfmpegUtils.resolveRawFont(fontName, requireContext())
        val fallbackPath = FfmpegUtils.resolveRawFont(overrideFallback, requireContext())
        Log.wtf("fontCheck", " "+rawFontPath)
        // The Fontname field and the scale tables below use the name from getFontNameFromPath.
        // When a font path does not resolve, the name is null and each table falls to its else
        // value.
        val finalFontName = rawFontPath?.let { FontFiles.getFontNameFromPath(it) }
        val fallbackFontName = fallbackPath?.let{ FontFiles.getFontNameFromPath(it)}

        val customFontRegex = Regex("temp_file", RegexOption.IGNORE_CASE)
        // A family path containing "temp_file", in any case, counts as a custom font. Custom fonts
        // get a fixed landscape scale in scaleFactor.
        val isCustomFont = customFontRegex.containsMatchIn(data?.fontFamily ?: "")

        Log.wtf("fontCheck", " "+finalFontName)

        val scale = scaleFactor(finalFontName, isLandscape, isCustomFont)
        val fallbackScale = scaleFactor(fallbackFontName, isLandscape, isCustomFont)

        // ======= FONT SIZE & SCALING ADJUSTMENTS =======
        val primaryFontSize = fontSize.toDouble() * scale
        val fallbackFontSize = fontSize.toDouble() * fallbackScale

        // ScaleX and ScaleY are percentages in the style line. ScaleY is a Number because one
        // entry is 72.5. Contrast mode fixes ScaleY at 90 whatever the font.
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
        val scaleYValue: Number = if (data?.contrastEnabled == true) {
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
        // This Format line names 23 fields, and each Style line below must list its values in
        // exactly this order.
        assContent.append("Format: Name, Fontname, Fontsize, PrimaryColour, SecondaryColour, OutlineColour, BackColour, Bold, Italic, Underline, StrikeOut, ScaleX, ScaleY, Spacing, Angle, BorderStyle, Outline, Shadow, Alignment, MarginL, MarginR, MarginV, Encoding\n")

        // ======= BACKGROUND & OUTLINE =======
        val backColor = if (data?.textBackground == true) {
            // Without a box, the back colour is "0". The colour "#88000000" maps straight to
            // "&H80000000", and any other colour goes through convertToAssColor.
            if (data!!.activeTextBoxColor == "#88000000") "&H80000000" else FfmpegUtils.convertToAssColor(
                data!!.activeTextBoxColor
            )
        } else "0"
        // The border style is 4 with a text box, 3 with contrast mode, and 0 otherwise.
        val borderStyle = if (data?.textBackground == true) "4" else if (data?.contrastEnabled == true) "3" else "0"

        val shadowValue = if (data?.textBackground == true && isLandscape) {
            // With a box in landscape, the shadow grows with the video height: a 1080-pixel-high
            // video gets "45" and a 2160-pixel one "95". Heights outside 0–4320 get "20".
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
            // In portrait, a box gives a shadow of "14", and no box gives "0".
            if(data?.textBackground == true) "14" else "0"
        }

        if (videoHeight > 1440 && isLandscape){
            // Sends an event such as "video_size_landscape_2160" for landscape videos taller than
            // 1440 pixels.
            placeEvent("video_size_landscape_$videoHeight")
        }

        val outlineColor = FfmpegUtils.convertToAssColor("#141415")

        // ======= DEFINE COLORS FROM CONFIG =======
        val normalTextColor = FfmpegUtils.convertToAssColor(data?.textColor)
        val activeTextColor = FfmpegUtils.convertToAssColor(data?.activeTextColor)
        val aiHighlightColor = FfmpegUtils.convertToAssColor(data?.aiHighlightColor)
        val activeTextBgColor = FfmpegUtils.convertToAssColor(data?.activeTextBgColor)

        // (12.5 + 0.5).toInt() is 13, the vertical margin for non-lower presets in portrait.
        val adjustedMarginVFallback = (12.5 + 0.5).toInt()
        // The vertical margin is 30 or 20 in landscape (box or not), 50 or 40 for the portrait
        // lower presets, and 13 for the other portrait presets.
        val adjustedMarginV: String = if (isLandscape) {
            if (data?.textBackground == true) "30" else "20"
        } else {
            val isLowerPreset: Boolean =
                setOf("MIDDLE LOWER", "START LOWER", "END LOWER").contains(data?.presetOfText)

            if (isLowerPreset) {
                if (data?.textBackground == true) "50" else "40"
            } else {
                adjustedMarginVFallback.toString()
            }
        }

        if(data!!.isTypeWriterEffect){
            // With karaoke \k timing, text shows its secondary colour until its time and its
            // primary colour after. A fully transparent secondary and outline make words appear
            // one by one.
            assContent.append(
                "Style: Default," +
                        "$finalFontName,$primaryFontSize,$normalTextColor,&HFF000000,&HFF000000,$backColor,1,0,0,0,$scaleXValue,$scaleYValue,0,0,$borderStyle,0,$shadowValue,$alignment,${leftMargin},${rightMargin},${adjustedMarginV},0\n\n")
        } else if (data!!.isFillingEffect) {
            // Filling uses the active colour as primary and the normal colour as secondary, so
            // each word turns from normal to active as its time arrives.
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
        // LinkedHashMap keeps the order in which timings first appear. Lines with an identical
        // (start, end) pair are joined with the ASS hard break "\N" into one entry.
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
        // Keeps only letters, combining marks, digits and spaces, so "Hello!" lowercased becomes
        // "hello" for highlight matching.
        val cleanRegex = Regex("[^\\p{L}\\p{M}\\p{N} ]")

        val highlightedWords = data?.highlightedWords ?: emptyList()
        // Highlight words are normalised the same way as the caption words they are compared with.
        // Devanagari words are converted to Kruti Dev to match the converted text.
        val highlightedWordSet = highlightedWords
            .map {
                val lower = it.lowercase()
                if (isDevanagari) UnicodeToKrutidev.unicodeToKrutiDev(lower)
                else cleanRegex.replace(lower, "")
            }.toSet()

        Log.wtf("aiCheck", highlightedWordSet.toString())

        if(data!!.isTypeWriterEffect || data!!.isFillingEffect){
            // Typewriter and filling effects use per-word karaoke timing
            timingList.forEach {
                val start = it.first
                val end = it.second

                val line = groupedParagraph[it] ?: ""

                // Empty pieces from repeated spaces are dropped, so they take no time slot.
                val splitWord = line.split(" ").filter { it.isNotEmpty()}
                val timePerWord = (end - start) / splitWord.size

                // Each word gets an equal share of the line, in centiseconds as \k expects. A
                // 2.0–3.5 s line with three words gives 0.5 s each, written as {\k50}.
                val karaokePrompt = splitWord.joinToString(" ") { word ->
                "{\\k${((timePerWord * 100).toInt())}}$word"
                }

                val dialogueLine = buildDialogueLine(start, end, karaokePrompt)
                assContent.append(dialogueLine)
                Log.d("assGen", "Added ASS Dialogue Line with Karaoke Effect: $dialogueLine")
            }
        } else if (data?.contrastEnabled == true) {
            for (timing in timingList){
                val start = timing.first
                val end = timing.second

                val line = groupedParagraph[timing] ?: ""

                val words = line.split(" ").filter { it.isNotEmpty()}

                // Contrast mode writes one Dialogue line per word. Four words over 10.0–12.0 s
                // give 0.5 s each, so the third word (index 2) runs from 11.0 to 11.5 s.
                val singleDuration = (end - start) / words.size

                words.forEachIndexed{ index, word ->
                    val wordStart = start + (index * singleDuration)
                    val wordEnd = wordStart + singleDuration

                    val beforeWords = if(index > 0) words.subList(0, index) else emptyList()
                    val afterWords = if(index < words.size - 1) words.subList(index + 1, words.size) else emptyList()

                    val beforeText = if (beforeWords.isNotEmpty()) {
                        beforeWords.joinToString(" ") { w ->
                            val clean = if (isDevanagari) w else cleanRegex.replace(w, "").lowercase()
                            // Neighbouring highlighted words get the highlight colour and a
                            // thicker border, then reset to the normal colour with no border.
                            if (data?.isAiHighlight == true && clean in highlightedWordSet)
                                "{\\bord8\\shad1\\1c$aiHighlightColor}$w{\\bord0\\shad0\\b0\\1c$normalTextColor\\3c&H00000000}"
                            else "{\\bord0\\shad0\\b0\\1c$normalTextColor\\3c&H00000000}$w"
                        }
                    } else ""

                    val afterText = if (afterWords.isNotEmpty()) {
                        afterWords.joinToString(" ") { w ->
                            val clean = if (isDevanagari) w else cleanRegex.replace(w, "").lowercase()
                            if (data?.isAiHighlight == true && clean in highlightedWordSet)
                                "{\\bord8\\shad1\\1c$aiHighlightColor}$w{\\bord0\\shad0\\b0\\1c$normalTextColor\\3c&H00000000}"
                            else "{\\bord0\\shad0\\b0\\1c$normalTextColor\\3c&H00000000}$w"
                        }
                    } else ""

                    // Grouped text can contain the literal "\N" break, which is removed before
                    // matching so a word on a new line still matches.
                    val cleanedWord = word.replace("\\N", "").trim().lowercase()
                    val normalizedWord = if (isDevanagari) cleanedWord else cleanRegex.replace(cleanedWord, "")

                    val currentWordColor = if (data?.isAiHighlight == true && highlightedWordSet.contains(normalizedWord)) {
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
                        // activeTextBgColor.
                        append("{\\bord5\\shad1\\b1\\3c$activeTextBgColor\\1c$currentWordColor}$word") // active word
                        // Resets the colour, border, shadow and bold after the active word, so the
                        // following words do not inherit the box.
                        append("{\\bord0\\shad0\\b0\\1c$normalTextColor\\3c&H00000000}")
                        if (afterText.isNotEmpty()) {
                            append(" ")
                            append(afterText)
                        }
                    }

                    assContent.append(buildDialogueLine(wordStart, wordEnd, fullWords))
                }

            }
        } else if (data?.isOneWordEffect == true) {
            timingList.forEach {
                val start = it.first
                val end = it.second
                val line = groupedParagraph[it] ?: ""

                val words = line.split(" ").filter{it.isNotEmpty()}

                val wordMap = mutableMapOf<String, Int>()
                // Each word gets its own Dialogue line and equal slot, and is shown alone during
                // it.
                val singleDuration = (end - start) / words.size

                words.forEachIndexed { index, word ->
                    wordMap[word] = wordMap.getOrDefault(word, 0) + 1

                    val wordStart = start + (index * singleDuration)
                    val wordEnd = wordStart + singleDuration

                    val scaleUpYTime = singleDuration / 2
                    // The word grows to 130% over the first half of its slot and returns to 100%
                    // over the second, with the times taken from singleDuration.
                    val scaleEffect = "{\\t(0,$scaleUpYTime,\\fscx130\\fscy130)\\t($scaleUpYTime,$singleDuration,\\fscx100\\fscy100)}"

                    val cleanedWord = word.replace("\\N", "").trim()
                    val normalizedWord = if (isDevanagari) cleanedWord else cleanRegex.replace(cleanedWord, "").lowercase()

                    // The highlight colour applies only when AI highlight is on; other words use
                    // the normal colour.
                    val isHighlighted = normalizedWord in highlightedWordSet && data?.isAiHighlight == true

                    val color = when {
                        isHighlighted -> aiHighlightColor
                        else -> normalTextColor
                    }

                    assContent.append(
                        buildDialogueLine(wordStart, wordEnd, "${scaleEffect}{\\1c${color}\\b1}$word{\\b0\\1c$normalTextColor}{\\u1}")
                    )
                }
            }
        } else if (data?.isThreeLineEffect == true) {
            // With focus on, the active pair takes the active colour; without it, only bold marks
            // the active pair.
            val focusColor = if (data?.focusEnabled == true) activeTextColor else normalTextColor

            // The three variants depend on isScalingAnimation and isOneLineAtATime. Scaling off
            // uses this branch, scaling on without one-line uses the next, and both on uses the
            // last.
            if (data?.isScalingAnimation == false) {
                timingList.forEach {
                    val start = it.first
                    val end = it.second
                    val line = groupedParagraph[it] ?: ""
                    val words = line.split(" ").filter { it.isNotEmpty() }

                    // Words are paired into lines. Five words give "a b", "c d", "e": three slots,
                    // each lasting a third of the line.
                    val linesGrouped = words.chunked(2) { it.joinToString(" ") }
                    val singleDuration = (end - start) / linesGrouped.size

                    Log.wtf("langCheck", "Lines $linesGrouped")
                    linesGrouped.forEachIndexed { index, group ->
                        val wordStart = start + (index * singleDuration)
                        val wordEnd = wordStart + singleDuration
                        // Every slot writes all the lines stacked with "\N" and marks only the
                        // line at its own index as active.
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
            } else if (data?.isScalingAnimation == true && data?.isOneLineAtATime == false) {
                timingList.forEach {
                    val start = it.first
                    val end = it.second
                    val line = groupedParagraph[it] ?: ""
                    val words = line.split(" ").filter { it.isNotEmpty() }
                    val scalingFactor: Double = 3.5
                    // The active line is enlarged by 3.5 on top of the whole-number base size. A
                    // base of 19.61 gives 19 + 3.5 = 22.5.
                    val scaleFontSize = primaryFontSize.toInt() + scalingFactor

                    val linesGrouped = words.chunked(2) { it.joinToString(" ") }
                    val singleDuration = (end - start) / linesGrouped.size

                    linesGrouped.forEachIndexed { index, group ->
                        val wordStart = start + (index * singleDuration)
                        val wordEnd = wordStart + singleDuration
                        val formatted = buildString {
                            linesGrouped.forEachIndexed { i, lineWord ->
                                if (i == index) {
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
            } else if (data?.isOneLineAtATime == true && data?.isScalingAnimation == true) {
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
                                    if(data?.textBackground == true){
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
        } else if (data?.isCinematicEffect == true) {
            timingList.forEach {
                val start = it.first
                val end = it.second
                val line = groupedParagraph[it] ?: ""

                // Breaks are turned into spaces before splitting, so words are regrouped into new
                // lines here.
                val words = line.replace("\\N", " ")
                    .split(" ").filter {it.isNotEmpty()}

                // Highlighted words get a line of their own, other words are paired two per line
                val lineWiseFormatted = mutableListOf<List<String>>()
                var currentLine = mutableListOf<String>()

                for(word in words){
                    val word = word.replace("\\N", "").trim()
                    val clean = if (isDevanagari) word else cleanRegex.replace(word, "").lowercase()
                    val isHighlighted = data?.isAiHighlight == true && clean in highlightedWordSet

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

                // Lines are shown in groups of four, and each line gets an equal share of the
                // whole duration. Six lines over 12 s give 2 s each, and the second group of two
                // lines starts 8 s in.
                val setOfLines = lineWiseFormatted.chunked(4)
                val singleDuration = (end - start) / lineWiseFormatted.size.toFloat()

                setOfLines.forEachIndexed { setIndex, set ->
                    val setStart = start + (setIndex * 4 * singleDuration)
                    set.forEachIndexed { lineIndex, line ->
                        val wordStart = setStart + (lineIndex * singleDuration)
                        val wordEnd = wordStart + singleDuration

                        val formatted = buildString {
                            set.forEachIndexed { i, lineWord ->
                                val key = if (!isDevanagari) lineWord.first().replace(Regex("[,.:;?!]+"), "").lowercase() else lineWord.first()
                                val isHighlighted = highlightedWordSet.contains(key) && data?.isAiHighlight == true

                                when {
                                    i == lineIndex -> {
                                        if (isHighlighted) {
                                            val gradientText =  if(data?.isGradientEffect == true){
                                                val word = lineWord.joinToString(" ")
                                                // With the gradient effect, the first two
                                                // gradientColors entries are parsed and passed to
                                                // FfmpegUtils.applyGradient.
                                                val color1 = Color.parseColor(data?.gradientColors!![0])
                                                val color2 = Color.parseColor(data?.gradientColors!![1])
                                                FfmpegUtils.applyGradient(word, color1, color2)
                                            } else {
                                                lineWord.joinToString(" ")
                                            }
                                            // Highlighted lines switch to the fallback font in
                                            // italic, sized from the fallback scale plus 3.25. The
                                            // reset afterwards restores the primary font and size.
                                            val highlightFontSize = fallbackFontSize.toInt() + 3.25
                                            append(
                                                    "{\\fn$fallbackFontName\\i1\\1c${aiHighlightColor}\\fs${highlightFontSize}\\b1}$gradientText{\\b0\\i0\\1c${normalTextColor}\\fs${primaryFontSize}\\fn$finalFontName}"

                                            )
                                        } else {
                                            val color = if (data?.focusEnabled == true) activeTextColor else normalTextColor
                                            append("{\\fn$finalFontName\\1c${color}\\alpha&H00\\fs${primaryFontSize}\\b1}${lineWord.joinToString(" ")}{\\b0}")
                                        }
                                    }
                                    i < lineIndex -> {
                                        if (isHighlighted) {
                                            val gradientText =  if(data?.isGradientEffect == true){
                                                val word = lineWord.joinToString(" ")
                                                val color1 = Color.parseColor(data?.gradientColors!![0])
                                                val color2 = Color.parseColor(data?.gradientColors!![1])
                                                FfmpegUtils.applyGradient(word, color1, color2)
                                            } else {
                                                lineWord.joinToString(" ")
                                            }
                                            val highlightFontSize = fallbackFontSize.toInt() + 3.25
                                            append(
                                                "{\\fn$fallbackFontName\\i1\\1c${aiHighlightColor}\\fs${highlightFontSize}\\b1}$gradientText{\\b0\\i0}"

                                            )
                                        } else {
                                            append("{\\fn$finalFontName\\1c${normalTextColor}\\alpha&H00\\fs${primaryFontSize}}${lineWord.joinToString(" ")}")
                                        }
                                    }
                                    else -> {
                                        // Lines not reached yet are hidden: black over a text box,
                                        // fully transparent otherwise.
                                        val startColor = if(data?.textBackground == true) "&H00000000" else normalTextColor
                                        val startAlpha = if(data?.textBackground == true) "" else "\\alpha&HFF"
                                        append("{\\fn$finalFontName\\1c${startColor}${startAlpha}\\fs${primaryFontSize}}${lineWord.joinToString(" ")}")
                                    }
                                }
                                if (i < set.size -1) append("\\N")
                            }
                        }
                        // Trailing whitespace is trimmed so the Dialogue line ends with the last
                        // word.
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
                            if (data?.isAiHighlight == true && clean in highlightedWordSet)
                                "{\\1c$aiHighlightColor}$w"
                            else
                                "{\\1c$normalTextColor}$w"
                        }
                    } else ""

                    val afterText = if (afterWords.isNotEmpty()) {
                        afterWords.joinToString(" ") { w ->
                            val clean = if (isDevanagari) w else cleanRegex.replace(w, "").lowercase()
                            if (data?.isAiHighlight == true && clean in highlightedWordSet)
                                "{\\1c$aiHighlightColor}$w"
                            else
                                "{\\1c$normalTextColor}$w"
                        }
                    } else ""

                    // The glow is an outline in the active colour with shadow and a 22 blur,
                    // placed before the whole line.
                    val glow = "{\\bord6\\shad6\\blur22\\3c$activeTextColor}"

                    val cleanedWord = word.replace("\\N", "").trim()
                    val normalizedWord = if (isDevanagari) cleanedWord else cleanRegex.replace(cleanedWord, "").lowercase()

                    Log.wtf("capCheck", word.toString())
                    Log.wtf("capCheck", normalizedWord.toString())

                    val fullWords = buildString {
                        if(data?.isGlowEffect == true) append(glow)
                        if (beforeText.isNotEmpty()) {
                            append(beforeText)
                            append(" ")
                        }
                        when {
                            // The AI highlight takes priority over focus, and focus takes priority
                            // over the plain colour.
                            normalizedWord in highlightedWordSet && data?.isAiHighlight == true -> {
                                append("{\\1c$aiHighlightColor}$word")
                            }

                            data?.focusEnabled == true -> {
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
        // Only the disk write moves to the IO dispatcher; the text is assembled on the caller's
        // dispatcher.
        withContext(Dispatchers.IO) {
            File(assFilePath).writeText(assContent.toString())
        }
    } catch (error: Exception) {
        // Failures are logged and not passed on, so computeNextCommands still builds the FFmpeg
        // commands.
        Log.e("generateAssFile", "Exception while generating ASS file", error)
    }
}


    // Font scale factor for the caption size, depending on orientation and font
    private fun scaleFactor(font: String?, isLandscape: Boolean, isCustom: Boolean): Double {
        // isCustom is checked only in landscape. In portrait, custom fonts take the table's else
        // value like any unlisted font.
        return when {
            isLandscape -> {
                when (isCustom) {
                    true -> {
                        2.1
                    }
                    else -> {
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
            // Playback is paused and the icon shows paused before the export starts.
            videoPlayer.playWhenReady = false
            binding.imageViewPlayPause.isSelected = true

            // The video size is read here on the calling thread, before any background work, and
            // passed on to the ASS generator.
            val videoWidth = videoPlayer.videoSize.width
            val videoHeight = videoPlayer.videoSize.height

            // Without an image path nothing is exported and no progress sheet appears.
            val srcFile = data?.imagePath ?: return

            // The progress sheet shows first. Building the commands runs on the Default
            // dispatcher, and FFmpeg is started from an IO scope not tied to the fragment's
            // lifecycle.
            lifecycleScope.launch {
                showProgress(true, saveToDraft)

                val cmds = withContext(Dispatchers.Default) {
                    computeNextCommands(videoWidth, videoHeight, srcFile)
                }

                CoroutineScope(Dispatchers.IO).launch {
                    runExportCommands(cmds)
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

    private fun parseFps(rational: String?): Double {
        if (rational.isNullOrBlank()) return 0.0
        val parts = rational.split("/")
        // "30000/1001" gives about 29.97, "25" gives 25.0, and "0/0", a blank or null value,
        // unparsable parts or more than one slash all give 0.0.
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
        // --- Probe the input once ---
        val info = runCatching { FFprobe.getMediaInformation(inputPath) }.getOrNull()
        // If probing throws, info is null, so width, height and fps are all 0 and audioStream is
        // null.
        val streams = info?.streams.orEmpty()
        val videoStream = streams.firstOrNull { it.type == "video" }
        val audioStream = streams.firstOrNull { it.type == "audio" }
        val width = (videoStream?.width ?: 0L).toInt()
        val height = (videoStream?.height ?: 0L).toInt()
        val fps = parseFps(videoStream?.averageFrameRate ?: videoStream?.realFrameRate)
        val audioCodec = audioStream?.codec?.lowercase(Locale.US)

        val max = maxOf(width, height)
        val min = minOf(width, height)
        // Level 4.1 is added only for frames up to 1920×1080 in either orientation at up to about
        // 30 fps. A 1080×1920 video at 29.97 qualifies, a 3840×2160 one does not, and a failed
        // probe (all zeros) also qualifies.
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
            // In the low-frame-rate branch, the level is added after all the encoder options and
            // just before the output path.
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
        if (addLevel41) cmd += listOf("-level:v", "4.1")
        // +faststart moves the index to the front of the MP4 so playback can begin before the
        // whole file is read.
        cmd += listOf(
            "-preset", if (durationMs <= 60_000) presetForShort else presetForLong,
            "-movflags", "+faststart"
        )
// Decide audio mode once
        val audioArgs = audioStream?.let {
            // AAC audio is copied as is, other codecs are re-encoded to AAC at 192k, and a file
            // with no audio stream gets -an.
            when (audioCodec) {
                "aac" -> listOf("-c:a","copy")
                else  -> listOf("-c:a","aac","-b:a","192k")
            }
        } ?: listOf("-an")
        cmd += audioArgs
        // The output path must be the last argument, after the thread count and log level.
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
        // In case-sensitive mode only "\N" and surrounding spaces are removed. Otherwise
        // characters outside the regex are also stripped and the text is lowercased with
        // Locale.ROOT.
        val normalizedText = if (caseSensitive) {
            // Keep the case, just remove the literal "\N" sequences and trim
            text.replace("\\N", "").trim()
        } else {
            regex.replace(text.replace("\\N", "").trim(), "")
                .lowercase(Locale.ROOT)
        }
        val isHighlighted = highlightedWordSet.contains(normalizedText) && fragment.data?.isAiHighlight == true
        val color = if (isHighlighted) highlightColor else textColor
        val colorTag = "{\\1c$color}"
        // With applyOutline the tag also resets border, shadow and bold and sets a black outline
        // colour. The text itself is written as given, not normalised.
        val boxTag = if (applyOutline) {
            "{\\bord0\\shad0\\b0\\1c$color\\3c&H00000000}"
        } else colorTag

        return if (applyOutline) {
            "$boxTag$text"
        } else {
            "$colorTag$text"
        }
    }

    fun buildDialogueLine(start: Double, end: Double, caption: String): String {
        // Layer 0, the Default style, and margins of 0, which ASS reads as "use the style's
        // margins". The times are formatted by FfmpegUtils.formatTime.
        return "Dialogue: 0,${FfmpegUtils.formatTime(start)},${FfmpegUtils.formatTime(end)},Default,,0,0,0,,$caption\n"
    }



    private fun openDraftDialog(){
        placeEvent("Edit_savedraft")
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.draft_dialog)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is 78% of the screen width with wrapped height, so a 1080-pixel-wide screen
        // gives 842 pixels.
        val width = (resources.displayMetrics.widthPixels * 0.78).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        val window = dialog.window
        window?.setLayout(width, height)
        window?.setDimAmount(0.725f)
        val noButton: LinearLayout = dialog.findViewById(R.id.llNo)
        val yesButton: LinearLayout = dialog.findViewById(R.id.llYes)
        val tvReport: View = dialog.findViewById(R.id.tvReportContainer)
        val videoPath = data?.audioDataPath.orEmpty()
        // The report link is hidden when there is no audio data path or that path has already been
        // reported.
        tvReport.visibility = if (videoPath.isBlank() || hasReported(videoPath)) View.GONE else View.VISIBLE
        yesButton.setOnClickListener {
            placeEvent("Edit_savedraft_yes")
            dialog.dismiss()
            // The flag is set before the export so executeFFMpeg saves a draft on success and
            // onPause knows which sheet was running.
            saveToDraft = true
            onNextClick(saveToDraft)
        }

        noButton.setOnClickListener {
            placeEvent("Edit_savedraft_no")
            try {
                // Discarding restores the first formatted list into data, empties the player and
                // clears all fragments, leaving the screen.
                if (!clickedOnce) {
                    clickedOnce = true
                    // Back to original list
                    data?.finalSentenceList = previousList
                    videoPlayer.playWhenReady = false
                    videoPlayer.clearVideoSurface()
                    videoPlayer.clearMediaItems()
                    videoPlayer.clearAuxEffectInfo()
                    if ((activity as BaseActivity).onClearFragment != null) {
                        (activity as BaseActivity).onClearFragment?.invoke()
                    }
                    navigator.clearFragments()
                }
                // The guard clears on the next main-thread dispatch, not after a fixed delay as in
                // saveDraft.
                CoroutineScope(Dispatchers.Main).launch {
                    clickedOnce = false
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            dialog.dismiss()
        }

        tvReport.setOnClickListener {
            // The report link opens the feedback sheet and closes this dialog.
            showInternalFeedbackSheet(videoPath)
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun hasReported(videoPath: String): Boolean {
        // A missing set reads as empty, so nothing counts as reported.
        val set = appPreferences.getStringSet("reported_videos", emptySet()) ?: emptySet()
        return set.contains(videoPath)
    }

    private fun showInternalFeedbackSheet(mediaPath: String) {
        placeEvent("feedback_view")

        // Playback is paused only if it is playing.
        if (videoPlayer.isPlaying) {
            videoPlayer.playWhenReady = false
            binding.imageViewPlayPause.setSelected(true)
            stopTask()
        }

        val sheet = InternalFeedbackBottomSheet()
        sheet.setOnDismissCallback { }

        sheet.setOnContinueBtnCallback { comment ->
            placeEvent("feedback_send")

            // Create feedback data map
            val uid = FirebaseAuth.getInstance().currentUser?.uid.orEmpty()
            val currentTime = Timestamp.now().toDate()
            // Splits the millisecond time into seconds and nanoseconds. 5123 ms gives 5 seconds
            // and 123 000 000 nanoseconds.
            val timestamp = Timestamp(currentTime.time / 1000, ((currentTime.time % 1000) * 1_000_000).toInt())

            val fbData = mutableMapOf(
                "comment" to comment,
                "userId" to uid,
                "type" to "fromDraft",
                "timestamp" to timestamp
            )

            // Launch coroutine to send feedback
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    FirebaseFirestore.getInstance().collection("feedback").add(fbData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Mark as reported
            markAsReported(mediaPath)

            // Show success toast
            Toast.makeText(
                sheet.requireContext(),
                sheet.getString(R.string.thank_you_for_your_feedback),
                Toast.LENGTH_LONG
            ).show()

            // Dismiss sheet
            sheet.dismiss()
        }

        sheet.show(childFragmentManager, "InternalFeedbackBottomSheet")
    }

    private fun markAsReported(videoPath: String) {
        // Copied into a new mutable set before adding, and the whole set is written back under the
        // same key.
        val set = appPreferences.getStringSet("reported_videos", emptySet())?.toMutableSet() ?: mutableSetOf()
        set.add(videoPath)
        appPreferences.putStringSet("reported_videos", set)
    }

    private fun checkIfDraftAlreadyExists(): Pair<Boolean, Int> {
        // Returns the first index whose imagePath equals the current media's, or (false, 0) when
        // there is no match or no draft list.
        if (session.draftData != null && session.draftData?.list?.isNotEmpty() == true) {
            for (i in session.draftData?.list!!.indices) {
                if (session.draftData?.list!![i].imagePath == data?.imagePath) {
                    return Pair(true, i)
                }
            }
        }
        return Pair(false, 0)
    }


    fun showFeedBackDialogS1() {
        // Same flow as showFeedBackDialogS2: Yes stores RATED_ONCE and opens the store rating, No
        // just closes, and the dialog cannot be cancelled.
        val binding = FeedbackDialogBinding.inflate(LayoutInflater.from(context))
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.dialog).apply {
            setView(binding.root)
        }
        val dialog = builder.create()

        binding.buttonYes.setOnClickListener {
            appPreferences.putBoolean("RATED_ONCE", true)
            RatingReviewManager.rateApp(this@AutoCaptionsFragment)

            dialog.dismiss()
        }

        binding.buttonNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }





    private fun executeFFMpeg(
        command: Array<String>,
        lowFrameRateVideoCommand: Array<String>? = null,
        triedLowFrameRateFilter: Boolean = false
    ) {
        // The "from_edit" argument is read when the command starts and decides where success
        // leads.
        val fromEdit = arguments?.getBoolean("from_edit", false)
        FFmpeg.executeAsync(command) { executionId, returnCode ->
            when (returnCode) {

                // SUCCESS
                RETURN_CODE_SUCCESS -> {

                    placeEvent("Finalvideo_success")

                    // Rating dialog check
                    if (appPreferences.getBoolean("from_edit_rating_activated")) {
                        // The edit counter grows only while from_edit_rating_activated is set.
                        val counted = appPreferences.getInt("edit_count")
                        appPreferences.putInt("edit_count", counted + 1)
                    }

                    progressBottomSheet?.stopProgress()
                    CoroutineScope(Dispatchers.Main).launch {
                        showProgress(false, false)
                        // Coming from edit clears all fragments; the draft flow calls saveDraft,
                        // and otherwise the export screen opens with the output path.
                        if (fromEdit == true) {
                            navigator.clearFragments()
                        } else if (saveToDraft) {
                            saveDraft()
                        } else {
                            // The exported video is shown for saving and sharing
                            onMergeCompleted = true
                            navigator.load(ExportVideoFragment(), bundle = Bundle().apply { putString("path", destFilePath) }, isAddToBackStack = true)
                        }
                    }

                }

                // CANCEL
                RETURN_CODE_CANCEL -> {
                    placeEvent("Finalvideo_failed_outside")
                    Log.e("executeFFMpeg", "Async command execution canceled by user")
                    // Cancelling only closes the sheet here; onPause has already deleted the
                    // partial output and hidden the sheet.
                    progressBottomSheet?.dismiss()
                }

                // FAILURE
                else -> {
                    // Check if we already tried with a lower frame rate
                    if (!triedLowFrameRateFilter && lowFrameRateVideoCommand != null) {
                        executeFFMpeg(
                            lowFrameRateVideoCommand,
                            null,
                            true
                        ) // Retry with a lower frame rate if it's not already applied
                    } else {
                        placeEvent("Finalvideo_failed")
                        progressBottomSheet?.dismiss()

                        // Send FFmpeg failure report
                        if (session.tags?.dataCollection == true) {
                            FfmpegFailuresAnalytics.onFailureWithVideo(
                                context = requireContext(),
                                event = "exportVideo",
                                exception = "returnCode=${returnCode}",
                                osVersion = Build.VERSION.SDK_INT,
                                videoUri = data?.imagePath
                            )
                        }

                        CoroutineScope(Dispatchers.Main)
                            .launch {
                                showProgress(false, false)
                            }
                    }
                }
            }
        }
    }


    fun showProgress(show: Boolean, isDraft: Boolean) {
        if (show) {
            // An added sheet is reused and only its image and text change, so switching between
            // merge and draft wording does not stack sheets.
            if (progressBottomSheet != null && progressBottomSheet!!.isAdded) {
                progressBottomSheet?.let {
                    if (isDraft) {
                        it.setImage(R.drawable.ic_saving_draft)
                        it.setTitle(getString(R.string.label_saving_draft))
                        it.setDescription(getString(R.string.please_wait_while_we_save_your_video_as_a_draft_this_may_take_a_moment))
                    } else {
                        it.setImage(R.drawable.ic_merging_videos)
                        it.setTitle(getString(R.string.label_merging_captions))
                    }
                }
                return
            }
            // Otherwise a new sheet is shown and stored; the merge variant sets no description.
            ProgressBottomSheetDialogFragment()
                .apply {
                    if (isDraft) {
                        setImage(R.drawable.ic_saving_draft)
                        setTitle(this@AutoCaptionsFragment.getString(R.string.label_saving_draft))
                        setDescription(this@AutoCaptionsFragment.getString(R.string.please_wait_while_we_save_your_video_as_a_draft_this_may_take_a_moment))
                    } else {
                        setImage(R.drawable.ic_merging_videos)
                        setTitle(this@AutoCaptionsFragment.getString(R.string.label_merging_captions))
                    }
                }.also {
                    it.show(childFragmentManager, it.javaClass.simpleName)
                    progressBottomSheet = it
                }
        } else {
            // Allowing state loss lets the sheet close even after the state is saved, as when
            // onPause hides it.
            progressBottomSheet?.dismissAllowingStateLoss()
            progressBottomSheet = null
        }
    }

    override fun onBackActionPerform(): Boolean {
        // Back opens the same draft dialog as the back button, and false is returned to the
        // caller.
        openDraftDialog()
        return false
    }


    fun moveTextView() {
        val bindInstance = binding
        val dp15 = resources.getDimensionPixelSize(R.dimen.dp_15)
        val dp10 = resources.getDimensionPixelSize(R.dimen.dp_10)
        // Places the subtitle view by the media's preset, relative to the overlay view, with 15 dp
        // and 10 dp offsets and the current orientation.
        bindInstance.textViewSubtitles.moveTextViewOnScreen(
            data?.presetOfText, bindInstance.viewOnTopOfVideo.id, dp15, dp10,isLandscapeNow
        )
    }


    // The video is ready for the first time: its size is known now, so the captions are placed over it.
    private fun onPlaybackStateChangedTask() {
        // Set first, so later STATE_READY events no longer launch this task.
        firstTimeVideoPlayed = true
        isLandscapeNow = PresetsUtils.isLandscapeVideo(videoPlayer.videoSize.width, videoPlayer.videoSize.height)
        moveTextView()
    }

    // Writes the captions as an ASS file and builds the burn-in command and its low-frame-rate retry.
    private suspend fun computeNextCommands(videoWidth: Int, videoHeight: Int, srcFile: String): List<Array<String>> {
        // Each export gets a new output name from the current time, while captions.ass is
        // overwritten on each run.
        val dir = File(requireContext().cacheDir, "export").apply { mkdirs() }
        destFilePath = File(dir, "captions_${System.currentTimeMillis()}.mp4").absolutePath
        val assPath = File(dir, "captions.ass").absolutePath
        generateAssFile(centerAlignTextSeparation(), assPath, videoWidth, videoHeight)
        // Escapes backslash first, then colon and quote, so the added backslashes are not doubled.
        // "C:\a'b" becomes "C\:\\a\'b".
        fun escape(path: String) = path.replace("\\", "\\\\").replace(":", "\\:").replace("'", "\\'")
        val fonts = escape(File(requireContext().cacheDir, "fonts").absolutePath)
        // The seek bar's max is the media duration; buildConditionalCmd uses it to pick the
        // encoder preset.
        val durationMs = binding.seekBar.max.toLong()
        // Index 0 is the default command and index 1 the low-frame-rate one, in the order
        // runExportCommands expects.
        return listOf(false, true).map { lowFps ->
            buildConditionalCmd(srcFile, escape(assPath), fonts, durationMs, destFilePath, lowFps)
        }
    }

    private fun runExportCommands(cmds: List<Array<String>>) {
        // The first command runs first, and the second is kept as executeFFMpeg's single retry.
        executeFFMpeg(cmds[0], cmds[1])
    }

    /**
     * The edited list replaces both the working list and the media's stored list, so the playback
     * overlay and the drafts use it.
     */
    private fun editCaptionsCallback(): (ArrayList<Sentences>) -> Unit = { list ->
        tempSentenceList = list
        data?.finalSentenceList = list
    }

    // The style screen hands back its styled copy: its choices become the editor's.
    private fun editStyleCallback(): (Media) -> Unit = { styled ->
        data?.apply {
            // Only the listed fields are copied. The effect flags, such as the cinematic or
            // three-line ones, keep their current values on data.
            fontFamily = styled.fontFamily; textSize = styled.textSize; textAlignment = styled.textAlignment
            textColor = styled.textColor; activeTextColor = styled.activeTextColor; activeTextBgColor = styled.activeTextBgColor
            presetOfText = styled.presetOfText; capitalization = styled.capitalization; textBackground = styled.textBackground
            contrastEnabled = styled.contrastEnabled; focusEnabled = styled.focusEnabled
            isAiHighlight = styled.isAiHighlight; highlightedWords = styled.highlightedWords
        }
        setInitData()
        moveTextView()
    }

    private fun postPrepLaunchBlock() {
        // Opens the platform sheet; the post-prep option calls this from the lifecycle scope.
        openPostPrepSheet()
    }

    // Yes on the rating prompt: the store review opens and the prompts are not shown again.
    private fun ratingPositiveCallback(): () -> Unit = {
        placeEvent("rating_s5r1_yes")
        appPreferences.putBoolean("RATED_ONCE", true)
        appPreferences.putBoolean("s5r1_rated", true)
        RatingReviewManager.rateApp(this)
    }

    /**
     * No marks only this strategy as done. RATED_ONCE stays unset, so the other strategies can
     * still show.
     */
    private fun ratingNegativeCallback(): () -> Unit = {
        placeEvent("rating_s5r1_no")
        appPreferences.putBoolean("s5r1_rated", true)
    }

}
