/*
 * Opens the system photo picker limited to videos. A returned video is copied into a new cache
 * file, the sheet closes, and the navigator opens GenerateCaptionsFragment with the file path and
 * this sheet's removeBg flag. pickVideo is registered as a property, during construction, because
 * activity-result launchers must be registered before the fragment is started.
 */
package com.rennerel.captions.ui.home.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.captions.databinding.BottomsheetImportVideoFragmentBinding
import com.rennerel.captions.ui.home.fragment.GenerateCaptionsFragment
import com.rennerel.captions.ui.manageui.Navigator
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/** The create sheet's import: a video picked from the gallery opens in GenerateCaptionsFragment. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ImportVideoBottomSheetFragment : Hilt_ImportVideoBottomSheetFragment() {
    @Inject lateinit var navigator: Navigator

    private var _binding: BottomsheetImportVideoFragmentBinding? = null

    val binding: BottomsheetImportVideoFragmentBinding
        get() = _binding!!

    /** The picked video is copied into the cache, where FFmpeg and the player read it as a file. */
    private val pickVideo = registerForActivityResult(PickVisualMedia()) { uri ->
        uri ?: return@registerForActivityResult
        // The current time in milliseconds makes each import's file name distinct. The .mp4 suffix
        // is fixed whatever format was picked.
        val file = File(requireContext().cacheDir, "import_${System.currentTimeMillis()}.mp4")
        // use closes both streams, also when the copy throws.
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        dismiss()
        navigator.load(GenerateCaptionsFragment(), bundle = Bundle().apply {
            putString("path", file.path)
            // Missing arguments or a missing key give false.
            putBoolean("removeBg", arguments?.getBoolean("removeBg") == true)
        }, canBeBack = true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomsheetImportVideoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.importVideoFromGallery.setOnClickListener {
            // A cancelled pick returns a null uri, which the callback above ignores.
            pickVideo.launch(PickVisualMediaRequest(PickVisualMedia.VideoOnly))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
