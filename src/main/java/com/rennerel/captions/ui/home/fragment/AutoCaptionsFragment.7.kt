package com.rennerel.captions.ui.home.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.rennerel.captions.R
import com.rennerel.captions.data.response.SpeechToTextResponse
import com.rennerel.captions.databinding.AutoCaptionsFragmentBinding
import com.rennerel.captions.databinding.FeedbackDialogBinding
import com.rennerel.captions.ui.base.BaseActivity
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.utils.Analytics.FfmpegFailuresAnalytics
import com.rennerel.captions.utils.InternalFeedbackBottomSheet
import com.rennerel.captions.utils.RatingReviewManager
import com.rennerel.captions.utils.moveTextViewOnScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen for editing the captions of a video: holds the save-draft and feedback dialogs,
 * the FFmpeg export run, the progress sheet and the placement of the subtitle text view.
 */
@AndroidEntryPoint
class AutoCaptionsFragment :
    BaseFragment<AutoCaptionsFragmentBinding>(),
    View.OnClickListener {

    private var previousList: ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences>? = null

    private fun openDraftDialog(){
        placeEvent("Edit_savedraft")
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.draft_dialog)
        dialog.setCancelable(true)
        val dialogWindow = dialog.window
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog takes 78% of the screen width. For example, 1080 px gives 842 px.
        val width = (resources.displayMetrics.widthPixels * 0.78).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        val window = dialog.window
        window?.setLayout(width, height)
        window?.setDimAmount(0.725f)
        val noButton: LinearLayout = dialog.findViewById(R.id.llNo)
        val yesButton: LinearLayout = dialog.findViewById(R.id.llYes)
        val tvReport: View = dialog.findViewById(R.id.tvReportContainer)
        val videoPath = getData()?.audioDataPath.orEmpty()
        // The report link is hidden when there is no path to key on, or when this path is already
        // in the reported set.
        tvReport.visibility = if (videoPath.isBlank() || hasReported(videoPath)) View.GONE else View.VISIBLE
        yesButton.setOnClickListener {
            placeEvent("Edit_savedraft_yes")
            dialog.dismiss()
            // The flag is set before onNextClick so the next step runs as a draft save.
            saveToDraft = true
            onNextClick(saveToDraft)
        }

        noButton.setOnClickListener {
            placeEvent("Edit_savedraft_no")
            try {
                if (!clickedOnce) {
                    clickedOnce = true
                    // Back to original list
                    getData()?.finalSentenceList = previousList
                    getVideoPlayer().playWhenReady = false
                    getVideoPlayer().clearVideoSurface()
                    getVideoPlayer().clearMediaItems()
                    getVideoPlayer().clearAuxEffectInfo()
                    if ((activity as BaseActivity).onClearFragment != null) {
                        val call = (activity as BaseActivity).onClearFragment
                        call?.invoke()
                    }
                    getNavigator().clearFragments()
                }
                // Dispatchers.Main posts this reset to run after the current click handler has
                // returned. Until then, a repeated tap skips the teardown.
                CoroutineScope(Dispatchers.Main).launch {
                    clickedOnce = false
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            dialog.dismiss()
        }

        tvReport.setOnClickListener {
            val videoPathReport= videoPath
            showInternalFeedbackSheet(videoPathReport)
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun hasReported(videoPath: String): Boolean {
        val set = getAppPreferences().getStringSet("reported_videos", emptySet()) ?: emptySet()
        return set.contains(videoPath)
    }

    private fun showInternalFeedbackSheet(mediaPath: String) {
        placeEvent("feedback_view")

        // Pauses playback and stops the running task before the sheet opens, so the video does not
        // keep playing underneath it.
        if (getVideoPlayer().isPlaying) {
            getVideoPlayer().playWhenReady = false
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
            // Rebuilds the timestamp from epoch milliseconds at millisecond precision. For
            // example, 1234 ms becomes 1 second and 234_000_000 nanoseconds.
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
                    // The write is not awaited. The path is marked as reported and the toast is
                    // shown even if the send later fails.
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
        // Adds to a copy of the stored set rather than changing the stored set in place, then
        // writes the whole set back.
        val set = getAppPreferences().getStringSet("reported_videos", emptySet())?.toMutableSet() ?: mutableSetOf()
        set.add(videoPath)
        getAppPreferences().putStringSet("reported_videos", set)
    }

    /**
     * Returns the index of the first draft whose imagePath matches. When nothing matches, the
     * result is (false, 0), so the index means nothing unless the flag is true.
     */
    private fun checkIfDraftAlreadyExists(): Pair<Boolean, Int> {
        if (getSession().draftData != null && getSession().draftData?.list?.isNotEmpty() == true) {
            for (i in getSession().draftData?.list!!.indices) {
                if (getSession().draftData?.list!![i].imagePath == getData()?.imagePath) {
                    return Pair(true, i)
                }
            }
        }
        return Pair(false, 0)
    }

    var progressBottomSheet: ProgressBottomSheetDialogFragment? = null
    var clickedOnce = false

    fun showFeedBackDialogS1() {
        val binding = FeedbackDialogBinding.inflate(LayoutInflater.from(context))
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.dialog).apply {
            setView(binding.root)
        }
        val dialog = builder.create()

        binding.buttonYes.setOnClickListener {
            // The flag is set before the rating flow starts, whatever the user does there.
            getAppPreferences().putBoolean("RATED_ONCE", true)
            RatingReviewManager.rateApp(this@AutoCaptionsFragment)

            dialog.dismiss()
        }

        binding.buttonNo.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog can be closed only through its yes and no buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }


    private var isLandscapeNow = false

    var saveToDraft = false


    private fun executeFFMpeg(
        command: Array<String>,
        lowFrameRateVideoCommand: Array<String>? = null,
        triedLowFrameRateFilter: Boolean = false
    ) {
        // Treated as false when there are no arguments.
        val fromEdit = arguments?.getBoolean("from_edit", false)
        FFmpeg.executeAsync(command) { executionId, returnCode ->
            when (returnCode) {

                // SUCCESS
                RETURN_CODE_SUCCESS -> {

                    placeEvent("Finalvideo_success")

                    // Rating dialog check
                    if (getAppPreferences().getBoolean("from_edit_rating_activated")) {
                        // The export count goes up only while the rating flag is on.
                        val counted = getAppPreferences().getInt("edit_count")
                        getAppPreferences().putInt("edit_count", counted + 1)
                    }

                    progressBottomSheet?.stopProgress()
                    // UI changes and navigation from the FFmpeg callback are posted to the main
                    // dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        showProgress(false, false)
                        if (fromEdit == true) {
                            getNavigator().clearFragments()
                        }
                    }

                }

                // CANCEL
                RETURN_CODE_CANCEL -> {
                    // A cancel only closes the sheet. It does not retry and sends no failure
                    // report.
                    placeEvent("Finalvideo_failed_outside")
                    Log.e("executeFFMpeg", "Async command execution canceled by user")
                    progressBottomSheet?.dismiss()
                }

                // FAILURE
                else -> {
                    // Check if we already tried with a lower frame rate
                    if (!triedLowFrameRateFilter && lowFrameRateVideoCommand != null) {
                        // Retries once with the lower frame rate command. Passing null and true
                        // means a second failure goes to the else branch instead of retrying
                        // again.
                        executeFFMpeg(
                            lowFrameRateVideoCommand,
                            null,
                            true
                        ) // Retry with a lower frame rate if it's not already applied
                    } else {
                        placeEvent("Finalvideo_failed")
                        progressBottomSheet?.dismiss()

                        // Send FFmpeg failure report
                        if (getSession().tags?.dataCollection == true) {
                            FfmpegFailuresAnalytics.onFailureWithVideo(
                                context = requireContext(),
                                event = "exportVideo",
                                exception = "returnCode=${returnCode}",
                                osVersion = Build.VERSION.SDK_INT,
                                videoUri = getData()?.imagePath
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
            // If a sheet is already attached, only its image and text are updated, so at most one
            // sheet is shown.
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
            ProgressBottomSheetDialogFragment()
                .apply {
                    if (isDraft) {
                        setImage(R.drawable.ic_saving_draft)
                        setTitle(getString(R.string.label_saving_draft))
                        setDescription(getString(R.string.please_wait_while_we_save_your_video_as_a_draft_this_may_take_a_moment))
                    } else {
                        setImage(R.drawable.ic_merging_videos)
                        setTitle(getString(R.string.label_merging_captions))
                    }
                }.also {
                    it.show(childFragmentManager, it.javaClass.simpleName)
                    progressBottomSheet = it
                }
        } else {
            // Dismissing with state loss allowed avoids an exception if the fragment state has
            // already been saved. Clearing the reference means the next show builds a new sheet.
            progressBottomSheet?.dismissAllowingStateLoss()
            progressBottomSheet = null
        }
    }

    override fun onBackActionPerform(): Boolean {
        openDraftDialog()
        // The back action always opens the draft dialog, which then decides between saving and
        // leaving.
        return false
    }


    fun moveTextView() {
        val bindInstance = binding
        val dp15 = resources.getDimensionPixelSize(R.dimen.dp_15)
        val dp10 = resources.getDimensionPixelSize(R.dimen.dp_10)
        bindInstance.textViewSubtitles.moveTextViewOnScreen(
            getData()?.presetOfText, bindInstance.viewOnTopOfVideo.id, dp15, dp10,isLandscapeNow
        )
    }

}
