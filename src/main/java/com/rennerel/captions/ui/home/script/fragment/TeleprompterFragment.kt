/*
 * A screen where the user types a script and chooses how to record with it. A non-blank script
 * opens an options sheet. Floating mode starts an overlay service once the draw-over-apps
 * permission is granted, sending the user to the system setting through a dialog when it is
 * missing. Video mode creates a file, hands its FileProvider URI to the system camera, and, when a
 * take is saved, opens the preview with the file's path and the script. takePath is the state
 * shared between the camera launch and its result callback.
 */
package com.rennerel.captions.ui.home.script.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.rennerel.captions.R
import com.rennerel.captions.data.response.ChatGptTurboResponse
import com.rennerel.captions.data.response.Choice
import com.rennerel.captions.data.response.Message
import com.rennerel.captions.databinding.PermissionsDialogBinding
import com.rennerel.captions.databinding.TelepromptFragmentBinding
import com.rennerel.captions.floatingviews.TPromptFloatingWindow
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.bottomsheet.ScriptOptionsBottomSheetFragment
import com.rennerel.captions.utils.createFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/** The teleprompter: the user types or pastes a script, then records with it. */
@AndroidEntryPoint(BaseFragment::class)
class TeleprompterFragment : Hilt_TeleprompterFragment<TelepromptFragmentBinding>() {

    /** Back from the system's overlay setting: the floating window starts if it was allowed. */
    private val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Settings.canDrawOverlays(requireContext())) startFloatingWindow()
        }

    /**
     * Set just before the camera is launched and read when it returns; it stays "" until the first
     * video take.
     */
    private var takePath = ""

    /** The system camera writes the take into takePath; a finished take opens its preview with the script. */
    private val videoCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.CaptureVideo()) { taken ->
            if (taken) navigator.load(ScriptVideoPreviewFragment(), false, Bundle().apply {
                // Positional load arguments: isReplace false and isAddToBackStack true, so the
                // preview is added on top and back returns here.
                putString("path", takePath)
                // The typed script is wrapped as a single assistant Message in one Choice, so it
                // travels under "data" as a ChatGptTurboResponse.
                putParcelable("data", ChatGptTurboResponse(choices = arrayListOf(Choice(Message("assistant", script())))))
            }, true)
        }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        TelepromptFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.imageViewBack.setOnClickListener { navigator.goBack() }
        binding.buttonRecordVideo.setOnClickListener {
            // A blank or whitespace-only script shows a message and opens no sheet.
            if (script().isBlank()) {
                showMessage(getString(R.string.please_enter_your_script))
                return@setOnClickListener
            }
            // The sheet only reports the chosen mode; this fragment's two callbacks do the work.
            ScriptOptionsBottomSheetFragment().also {
                // Without the overlay permission, the dialog leads to the setting, and the
                // launcher's callback starts the window if it was granted there.
                it.onFloatingMode = {
                    if (Settings.canDrawOverlays(requireContext())) startFloatingWindow() else showPermissionDialog()
                }
                // The camera writes to the content URI made from takePath, so the provider
                // authority must match the one declared for this app.
                it.onVideoMode = {
                    takePath = createFile("Take", ".mp4", requireContext())
                    videoCaptureLauncher.launch(
                        FileProvider.getUriForFile(requireContext(), "com.rennerel.captions.provider", File(takePath))
                    )
                }
            }.show(childFragmentManager, "ScriptOptionsBottomSheetFragment")
        }
    }

    /**
     * A null Editable gives "", so callers never see null.
     */
    private fun script() = binding.editTextScriptText.text?.toString().orEmpty()

    /** CHANGE_VIEW shows both the close and the settings button on the window. */
    private fun startFloatingWindow() {
        // The service receives the script text as it is at this moment; later edits are not sent.
        requireContext().startService(
            Intent(requireContext(), TPromptFloatingWindow::class.java)
                .putExtra("TEXT", script())
                .putExtra("CHANGE_VIEW", true)
        )
    }

    /**
     * "No" only closes the dialog. "Yes" closes it and opens this package's overlay permission
     * screen.
     */
    private fun showPermissionDialog() {
        val dialogBinding = PermissionsDialogBinding.inflate(layoutInflater)
        Dialog(requireContext(), R.style.dialog).apply {
            setContentView(dialogBinding.root)
            dialogBinding.textViewNo.setOnClickListener { dismiss() }
            dialogBinding.textViewYes.setOnClickListener {
                dismiss()
                // Launched through overlayPermissionLauncher so that the return from the settings
                // screen is handled in that launcher's callback.
                overlayPermissionLauncher.launch(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireContext().packageName))
                )
            }
            show()
        }
    }
}
