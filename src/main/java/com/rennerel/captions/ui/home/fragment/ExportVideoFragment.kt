/*
 * Plays the exported file at "path" and offers saving, sharing and a problem report. Saving goes
 * through saveVideoToDevice and relabels the status texts once it succeeds. Sharing hands a
 * FileProvider content URI to a chooser. Reporting pauses playback and queues a
 * FeedbackUploadWorker job carrying the comment and the file. Each step places its own analytics
 * event.
 */
package com.rennerel.captions.ui.home.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.exoplayer2.MediaItem
import com.google.firebase.auth.FirebaseAuth
import com.rennerel.captions.R
import com.rennerel.captions.databinding.ExportVideoFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.utils.InternalFeedbackBottomSheet
import com.rennerel.captions.utils.workers.FeedbackUploadWorker
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/** Shows the exported video (argument "path") and lets the user save it to the device, share it or report it. */
@AndroidEntryPoint(BaseFragment::class)
class ExportVideoFragment : Hilt_ExportVideoFragment<ExportVideoFragmentBinding>() {

    /**
     * Empty when no "path" argument is given; every action below uses this file.
     */
    private val path by lazy { arguments?.getString("path").orEmpty() }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        ExportVideoFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        placeEvent("Export_view")
        binding.buttonSaveDraft.visibility = View.GONE
        binding.exoplayerView.player = videoPlayer
        videoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
        videoPlayer.prepare()
        binding.imageViewPlayPause.setOnClickListener {
            videoPlayer.playWhenReady = !videoPlayer.playWhenReady
            // The button shows as selected while playback is paused.
            it.isSelected = !videoPlayer.playWhenReady
        }
        binding.imageViewBack.setOnClickListener { navigator.goBack() }
        binding.buttonSaveToDevice.setOnClickListener { saveToDevice() }
        binding.buttonShareToOthers.setOnClickListener { shareVideo() }
        binding.imageViewReport.setOnClickListener { showReportSheet() }
    }

    private fun saveToDevice() {
        placeEvent("Export_save")
        // The texts change only inside the success callback.
        saveVideoToDevice(path) {
            placeEvent("Export_savesuccess")
            binding.textViewSavingVideo.text = getString(R.string.label_video_saved)
            binding.textViewDesc.text = getString(R.string.label_your_video_has_been_saved)
        }
    }

    private fun shareVideo() {
        placeEvent("Export_share")
        // The authority must match the FileProvider declared for the app, and the file must lie in
        // a path that provider exposes; otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(requireContext(), "com.rennerel.captions.provider", File(path))
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "video/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI without any storage permission of its
            // own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.label_share_video)))
    }

    // The comment and the exported video go to FeedbackUploadWorker, marked as sent from the export screen.
    private fun showReportSheet() {
        placeEvent("feedback_view")
        // Keeps the video paused while the sheet is open.
        videoPlayer.playWhenReady = false
        val sheet = InternalFeedbackBottomSheet()
        // Queued through WorkManager, so the upload is not tied to this screen. A signed-out user
        // sends an empty user id.
        sheet.setOnContinueBtnCallback { comment ->
            val request = OneTimeWorkRequestBuilder<FeedbackUploadWorker>().setInputData(
                workDataOf(
                    FeedbackUploadWorker.KEY_COMMENT to comment,
                    FeedbackUploadWorker.KEY_USER_ID to FirebaseAuth.getInstance().currentUser?.uid.orEmpty(),
                    FeedbackUploadWorker.KEY_TIMESTAMP to System.currentTimeMillis(),
                    FeedbackUploadWorker.KEY_MEDIA_PATH to path,
                    FeedbackUploadWorker.KEY_IS_VIDEO to true,
                    FeedbackUploadWorker.KEY_IS_EXPORT_SCREEN to true,
                    FeedbackUploadWorker.KEY_SHOULD_UPLOAD_MEDIA to true
                )
            ).build()
            WorkManager.getInstance(requireContext()).enqueue(request)
            Toast.makeText(requireContext(), R.string.thank_you_for_your_feedback, Toast.LENGTH_SHORT).show()
            sheet.dismiss()
        }
        sheet.show(childFragmentManager, "InternalFeedbackBottomSheet")
    }

    /**
     * The player is released with the fragment itself, not with its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release()
    }
}
