/*
 * Previews an imported video and turns its speech into captions. After the premium check in
 * onClick, generateCaptions checks the connection and the duration. It then extracts the audio
 * with FFmpeg to an MP3, base64-encodes it off the main thread and asks HomeViewModel for a
 * transcript. The observer set in onCreate deletes the MP3 and opens AutoCaptionsFragment with a
 * new Media, or reports the failure. In the background-remover flow, the processed file becomes
 * the one played, saved and captioned, while a handler loop keeps the seek bar and clock in step
 * with playback.
 */
package com.rennerel.captions.ui.home.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.android.exoplayer2.MediaItem
import com.rennerel.captions.R
import com.rennerel.captions.data.Media
import com.rennerel.captions.data.request.SpeechToTextRequest
import com.rennerel.captions.databinding.GenerateCaptionsFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.fragment.newPremium.NewPremiumPlanFragment
import com.rennerel.captions.ui.home.script.fragment.encodeMp3ToBase64
import com.rennerel.captions.ui.viewmodel.HomeViewModel
import com.rennerel.captions.utils.AppUtils
import com.rennerel.captions.utils.createFile
import com.rennerel.captions.utils.formatToDigitalClock
import com.rennerel.captions.utils.getMediaDuration
import com.rennerel.captions.utils.getVideoDurationLimit
import com.rennerel.captions.utils.isInternetConnected
import com.rennerel.captions.utils.isVideoDurationValid
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An imported video ("path") with play/pause and seek; generate captions opens it in AutoCaptionsFragment. From the
 * background remover ("removeBg"), the processed video can then be saved to the device or captioned.
 */
@AndroidEntryPoint(BaseFragment::class)
class GenerateCaptionsFragment : Hilt_GenerateCaptionsFragment<GenerateCaptionsFragmentBinding>(), View.OnClickListener {

