/*
 * Collects a text comment and, if it is not empty, enqueues a one-time FeedbackUploadWorker with
 * the comment, the signed-in Firebase user's uid and the current time in milliseconds. It then
 * thanks the user and closes. The work is handed to WorkManager, so the upload is not tied to this
 * sheet's lifetime.
 */
package com.rennerel.captions.ui.home.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.rennerel.captions.R
import com.rennerel.captions.databinding.FeedbackBottomsheetFragmentBinding
import com.rennerel.captions.utils.workers.FeedbackUploadWorker

/** A text feedback form: Send hands the comment to FeedbackUploadWorker, which stores it. */
class FeedbackBottomsheetFragment : BottomSheetDialogFragment() {

    private var _binding: FeedbackBottomsheetFragmentBinding? = null

    private val binding: FeedbackBottomsheetFragmentBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FeedbackBottomsheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = getString(R.string.label_feedback)
        binding.tvDescription.text = getString(R.string.label_feedback_description)
        binding.btnSend.setOnClickListener {
            // Null text and whitespace-only text both end up as an empty string, and the tap then
            // does nothing.
            val comment = binding.feedbackEditText.text?.toString()?.trim().orEmpty()
            if (comment.isEmpty()) return@setOnClickListener
            val request = OneTimeWorkRequestBuilder<FeedbackUploadWorker>().setInputData(
                workDataOf(
                    FeedbackUploadWorker.KEY_COMMENT to comment,
                    FeedbackUploadWorker.KEY_USER_ID to FirebaseAuth.getInstance().currentUser?.uid.orEmpty(),
                    FeedbackUploadWorker.KEY_TIMESTAMP to System.currentTimeMillis()
                )
            ).build()
            // enqueue returns at once; the toast and dismiss neither wait for the upload nor learn
            // its result.
            WorkManager.getInstance(requireContext()).enqueue(request)
            Toast.makeText(requireContext(), R.string.thank_you_for_your_feedback, Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view.
        _binding = null
    }
}
