/*
 * A bottom sheet fragment with a feedback text box and a send button. The caller stores two
 * callbacks through the setters before showing the sheet. Send trims the text and passes it on
 * only when something is left; the sheet does not close itself. The callbacks are plain fields, so
 * a fragment the system recreates has none.
 */
package com.rennerel.captions.utils

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.captions.databinding.FeedbackBottomsheetFragmentBinding

/** A comment form for reporting a video; send hands the typed comment to the caller. */
class InternalFeedbackBottomSheet : BottomSheetDialogFragment() {

    private var onDismiss: (() -> Unit)? = null
    private var onContinue: ((String) -> Unit)? = null

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismiss = callback
    }

    fun setOnContinueBtnCallback(callback: (String) -> Unit) {
        onContinue = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FeedbackBottomsheetFragmentBinding.inflate(inflater, container, false)
        binding.btnSend.setOnClickListener {
            // A null text becomes empty, and blank input such as "   " trims to "" and is not
            // sent.
            val comment = binding.feedbackEditText.text?.toString().orEmpty().trim()
            if (comment.isNotEmpty()) onContinue?.invoke(comment)
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
