/*
 * Plays a recorded script video in a looping ExoPlayer preview and offers four actions: generating
 * captions, sharing, exporting to device storage, and going back with an optional draft save.
 * Caption generation is a chain: generateCaptions checks connectivity and debounces, extractAudio
 * pulls an MP3 track with FFmpeg, and handleFfmpegResult is handed the return code. The
 * speech-to-text response then arrives through the LiveData observed in observeLiveData, which
 * builds a Media and navigates on. The flags clickedOnce, ignoreResponse and ffmpegCompleted are
 * shared across these steps; onPause clears clickedOnce, sets ignoreResponse, and can cancel an
 * unfinished FFmpeg run. A single Job field drives seek-bar updates, and lastClickTime is shared
 * by the generate, share and export debounces.
 */
package com.rennerel.captions.ui.home.script.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.rennerel.captions.R
import com.rennerel.captions.colorpicker.data.DraftData
import com.rennerel.captions.data.Media
import com.rennerel.captions.data.request.SpeechToTextRequest
import com.rennerel.captions.data.response.ChatGptTurboResponse
import com.rennerel.captions.databinding.RecordedVideoFragmentBinding
import com.rennerel.captions.ui.base.BaseActivity
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.data.FontFiles
import com.rennerel.captions.ui.home.fragment.ProgressBottomSheetDialogFragment
import com.rennerel.captions.ui.home.fragment.SpecialOfferScreenFragment
import com.rennerel.captions.ui.home.fragment.newPremium.NewPremiumPlanFragment
import com.rennerel.captions.ui.home.script.RecordedVideoData
import com.rennerel.captions.ui.viewmodel.HomeViewModel
import com.rennerel.captions.utils.AppUtils
import com.rennerel.captions.utils.createFile
import com.rennerel.captions.utils.formatToDigitalClock
import com.rennerel.captions.utils.getMediaDuration
import com.rennerel.captions.utils.getVideoDurationLimit
import com.rennerel.captions.utils.isInternetConnected
import com.rennerel.captions.utils.isSpecialOfferActive
import com.rennerel.captions.utils.isVideoDurationValid
import com.rennerel.captions.utils.saveFileToMediaStore
import com.rennerel.captions.utils.toString
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt generates the Hilt_ScriptVideoPreviewFragment base from this annotation. The type parameter
 * makes binding a RecordedVideoFragmentBinding, and the fragment is itself the click listener for
 * the five controls wired in initListeners.
 */
