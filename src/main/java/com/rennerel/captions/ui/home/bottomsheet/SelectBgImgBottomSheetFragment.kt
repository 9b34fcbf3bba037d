/*
 * Lets the user pick one image from the system photo picker, shows a preview at once, then copies
 * the image into the app cache on an IO coroutine. Continue is enabled only after that copy
 * finishes. selectedImageFile is the shared state that drives this. It is set on the main thread
 * when a copy completes, and it is cleared by a new pick, Cancel, Continue or dismiss. copyJob
 * holds the running copy so that a new pick, Cancel or dismiss can stop it. Continue passes the
 * cached file to onImageChosen, and the receiver then owns that file.
 */
package com.rennerel.captions.ui.home.bottomsheet

import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.captions.R
import com.rennerel.captions.databinding.SelectBgImageBottomsheetBinding
import com.rennerel.captions.utils.setTransparentBackground

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectBgImgBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: SelectBgImageBottomsheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!

    /**
     * Receives the cache copy when Continue is tapped; this fragment keeps no reference to the
     * file afterwards.
     */
    var onImageChosen: ((File) -> Unit)? = null
    /**
     * Runs on every gallery tap, including taps that the guards below then ignore.
     */
    var onImagePickCallback: (() -> Unit)? = null
    private var copyJob: Job? = null
    /**
     * Non-null only while a finished cache copy is waiting for Continue.
     */
    private var selectedImageFile: File? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.apply {
            val scrimColor = Color.parseColor("#CC000000") // 80% black
            setBackgroundDrawable(ColorDrawable(scrimColor))
            navigationBarColor = Color.parseColor("#222225")
        }
        return dialog
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment starts. A
     * null uri means the picker was closed without a choice, and nothing changes.
     */
    private val pickImage =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
              showPickedImage(uri)
              // Disables Continue until the new copy lands.
              selectedImageFile = null
              updateContinueEnabled()
              // Cancellation is cooperative and the stream copy does not check it, so a cancelled
              // copy can still finish; the catch below deals with that case.
              copyJob?.cancel()
              copyJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                 // runCatching also catches CancellationException, which is why the failure branch
                 // tests for it.
                 val result = runCatching {
                      copyUriToCache(requireContext().applicationContext, uri, "bg_image")
                 }
                  result.onSuccess { file ->
                      try {
                          // On a cancelled job withContext throws CancellationException instead of
                          // running the block, so the finished file would be left orphaned without
                          // the catch.
                          withContext(Dispatchers.Main) {
                              selectedImageFile = file
                              updateContinueEnabled()
                          }
                      } catch (e: CancellationException) {
                          // The blocking copy ran on after a cancel; nothing will use this copy.
                          file.delete()
                          throw e
                      }
                  }
                  // A real failure hides the preview chip and restores the end icon. A
                  // cancellation returns quietly, because whoever cancelled has already reset the
                  // UI.
                  result.onFailure { error ->
                      if (error is CancellationException) return@launch
                      withContext(Dispatchers.Main) {
                          selectedImageFile = null
                          binding.selectedImageChip.isVisible = false
                          binding.iconEnd.isVisible = true
                          updateContinueEnabled()
                      }
                  }
                 }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = SelectBgImageBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground()
        binding.selectedImageChip.isVisible = false
        binding.iconEnd.isVisible = true
        updateContinueEnabled()

        binding.chooseFromGallery.setOnClickListener {
            onImagePickCallback?.invoke()

            // A held copy or a copy still in progress blocks reopening the picker; the user must
            // tap Cancel first.
            if (selectedImageFile != null) return@setOnClickListener
            if (copyJob?.isActive == true) return@setOnClickListener

            pickImage.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }

        binding.imageViewCancel.setOnClickListener {
            // Cancel stops a copy in progress, and the delete removes a copy that has already
            // finished.
            copyJob?.cancel()
            selectedImageFile?.let { file ->
                if (file.exists()) {
                    file.delete()
                }
            }
            selectedImageFile = null
            binding.selectedImageChip.isVisible = false
            binding.iconEnd.isVisible = true
            binding.selectedImageChip.isClickable = false
            binding.imageViewImage.isClickable = false
            updateContinueEnabled()
        }

        binding.btnContinue.setOnClickListener {
            // Continue only acts once a copy exists. The file is handed to onImageChosen and is
            // not deleted here or on dismiss.
            selectedImageFile?.let { file ->
                selectedImageFile = null
                // The field is cleared before the handoff, so the onDismiss that dismiss()
                // triggers finds null and leaves the handed-off file alone.
                onImageChosen?.invoke(file)
                dismiss()
            }
        }
    }

    /**
     * The preview loads straight from the picker uri, so it appears before the cache copy exists.
     * The empty listeners make the chip consume taps.
     */
    private fun showPickedImage(uri: Uri) {
        binding.selectedImageChip.isVisible = true
        binding.iconEnd.isVisible = false
        Glide.with(this)
            .load(uri)
            .centerCrop()
            .into(binding.imageViewImage)

        binding.selectedImageChip.isClickable = true
        binding.imageViewImage.isClickable = true
        binding.selectedImageChip.setOnClickListener {
            // No action on tap.
        }

        binding.imageViewImage.setOnClickListener {
            // No action on tap.
        }
    }

    /**
     * Derives the whole look of Continue from selectedImageFile. Enabled means the primary
     * background, bold font and white text; disabled means the plain background, regular font and
     * translucent white text. It needs a live view and context.
     */
    private fun updateContinueEnabled() {
        val enabled = selectedImageFile != null
        binding.btnContinue.isEnabled = enabled
        binding.btnContinue.isClickable = enabled
        binding.btnContinue.background = ContextCompat.getDrawable(
            requireContext(),
            if (enabled) R.drawable.bg_common_primary_btn else R.drawable.bg_common_btn
        )

        val fontRes = if (enabled) {
            R.font.dm_sans_bold
        } else {
            R.font.dm_sans_regular
        }
        binding.textViewContinue.typeface =
            ResourcesCompat.getFont(requireContext(), fontRes)

        val textColor = if (enabled) {
            ContextCompat.getColor(requireContext(), R.color.colorWhite)
        } else {
            "#8CFFFFFF".toColorInt()
        }
        binding.textViewContinue.setTextColor(textColor)
    }


    override fun onStart() {
        super.onStart()
        // Forces the sheet fully open each time it starts, instead of leaving it at its collapsed
        // peek height.
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops an unfinished copy when the sheet closes, and deletes a copy that Continue did
        // not take.
        copyJob?.cancel()
        selectedImageFile?.delete()
        selectedImageFile = null
    }

    override fun onDestroyView() {
        // Any binding access after this line throws.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Runs on the IO dispatcher and blocks while copying. Failures are thrown to the caller's
     * runCatching.
     */
    private fun copyUriToCache(context: Context, uri: Uri, baseName: String = "file"): File {
        val scheme = uri.scheme
        // File URIs and URIs with no scheme are returned as a File for their decoded path, with no
        // copy. A null path becomes an empty path.
        if (scheme.isNullOrEmpty() || scheme.equals(ContentResolver.SCHEME_FILE, true)) {
            return File(Uri.decode(uri.path ?: ""))
        }
        val resolver = context.contentResolver
        // Takes the display name from the first row. The name is null if the query returns null or
        // no rows.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
        // For "My Photo.jpeg", namePart is "My Photo", safeName is "My_Photo" and ext is "jpeg".
        // With no dot, namePart is the whole name and ext is "". An image/png MIME type then gives
        // "png"; otherwise "jpg" is used.
        val namePart = name?.substringBeforeLast('.', name) ?: baseName
        val safeName = namePart.replace(Regex("[^A-Za-z0-9._-]"), "_")
        var ext = name?.substringAfterLast('.', "")
        val mime = resolver.getType(uri)
        val fromMime = mime?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        if (ext.isNullOrBlank()) ext = if (fromMime.isNullOrBlank()) "jpg" else fromMime
        // The millisecond suffix keeps repeated picks of the same name from reusing one cache
        // path.
        val out = File(
            context.cacheDir,
            "${safeName}_${System.currentTimeMillis()}.${ext}"
        )
        // A null input stream raises IllegalStateException through error(), which reaches the
        // picker callback's failure branch.
        resolver.openInputStream(uri)?.use { input ->
            out.outputStream().use { output -> input.copyTo(output) }
        } ?: error("Unable to open input stream for $uri")
        return out
    }
}
