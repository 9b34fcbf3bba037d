/*
 * A bottom sheet that the user cannot dismiss, showing an image, a title, a description and a
 * progress bar for a long task. Each setter stores its value in a field and also writes it to the
 * binding when one exists. onCreateView then applies the stored values, so the setters work
 * whether they are called before or after the sheet is shown.
 */
package com.rennerel.captions.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.captions.databinding.ProgressLayoutBinding

/** A sheet that shows a long task running: an image, a title, a description and the progress. */
class ProgressBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every setter uses safe calls, so a
     * call outside that window only stores the value.
     */
    private var binding: ProgressLayoutBinding? = null
    private var image = 0
    private var title = ""
    private var description = ""

    fun setImage(res: Int) {
        image = res
        binding?.imageViewCenter?.setImageResource(res)
    }

    fun setTitle(text: String) {
        title = text
        binding?.textViewTitle?.text = text
    }

    fun setDescription(text: String) {
        description = text
        binding?.textViewDesc?.text = text
    }

    /** The task is done: the progress shows full. */
    fun stopProgress() {
        // Posted to the seek bar so it runs on the UI thread after pending work. binding is read
        // again inside the post, so a view destroyed in the meantime is skipped.
        binding?.seekBarProgress?.post { binding?.seekBarProgress?.let { it.progress = it.max } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and taps outside the sheet don't close it; the owner has to dismiss it.
        isCancelable = false
        val b = ProgressLayoutBinding.inflate(inflater, container, false)
        binding = b
        // 0 means no image was set, so the image from the layout is kept.
        if (image != 0) b.imageViewCenter.setImageResource(image)
        b.textViewTitle.text = title
        b.textViewDesc.text = description
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