@AndroidEntryPoint(BaseFragment::class)
class ScriptVideoPreviewFragment :
    Hilt_ScriptVideoPreviewFragment<RecordedVideoFragmentBinding>(), View.OnClickListener {
    /**
     * Read once from the arguments. A missing "path" gives an empty string, which the File and Uri
     * calls below then receive unchanged.
     */
    val sourcePath: String by lazy { arguments?.getString("path") ?: "" }
    /**
     * Only an explicit true under "home" counts, so a missing argument means false. viewCreated
     * copies it into goBackToPrevious.
     */
    private val isFromHome: Boolean by lazy { arguments?.getBoolean("home") == true }
    /**
     * Formatted total length shown after the slash in the timer text. It stays empty until
     * initListeners fills it, and an empty value skips the seek-bar setup.
     */
    private var duration = ""
    /**
     * Script response from the arguments. saveVideoToDraft adds takes to it and matches existing
     * drafts by its createdId.
     */
    private val data: ChatGptTurboResponse? by lazy { arguments?.getParcelable("data") }
    var captionsGenerated = false
    /**
     * Cleared at the start of each generation and set again by onPause.
     */
    var ignoreResponse = false
    /**
     * Read in onPause: while it is false and the progress sheet is visible, the running FFmpeg job
     * is cancelled and its partial MP3 deleted.
     */
    var ffmpegCompleted = false

    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Kept so that releaseInstances can remove the same listener instance that buildMediaSource
     * added.
     */
    private var playerListener: Player.Listener? = null
    private var job: Job? = null
    /**
     * Becomes the return value of onBackActionPerform. It turns true after a save, an export or a
     * discard, so the next back press leaves without showing the draft dialog.
     */
    private var goBackToPrevious = false
    /**
     * Path of the MP3 made by extractAudio, empty until the first extraction. It is deleted after
     * a 200 response, from the invalid-video dialog, or when a pause interrupts extraction.
     */
    var audioPath: String = ""

    /**
     * Shared by three debounces with different windows: 1500 ms for generate, 1000 ms for share
     * and 2000 ms for export. A press on one control can therefore block another; for example, a
     * share at 0 ms makes an export at 1500 ms return early, because 1500 < 2000.
     */
    private var lastClickTime: Long = 0
    /**
     * Locks generateCaptions after a press that passes the debounce. It is cleared on no internet,
     * on an over-long video, on the no-internet dialog's confirm, and in onPause.
     */
    var clickedOnce = false

    /**
     * Built lazily by premiumFragmentFactory on first access, which happens either in
     * showPremiumBottomSheet or in the visibility check in onResume.
     */
    private val premiumFragment: NewPremiumPlanFragment by lazy(premiumFragmentFactory)

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is started. Only a RESULT_OK from the chooser logs the success event.
     */
    private val shareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                placeEvent("Export_sharesuccess")
            }
        }

    var progressBottomSheet: ProgressBottomSheetDialogFragment? = null


    override fun onStart() {
        super.onStart()
        // Reset on every start, so the value is in place before any speech-to-text call made from
        // this screen.
        session.baseLink = "https://speech.example"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing in onCreate with the fragment as owner registers one observer per fragment
        // instance rather than one per view.
        observeLiveData()
    }

    /**
     * Registers two callbacks on the speech-to-text LiveData. The first receives a response whose
     * code() and body() are read; the second handles failures.
     */
    private fun observeLiveData() {
        homeViewModel.speechToTextLiveData.observe(this, {
            // Any code other than 200 hides the progress, says so, re-enables the generate
            // button and restarts seek-bar updates.
            if (it.code() == 200) {
                unregisterConnectivityManager(true)
                // Once the API has answered with 200, the temporary MP3 is removed; the source
                // video is kept.
                val audioFile = File(audioPath)
                if (audioFile.exists()) {
                    audioFile.delete()
                }
                val videoFile = File(sourcePath)
                val media = Media()
                media.imagePath = sourcePath

                media.duration = getMediaDuration(videoFile, requireContext()).formatToDigitalClock()
                // Words, the language flag and paragraphs are filled in only when the first
                // channel has at least one alternative. Otherwise the Media goes on with its
                // default values.
                if (!it.body()?.results?.channels.isNullOrEmpty() && !it.body()?.results?.channels?.get(0)?.alternatives.isNullOrEmpty())
                {
                    media.wordList = it.body()?.results?.channels?.get(0)?.alternatives?.get(0)?.words ?: arrayListOf()
                    // Any character that hasNonEnglishChars rejects, anywhere in the first
                    // transcript, marks the media as other-language and switches the font to
                    // NOTO_SANS. For example, "café" stays English because é is a Latin letter.
                    media.isOtherLanguage = (it.body()?.results?.channels?.get(0)?.alternatives?.get(0)?.transcript ?: "").hasNonEnglishChars()
                    if (media.isOtherLanguage) {
                        media.fontFamily = FontFiles.NOTO_SANS.fontName
                    }
                    media.paragraphList=it.body()?.results?.channels?.get(0)?.alternatives?.get(0)?.paragraphs?.paragraphs?:arrayListOf()
                }
                try {
                    // The try only covers launching the coroutine. An exception thrown inside
                    // navigateToAutoCaptions is not caught here. This scope is not tied to the
                    // fragment's lifecycle.
                    CoroutineScope(Dispatchers.Main).launch {
                        navigateToAutoCaptions(media)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                handleSpeechError()
                showMessage(getString(R.string.label_something_went_wrong))
            }
        }, {

            // The failure callback runs handleSpeechError inside lifecycleScope, while the message
            // is shown straight away without waiting for that coroutine.
            lifecycleScope.launch {
                handleSpeechError()
            }
            showMessage(getString(R.string.label_something_went_wrong))

        })
    }

    /**
     * Hides the progress sheet first. Confirming deletes the extracted MP3, unregisters
     * connectivity monitoring and leaves the screen; dismissing keeps the user here.
     */
    fun showInvalidVideoDialog() {
        showProgress(false)
        AppUtils.showConfirmationDialog(R.string.label_invalid_video,
            R.string.label_selected_video_does_not_have_audio_please_select_a_different_video,
            {
                deleteFiles(arrayListOf(audioPath))
                unregisterConnectivityManager()
                navigator.goBack()
            }, {}, requireContext(), btnText = R.string.btn_okay, cancelable = true)
    }

    /**
     * Missing files are skipped. An exception ends the loop at that file and is only printed.
     */
    private fun deleteFiles(filesToDelete: ArrayList<String>) {
        try {
            filesToDelete.forEach {
                val file = File(it)
                if (file.exists()) {
                    file.delete()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * With true, a sheet that is already attached is reused and has its image and title reset,
     * rather than a second sheet being stacked. With false, the sheet is dismissed allowing state
     * loss, so this can run from onPause, and the reference is dropped.
     */
    fun showProgress(status: Boolean) {
        if (status) {
            if (progressBottomSheet != null && (progressBottomSheet?.isAdded == true)) {
                progressBottomSheet?.setImage(R.drawable.ic_generate_cap_video)
                progressBottomSheet?.setTitle(getString(R.string.label_generating_captions))
                return
            }
            val progressSheet = ProgressBottomSheetDialogFragment()
            progressSheet.setImage(R.drawable.ic_generate_cap_video)
            progressSheet.setTitle(getString(R.string.label_generating_captions))
            progressSheet.show(childFragmentManager, progressSheet.javaClass.simpleName)
            progressBottomSheet = progressSheet
        } else {
            progressBottomSheet?.dismissAllowingStateLoss()
            progressBottomSheet = null
        }
    }

    // True when the text holds a character that is not a Latin letter, digit, whitespace or listed special character
    private fun String.hasNonEnglishChars(): Boolean {
        // Letters of other scripts, marks, and symbols or punctuation missing from the list turn
        // the result true. An empty string returns false.
        for (char in this) {
            // For example, "Olá, 2!" returns false because every character is a Latin letter, a
            // digit, whitespace or a listed symbol. "naïve €5" returns true at €, since that
            // symbol is not in the list.
            if (!((char.isLetter() && Character.UnicodeScript.of(char.code) == Character.UnicodeScript.LATIN) ||
                    char.isWhitespace() || char.isDigit() || isSpecialChar(char))) {
                return true
            }
        }
        return false
    }

    private fun isSpecialChar(char: Char): Boolean {
        // Fixed ASCII punctuation set. Characters such as = are absent, so text containing them
        // counts as non-English.
        val specialChars = "!@#$%^&*()_+-[]{}|;:'\"<>,.?/\\~`"
        return specialChars.contains(char)
    }

    /**
     * The order of checks matters. The offline check returns before any callback is set. On every
     * online press the connectivity callback and manager are registered, even when the later
     * guards drop the press. Only a press that passes both clickedOnce and the 1500 ms window
     * pauses playback and starts extraction.
     */
    private fun generateCaptions() {
        if (!requireContext().isInternetConnected()) {
            clickedOnce = false
            showNoInternetDialogOther()
            return
        }
        setNoInternetCallBack {
            CoroutineScope(Dispatchers.Main).launch {
                onNetworkStateChanged(it)
            }
        }
        registerConnectivityManager()
        // For example, with presses at 0 ms and 900 ms, the first sets clickedOnce and runs, and
        // the second stops here. Even with clickedOnce cleared, a press at 1200 ms would still
        // stop at the time check.
        if (clickedOnce) return
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < 1500) {
            return
        }
        clickedOnce = true
        lastClickTime = currentTime
        placeEvent("script_video_generate_captions")
        // Ends the seek-bar loop and pauses playback so the preview does not advance during
        // extraction. The play/pause icon is set to its paused look.
        stopTask()
        ignoreResponse = false
        videoPlayer.playWhenReady = false
        binding.imageViewPlayPause.isSelected = true
        extractAudio()

    }


    private fun extractAudio() {

        // limit.first is the duration bound handed to the validity check. limit.second only
        // chooses which too-long message is shown.
        val limit = requireContext().getVideoDurationLimit()
        if (Uri.parse(sourcePath).isVideoDurationValid(requireContext(), limit.first)) {
            showProgress(true)
            // Each attempt creates a new MP3 path and stores it in audioPath, which the pause and
            // success paths later delete.
            audioPath = createFile(
                "Audio", ".mp3", requireContext()
            )

            // The flags overwrite without asking (-y), drop the video stream (-vn) and encode the
            // audio with LAME at VBR quality 2.
            val command = arrayOf(
                "-y",
                "-i",
                sourcePath,
                "-vn",
                "-acodec",
                "libmp3lame",
                "-q:a",
                "2",
                audioPath,
            )

            execFFmpegBinaryForAudio(command)
        } else {
            clickedOnce = false
            if (limit.second) showMessage(getString(R.string.label_please_select_videos_which_is_total_durations_is_less_than_3_minutes))
            else showMessage(getString(R.string.label_please_select_video_less_than_3_minutes))
        }


    }


    /**
     * Log and statistics callbacks are set globally on Config before the asynchronous run. The
     * completion callback arrives off the main thread, so the result is moved into lifecycleScope.
     * That scope runs on the main thread and is cancelled if the fragment is destroyed first.
     */
    private fun execFFmpegBinaryForAudio(command: Array<String>) {
        try {
            Config.enableLogCallback { message -> Log.e("mobile-ffmpeg", message.text) }
            Config.enableStatisticsCallback { }

            FFmpeg.executeAsync(command) { _, returnCode ->
                try {
                    lifecycleScope.launch {
                        handleFfmpegResult(returnCode)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs the encoding on the IO dispatcher, so it can be called from a coroutine on the main
     * thread.
     */
    suspend fun mp3ToBase64(inputFile: File): String {
        return withContext(Dispatchers.IO) {
            inputFile.encodeMp3ToBase64()
        }
    }

    /**
     * Connectivity monitoring stops before the request is sent. The result comes back through the
     * observer set up in observeLiveData.
     */
    fun doApiCalling(request: SpeechToTextRequest) {
        unregisterConnectivityManager()
        homeViewModel.callSpeechToTextApi(request)
    }

    /**
     * Does nothing when the fragment is detached or show is false. Confirming clears clickedOnce
     * so that generate can be pressed again.
     */
    fun showNoInternetDialogCaptions(show: Boolean) {
        if (isAdded && show) {
            AppUtils.showConfirmationDialog(
                R.string.label_no_internet,
                R.string.label_no_internet_connection_detected,
                {
                    clickedOnce = false
                },
                {},
                requireContext(),
                btnText = R.string.btn_ok,
                cancelable = true
            )
        }
    }


    private fun stopTask() {
        job?.cancel()
    }

    /**
     * Each call stores a new loop in job. The loop exits once playWhenReady is false; while
     * playing, it copies the player position to the seek bar and timer every 100 ms. The scope is
     * not tied to the lifecycle, so stopTask is what ends the stored loop.
     */
    fun startTask() {
        job = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                // Update the seek bar and timer every 100ms
                val currentPositionSeconds = (videoPlayer.currentPosition / 1000)
                if (!videoPlayer.playWhenReady) break
                if (currentPositionSeconds <= videoPlayer.currentPosition) {
                    if (videoPlayer.isPlaying) {
                        val currentPosition = videoPlayer.currentPosition
                        binding.seekBar.progress = currentPosition.toInt()
                        binding.textViewTimer.text =
                            currentPosition.formatToDigitalClock() + " / " + duration
                    }
                } else {
                    videoPlayer.playWhenReady = false

                }
                delay(100)

            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ): RecordedVideoFragmentBinding {
        // Inflates with the fragment's own layoutInflater and does not attach, so the container
        // argument is not used.
        return RecordedVideoFragmentBinding.inflate(layoutInflater)
    }

    /**
     * The player and seek bar are set up through initListeners before goBackToPrevious takes its
     * starting value from the home flag.
     */
    override fun viewCreated() {
        placeEvent("script_video_preview")
        initListeners()
        goBackToPrevious = isFromHome
    }

    /**
     * Fit mode keeps the whole frame visible, and passing true with the audio attributes lets the
     * player handle audio focus. Tapping the video toggles playback like the play/pause button,
     * starting the loop only when going from paused to playing.
     */
    private fun initPlayer() {
        try {
            this.binding.exoplayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            binding.exoplayerView.player = videoPlayer
            val audioAttributes: AudioAttributes =
                AudioAttributes.Builder().setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_MOVIE).build()
            videoPlayer.setAudioAttributes(audioAttributes, true)
            binding.exoplayerView.setOnClickListener {
                if (!videoPlayer.playWhenReady) startTask()
                videoPlayer.playWhenReady = !videoPlayer.playWhenReady
                binding.imageViewPlayPause.isSelected = !binding.imageViewPlayPause.isSelected
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The media length is read from the file twice: once formatted for the timer, and once as a
     * number for the seek-bar maximum. Seek-bar progress is therefore in the units
     * getMediaDuration returns, and seekTo receives those units directly.
     */
    private fun initListeners() {
        binding.buttonGenerateCaption.setOnClickListener(this)
        binding.buttonShareToOthers.setOnClickListener(this)
        binding.imageViewPlayPause.setOnClickListener(this)
        binding.textViewExport.setOnClickListener(this)
        binding.imageViewBack.setOnClickListener(this)
        initPlayer()
        buildMediaSource(sourcePath.toUri())
        duration = getMediaDuration(File(sourcePath), requireContext()).formatToDigitalClock()
        if (duration.isNotEmpty()) {
            binding.seekBar.max = getMediaDuration(File(sourcePath), requireContext()).toInt()
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?, progress: Int, fromUser: Boolean
                ) {
                    // Only user drags seek. Progress set by startTask arrives with fromUser false
                    // and is ignored here.
                    if (fromUser) {
                        videoPlayer.seekTo(progress.toLong())
                        binding.imageViewPlayPause.isSelected = false
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}

            })
        }
    }

    /**
     * Pauses playback, then wires both callbacks so that a true result opens the special offer
     * screen only while the offer is active. The eligibility path passes isWeeklyOffer true and
     * the cancel path passes false. The tag travels in the bundle under PREMIUM_TAG.
     */
    private fun showPremiumBottomSheet(tag: String) {
        videoPlayer.playWhenReady = false
        binding.imageViewPlayPause.isSelected = true
        premiumFragment.onOfferEligibility = {
            if (it) {
                if (appPreferences.isSpecialOfferActive()) {
                    openSpecialOfferScreen(tag, true)

                }
            }
        }

        premiumFragment.onCancel = {
            if (it) {
                if (appPreferences.isSpecialOfferActive()) {
                    openSpecialOfferScreen(tag, false)
                }
            }
        }

        val bundle = Bundle()
        bundle.putString("PREMIUM_TAG", tag)
        navigator.load(premiumFragment, false, bundle, true, shouldReplace = true)


    }

    /**
     * Opens the offer only when the stored version string differs from a fixed value and the
     * stored back-press count has reached the session threshold. For example, a threshold of 3
     * with a count of 2 does nothing, and null tags also do nothing. The 500 ms delayed load is
     * skipped if the fragment is no longer added.
     */
    fun openSpecialOfferScreen(tag: String, isWeeklyOffer: Boolean) {
        if (appPreferences.getString("review version") != "3.1") {
            session.tags?.let { tags ->
                if ((appPreferences.getInt("backPressCount")) >= tags.backCountForSpecialOffer) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (!isAdded) return@postDelayed
                        navigator.load(SpecialOfferScreenFragment(), false, Bundle().apply {
                            putString("PREMIUM_TAG", tag)
                            putBoolean("isWeeklyOffer", isWeeklyOffer)
                        }, true, shouldReplace = true)
                    }, 500)
                }
            }
        }
    }

    /**
     * Generate reaches caption generation only for premium users; other users get the premium
     * sheet tagged script_view. Export logs its event before the debounce check, so dropped
     * presses are still counted, while share logs only after passing its check.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.buttonGenerateCaption -> {
                if (appPreferences.getBoolean("isPremium")) generateCaptions()
                else showPremiumBottomSheet("script_view")
            }

            binding.buttonShareToOthers -> {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime - lastClickTime < 1000) {
                    return
                }
                placeEvent("script_video_share")
                lastClickTime = currentTime
                videoPlayer.playWhenReady = false
                binding.imageViewPlayPause.isSelected = true
                shareVideo(sourcePath)
            }

            binding.imageViewPlayPause -> {
                if (!videoPlayer.playWhenReady) startTask()
                videoPlayer.playWhenReady = !videoPlayer.playWhenReady
                binding.imageViewPlayPause.isSelected = !binding.imageViewPlayPause.isSelected
            }

            binding.imageViewBack -> {
                navigator.goBack()
            }

            binding.textViewExport -> {
                placeEvent("script_video_export")
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime - lastClickTime < 2000) {
                    return
                }
                lastClickTime = currentTime
                saveToDevice(sourcePath)
            }
        }
    }

    private fun shareVideo(videoPath: String) {
        val videoFile = File(videoPath)
        // Shares through the app's FileProvider authority with a read grant on the URI. The
        // chooser's result goes to shareLauncher.
        val videoUri = FileProvider.getUriForFile(
            requireContext(), "com.rennerel.captions.provider", videoFile
        )

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "video/*"
            putExtra(Intent.EXTRA_STREAM, videoUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val chooser = Intent.createChooser(shareIntent, getString(R.string.label_share_video))
        shareLauncher.launch(chooser)

    }

    /**
     * Clears the media, surface and listener before releasing the player. It then drops the
     * progress sheet reference without dismissing the sheet and ends the seek-bar loop.
     */
    fun releaseInstances() {
        videoPlayer.playWhenReady = false
        videoPlayer.clearMediaItems()
        videoPlayer.clearVideoSurface()
        videoPlayer.clearAuxEffectInfo()
        playerListener?.let {
            videoPlayer.removeListener(it)
            playerListener = null
        }
        videoPlayer.release()
        progressBottomSheet = null
        stopTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseInstances()
    }

    /**
     * Adds the file URI as a progressive source and sets playWhenReady, so playback starts as soon
     * as the player is ready. The listener starts the seek-bar loop on READY and loops the video
     * by seeking to 0 on ENDED.
     */
    private fun buildMediaSource(mUri: Uri) {
        try {
            val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(requireContext())
            val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mUri))
            // Prepare the player with the source.
            videoPlayer.addMediaSource(mediaSource)
            videoPlayer.prepare()
            videoPlayer.playWhenReady = true

            playerListener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_IDLE -> {
                            Log.d("onPlayerStateChanged:", " STATE_IDLE.")
                        }

                        Player.STATE_BUFFERING -> {
                            Log.d("onPlayerStateChanged:", " STATE_BUFFERING.")
                        }

                        Player.STATE_READY -> {
                            Log.d("onPlayerStateChanged:", " Ready to play.")
                            startTask()
                        }

                        Player.STATE_ENDED -> {
                            videoPlayer.seekTo(0)
                            videoPlayer.playWhenReady = true
                        }
                    }

                }

                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

            }

            videoPlayer.addListener(playerListener!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false, keeping the screen, while the draft dialog is shown. When goBackToPrevious is
     * true, it clears the listed script screens from history and returns true.
     */
    override fun onBackActionPerform(): Boolean {
        if (!goBackToPrevious) {
            openGoBackDialog()
        } else {
            navigator.clearHistory(
                *arrayOf(
                    "GenerateScriptFragment",
                    "TeleprompterFragment",
                    "ScriptGeneratedFragment",
                    "EditScriptFragment",
                    "ScriptGeneratedHistoryFragment"
                )
            )

        }
        return goBackToPrevious
    }


    /**
     * Confirming saves a draft; the other button goes back without saving. Both paths set
     * goBackToPrevious before calling goBack, so the back handler does not show the dialog again.
     */
    private fun openGoBackDialog() {
        AppUtils.showConfirmationDialog(
            R.string.title_save_as_draft,
            R.string.label_do_you_also_wish_to_save_video_as_draft, {
                saveVideoToDraft()
            }, {
                goBackToPrevious = true
                navigator.goBack()
            }, requireContext()
        )
    }

    /**
     * When a draft with the same createdId exists, the new take is appended to that entry and
     * numbered from data's take count; for example, two takes gives "Take 3". Otherwise data gets
     * a single "Take 1", and a new script Media is added to the list.
     */
    private fun saveVideoToDraft() {
        var mediaList = session.draftData?.list ?: arrayListOf()
        val draftIndex = getIndexOfData(mediaList)
        if (draftIndex != null) {
            mediaList[draftIndex].scriptData?.takes?.add(
                RecordedVideoData(
                    sourcePath,
                    videoPlayer.duration.formatToDigitalClock(),
                    "Take " + (data?.takes?.let { it.size + 1 }),
                    Calendar.getInstance().time.toString("yyyy-MM-dd HH:mm:ss")
                )
            )
            session.draftData = DraftData(mediaList)
        } else {
            data?.takes = arrayListOf(
                RecordedVideoData(
                    sourcePath,
                    videoPlayer.duration.formatToDigitalClock(),
                    "Take 1",
                    Calendar.getInstance().time.toString("yyyy-MM-dd HH:mm:ss")
                )
            )
            mediaList.add(Media(isScript = true, scriptData = data!!))
        }
        session.draftData = DraftData(mediaList)
        goBackToPrevious = true
        navigator.goBack()
    }

    /**
     * Keeps scanning after a match, so the last matching entry wins. The position is looked up in
     * the session's draft list, and null means no match. Entries with a null scriptData never
     * match.
     */
    fun getIndexOfData(mList: ArrayList<Media>): Int? {
        var index: Int? = null
        mList.forEach {
            if (it.scriptData != null && it.scriptData?.createdId == data?.createdId) {
                index = session.draftData?.list?.indexOf(it)
            }
        }
        return index
    }

    /**
     * Below Android 10 the file is copied straight into the public Downloads tree inside
     * lifecycleScope; from Android 10 on it is written through MediaStore on the IO dispatcher.
     * Both paths hide the loader, mark the screen as leaving, log success and show the saved
     * dialog. Any exception logs failure and shows a message instead.
     */
    private fun saveToDevice(path: String) {
        lifecycleScope.launch {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    saveFileToExternalStorage(path)
                } else {
                    saveFileUsingMediaStore(requireContext(), path)
                    showLoader(false)
                    goBackToPrevious = true
                    placeEvent("script_export_success")
                    showVideoIsSavedDialog()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showLoader(false)
                placeEvent("script_export_fail")
                showMessage(getString(R.string.label_something_went_wrong))
            }
        }

    }

    /**
     * The target is Downloads/Captions/Captions, and the source file name is kept, so exporting
     * the same file again overwrites the earlier copy. If the directory cannot be made, opening
     * the output stream throws FileNotFoundException, which saveToDevice catches.
     */
    @Throws(FileNotFoundException::class)
    private fun saveFileToExternalStorage(filePath: String) {
        // Get the path to the external storage's Downloads directory
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Captions"),
            "Captions"
        )
        if (!directory.exists()) {
            directory.mkdirs()
        }

        val source = File(filePath)
        val destination = File(directory, source.name)

        // Copy the file to the external storage directory
        source.inputStream().use { input ->
            destination.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        showLoader(false)
        goBackToPrevious = true
        placeEvent("script_export_success")
        showVideoIsSavedDialog()
    }

    /**
     * Moves the MediaStore write to the IO dispatcher; saveToDevice continues on its own
     * dispatcher afterwards.
     */
    private suspend fun saveFileUsingMediaStore(
        context: Context, filePath: String
    ) {
        withContext(Dispatchers.IO) {
            saveFileToMediaStore(filePath, context)
        }

    }

    /**
     * Pauses the preview and the seek-bar loop. While the progress sheet is visible, an unfinished
     * FFmpeg run is cancelled and its partial MP3 removed before the sheet is dismissed. If
     * extraction had already finished, only the sheet is dismissed.
     */
    override fun onPause() {
        super.onPause()
        clickedOnce = false
        videoPlayer.playWhenReady = false
        binding.imageViewPlayPause.isSelected = true
        stopTask()
        ignoreResponse = true
        if (progressBottomSheet != null && progressBottomSheet?.isVisible == true) {
            if (!ffmpegCompleted) {
                FFmpeg.cancel()
                val audioFile = File(audioPath)
                if (audioFile.exists()) {
                    audioFile.delete()
                }
            }

            showProgress(false)
        }
    }

    /**
     * Resumes playback only while the premium sheet is hidden and this fragment is visible.
     * Reading premiumFragment here builds it if it did not exist yet.
     */
    override fun onResume() {
        super.onResume()
        if (!premiumFragment.isVisible && isVisible) {
            videoPlayer.playWhenReady = true
            binding.imageViewPlayPause.isSelected = false
            startTask()
        }
    }


    /**
     * Updates the on-screen saving text before showing the dialog. Confirming releases the player
     * and clears all fragments, which removes this screen; dismissing leaves the screen as it is.
     */
    private fun showVideoIsSavedDialog() {
        placeEvent("Export_savesuccess")
        binding.textViewSavingVideo.text = getString(R.string.label_video_saved)
        binding.textViewDesc.text = getString(R.string.label_your_video_has_been_saved)
        AppUtils.showConfirmationDialog(
            R.string.label_video_saved,
            R.string.label_your_video_has_been_saved_sucessfully, {
                videoPlayer.playWhenReady = false
                videoPlayer.release()
                (activity as? BaseActivity)?.onClearFragment?.invoke()
                navigator.clearFragments()


            }, {}, requireContext(), cancelable = true
        )
    }
}
