package com.rennerel.captions.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.captions.R
import com.rennerel.captions.databinding.CommonDialogBinding
import com.rennerel.captions.ui.home.data.StatusUi

object AppUtils {

    /** A feature request's status as shown: label, text colour and dot; unknown ones show as planned. */
    fun map(context: Context, status: String): StatusUi {
        val (label, color, dot) = when (status) {
            "IN_PROGRESS" -> Triple(R.string.status_in_progress, R.color.status_in_progress, R.drawable.bg_status_in_progress)
            "DONE" -> Triple(R.string.status_done, R.color.status_done, R.drawable.bg_status_done)
            else -> Triple(R.string.status_planned, R.color.status_planned, R.drawable.bg_status_planned)
        }
        return StatusUi(context.getString(label), ContextCompat.getColor(context, color), dot)
    }

    /** "hi-IN" or "hi_IN" gives "hi"; a blank or null tag gives null. */
    fun getPrimaryLanguage(languageTag: String?): String? =
        languageTag?.substringBefore('-')?.substringBefore('_')?.trim()?.lowercase()?.ifBlank { null }

    /** The caption font a language's script needs, when the chosen font cannot draw it. */
    fun fontForCode(code: String): String? = when (code) {
        "hi", "mr", "ne", "sa" -> "krdev_bold.ttf"
        else -> null
    }

    /** Where a bundled caption font lies in the assets. */
    fun mapFontNameToResourceId(fontName: String): String = "fonts/$fontName"

    /** A title, a message and yes/no; with btnText, one button of that text that answers yes. */
    fun showConfirmationDialog(
        title: Int, message: Int, onYes: () -> Unit, onNo: () -> Unit, context: Context,
        btnText: Int? = null, cancelable: Boolean = false
    ): Dialog {
        val binding = CommonDialogBinding.inflate(LayoutInflater.from(context))
        return Dialog(context).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(cancelable)
            binding.textViewTitleC.setText(title)
            binding.tvSubtitleC.setText(message)
            binding.btnRow.isVisible = btnText == null
            binding.singleBtn.isVisible = btnText != null
            btnText?.let { binding.singleBtnTxt.setText(it) }
            binding.llYesC.setOnClickListener { dismiss(); onYes() }
            binding.singleBtn.setOnClickListener { dismiss(); onYes() }
            binding.llNoC.setOnClickListener { dismiss(); onNo() }
            show()
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Once the sheet shows, clears its container's own background so the sheet layout's background shows through. */
fun BottomSheetDialogFragment.setTransparentBackground(fragment: BottomSheetDialogFragment = this) {
    fragment.dialog?.setOnShowListener { dialog ->
        (dialog as Dialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }
}
