/*
 * The create sheet dismisses itself on each card tap. It then either opens TeleprompterFragment
 * through the injected navigator or shows ImportVideoBottomSheetFragment, and the
 * background-removal card also passes removeBg = true in that sheet's arguments. _binding lives
 * from onCreateView to onDestroyView, and reading binding outside that span throws.
 */
package com.rennerel.captions.ui.home.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.captions.databinding.BottomsheetCreateFragmentBinding
import com.rennerel.captions.ui.home.script.fragment.TeleprompterFragment
import com.rennerel.captions.ui.manageui.Navigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Home's create sheet: each card starts one way of making a video. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CreateBottomSheetFragment : Hilt_CreateBottomSheetFragment() {
    @Inject lateinit var navigator: Navigator

    private var _binding: BottomsheetCreateFragmentBinding? = null

    val binding: BottomsheetCreateFragmentBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomsheetCreateFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.teleprompter.setOnClickListener {
            // Dismissing first closes this sheet before the next screen appears.
            dismiss()
            navigator.load(TeleprompterFragment(), canBeBack = true)
        }
        binding.importVideo.setOnClickListener {
            dismiss()
            // Shown through parentFragmentManager, the manager this sheet itself lives in, so the
            // new sheet is not torn down with this one.
            ImportVideoBottomSheetFragment().show(parentFragmentManager, "ImportVideoBottomSheetFragment")
        }
        binding.aiBgRemove.setOnClickListener {
            dismiss()
            // ImportVideoBottomSheetFragment reads removeBg from its arguments and forwards it to
            // GenerateCaptionsFragment.
            ImportVideoBottomSheetFragment().apply { arguments = Bundle().apply { putBoolean("removeBg", true) } }
                .show(parentFragmentManager, "ImportVideoBottomSheetFragment")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view; binding must
        // not be read after this.
        _binding = null
    }
}
