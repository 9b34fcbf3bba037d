/*
 * Two buttons each dismiss the sheet and then call their own optional callback, onFloatingMode or
 * onVideoMode. Both callbacks are read at tap time, so they can be set any time before the tap.
 * While a callback is null, its button only closes the sheet.
 */
package com.rennerel.captions.ui.home.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.captions.databinding.ScriptOptionsBottomsheetFragmentBinding

/** How to record with a script: over other apps (floating mode) or with the camera (video mode). */
class ScriptOptionsBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: ScriptOptionsBottomsheetFragmentBinding? = null

    val binding: ScriptOptionsBottomsheetFragmentBinding
        get() = _binding!!

    var onFloatingMode: (() -> Unit)? = null
    var onVideoMode: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ScriptOptionsBottomsheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonFloatingMode.setOnClickListener {
            // Dismissing first lets the callback start the next screen after this sheet has
            // closed.
            dismiss()
            onFloatingMode?.invoke()
        }
        binding.buttonVideoMode.setOnClickListener {
            dismiss()
            onVideoMode?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view; binding must
        // not be read after this.
        _binding = null
    }
}