    /**
     * Empty when no "path" argument is given.
     */
    private val sourcePath: String by lazy { arguments?.getString("path") ?: "" }
    /** The background remover's result once there is one: it is what is captioned and saved. */
    private var removedBgPath: String? = null
    /**
     * Saving and captioning read this, so they follow the processed file once it exists; the
     * initial player and the seek bar use sourcePath.
     */
    private val videoPath get() = removedBgPath ?: sourcePath
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Kept so that showProgress(false) dismisses the same sheet it showed.
     */
    private var progressBottomSheet: ProgressBottomSheetDialogFragment? = null
    /**
     * Set on each request; the observer and the invalid-video dialog both delete this file.
     */
    private var audioPath = ""
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 200 ms until onDestroyView removes it. Progress uses currentPosition
     * directly, in the same units as the seek bar's max.
     */
    private val updateTime = object : Runnable {
        override fun run() {
            binding.seekBar.progress = videoPlayer.currentPosition.toInt()
            binding.textViewStart.text = videoPlayer.currentPosition.formatToDigitalClock()
            handler.postDelayed(this, 200)
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        GenerateCaptionsFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, so it is registered once for each fragment
        // instance; the second lambda passed to observe also ends in failed().
        homeViewModel.speechToTextLiveData.observe(this, { response ->
            File(audioPath).delete()
            val alternative = response.body()?.results?.channels?.firstOrNull()?.alternatives?.firstOrNull()
            when {
                // Any code other than 200, or no first alternative, counts as a failure. A
                // transcript with no paragraphs is treated like a video without audio.
                response.code() != 200 || alternative == null -> failed()
                alternative.paragraphs.paragraphs.isEmpty() -> showInvalidVideoDialog()
                else -> {
                    showProgress(false)
                    // The duration is measured on videoPath, which may be the processed file, and
                    // is stored formatted as a clock.
                    val media = Media(
                        imagePath = videoPath, wordList = alternative.words, paragraphList = alternative.paragraphs.paragraphs,
                        duration = getMediaDuration(File(videoPath), requireContext()).formatToDigitalClock()
                    )
                    // Passed with from_generation_flow set to true.
                    navigator.load(AutoCaptionsFragment(), false, Bundle().apply {
                        putParcelable("data", media)
                        putBoolean("from_generation_flow", true)
                    }, true)
                }
            }
        }, { failed() })
    }

    override fun viewCreated() {
        placeEvent("generate_captions_view")
        binding.buttonGenerateCaption.setOnClickListener(this)
        binding.imageViewPlayPause.setOnClickListener(this)
        binding.imageViewCancel.setOnClickListener(this)
        binding.btnAddCaptions.setOnClickListener(this)
        binding.buttonSaveToDevice.setOnClickListener(this)
        binding.exoplayerView.player = videoPlayer
        videoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(sourcePath))))
        videoPlayer.prepare()
        videoPlayer.playWhenReady = true
        val duration = getMediaDuration(File(sourcePath), requireContext())
        binding.textViewEnd.text = duration.formatToDigitalClock()
        binding.seekBar.max = duration.toInt()
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek; updates from updateTime have fromUser false, so they do
                // not loop back into the player.
                if (fromUser) videoPlayer.seekTo(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        handler.post(updateTime)
        // From the create sheet's background remover: the background options replace generate captions.
        val removeBg = arguments?.getBoolean("removeBg") == true
        binding.removeBgRecycler.isVisible = removeBg
        binding.buttonGenerateCaption.isVisible = !removeBg
        // Once the remover hands back a file, it becomes videoPath and the player switches to it,
        // and containerTwoCTA is shown.
        if (removeBg) {
            setupRemoveBgOptions(binding.removeBgRecycler, { File(sourcePath) }) { file ->
                removedBgPath = file.path
                binding.containerTwoCTA.isVisible = true
                videoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
                videoPlayer.prepare()
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.imageViewPlayPause -> {
                videoPlayer.playWhenReady = !videoPlayer.playWhenReady
                binding.imageViewPlayPause.isSelected = !videoPlayer.playWhenReady
            }

            binding.imageViewCancel -> navigator.goBack()

            binding.buttonSaveToDevice -> saveVideoToDevice(videoPath) {
                AppUtils.showConfirmationDialog(
                    R.string.label_video_saved, R.string.label_your_video_has_been_saved_sucessfully,
                    {}, {}, requireContext(), btnText = R.string.btn_okay, cancelable = true
                )
            }

            // Both buttons take the same path; a user without premium is sent to the plan screen
            // with PREMIUM_TAG "generate_captions".
            binding.buttonGenerateCaption, binding.btnAddCaptions -> {
                if (appPreferences.getBoolean("isPremium")) generateCaptions()
                else navigator.load(NewPremiumPlanFragment(), false, Bundle().apply { putString("PREMIUM_TAG", "generate_captions") }, true)
            }
        }
    }

    /** Same path as the script preview: FFmpeg takes the audio out, the server gets it as base64. */
    private fun generateCaptions() {
        // Each check returns early with a dialog or message, before any progress sheet or audio
        // file is created.
        if (!requireContext().isInternetConnected()) return showNoInternetDialogOther()
        val limit = requireContext().getVideoDurationLimit()
        // limit.first is the allowed duration, and limit.second picks which wording of the message
        // is shown.
        if (!Uri.parse(videoPath).isVideoDurationValid(requireContext(), limit.first)) {
            return showMessage(getString(
                if (limit.second) R.string.label_please_select_videos_which_is_total_durations_is_less_than_3_minutes
                else R.string.label_please_select_video_less_than_3_minutes
            ))
        }
        placeEvent("generate_captions")
        videoPlayer.playWhenReady = false
        binding.imageViewPlayPause.isSelected = true
        showProgress(true)
        audioPath = createFile("Audio", ".mp3", requireContext())
        // -y overwrites the output, -vn drops the video stream, and libmp3lame at -q:a 2 writes a
        // variable-bitrate MP3 to audioPath.
        FFmpeg.executeAsync(arrayOf("-y", "-i", videoPath, "-vn", "-acodec", "libmp3lame", "-q:a", "2", audioPath)) { _, returnCode ->
            if (!isAdded) return@executeAsync
            when (returnCode) {
                // Encoding runs on the IO dispatcher; the request then goes through the view
                // model, whose LiveData the onCreate observer handles.
                RETURN_CODE_SUCCESS -> lifecycleScope.launch {
                    val base64Audio = withContext(Dispatchers.IO) { File(audioPath).encodeMp3ToBase64() }
                    homeViewModel.callSpeechToTextApi(SpeechToTextRequest("nova", "android", base64Audio))
                }

                // A cancelled run only hides the progress sheet; any other return code is shown as
                // a video without audio.
                RETURN_CODE_CANCEL -> showProgress(false)
                else -> showInvalidVideoDialog()
            }
        }
    }

    private fun failed() {
        showProgress(false)
        showMessage(getString(R.string.label_something_went_wrong))
    }

    /**
     * Deletes the MP3 again when the dialog is confirmed; the observer may already have removed
     * it.
     */
    private fun showInvalidVideoDialog() {
        showProgress(false)
        AppUtils.showConfirmationDialog(
            R.string.label_invalid_video,
            R.string.label_selected_video_does_not_have_audio_please_select_a_different_video,
            { File(audioPath).delete() }, {}, requireContext(), btnText = R.string.btn_okay, cancelable = true
        )
    }

    /**
     * Each show creates a new sheet. Hiding dismisses with state loss allowed, so it still works
     * after onSaveInstanceState.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            val title = getString(R.string.label_generating_captions)
            progressBottomSheet = ProgressBottomSheetDialogFragment().apply {
                setImage(R.drawable.ic_generate_cap_video)
                setTitle(title)
            }.also { it.show(childFragmentManager, it.javaClass.simpleName) }
        } else {
            progressBottomSheet?.dismissAllowingStateLoss()
            progressBottomSheet = null
        }
    }

    /**
     * Leaving the screen pauses playback and keeps the button showing the paused state.
     */
    override fun onPause() {
        super.onPause()
        videoPlayer.playWhenReady = false
        binding.imageViewPlayPause.isSelected = true
    }

    /**
     * Stops the update loop before the view, whose binding the loop writes to, goes away.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(updateTime)
        super.onDestroyView()
    }

    /**
     * The player is released with the fragment itself, not with its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release()
    }
}
