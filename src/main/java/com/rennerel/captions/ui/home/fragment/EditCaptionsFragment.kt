/*
 * Edits one caption's text. The field starts with the "text" argument. Done passes the trimmed
 * text to the callback set through setOnEditCaption and then removes the fragment. Back and the
 * back action remove it without calling anything.
 */
package com.rennerel.captions.ui.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennerel.captions.databinding.EditCaptionsFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** One caption's text ("text"): done hands the new text back through setOnEditCaption. */
@AndroidEntryPoint(BaseFragment::class)
class EditCaptionsFragment : Hilt_EditCaptionsFragment<EditCaptionsFragmentBinding>() {

    /**
     * Null until setOnEditCaption is called; done then only closes.
     */
    private var onEditCaption: ((String) -> Unit)? = null

    fun setOnEditCaption(callback: (String) -> Unit) {
        onEditCaption = callback
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        EditCaptionsFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.editTextText.setText(arguments?.getString("text"))
        binding.imageViewDelete.setOnClickListener { binding.editTextText.setText("") }
        binding.imageViewBack.setOnClickListener { close() }
        binding.imageViewNext.setOnClickListener {
            // Trimmed, so a text of only spaces arrives as an empty string.
            onEditCaption?.invoke(binding.editTextText.text.toString().trim())
            close()
        }
    }

    override fun onBackActionPerform(): Boolean {
        close()
        return false
    }

    /**
     * Removes only this fragment through the parent fragment manager, so whatever screen lies
     * below stays as it was.
     */
    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
