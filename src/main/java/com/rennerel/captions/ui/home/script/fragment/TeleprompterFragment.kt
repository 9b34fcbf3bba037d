package com.rennerel.captions.ui.home.script.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.rennerel.captions.R
import com.rennerel.captions.databinding.PermissionsDialogBinding
import com.rennerel.captions.databinding.TelepromptFragmentBinding
import com.rennerel.captions.floatingviews.TPromptFloatingWindow
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.bottomsheet.ScriptOptionsBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

/** The teleprompter: the user types or pastes a script, then records with it. */
@AndroidEntryPoint(BaseFragment::class)
class TeleprompterFragment : Hilt_TeleprompterFragment<TelepromptFragmentBinding>() {

    /** Back from the system's overlay setting: the floating window starts if it was allowed. */
    private val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Settings.canDrawOverlays(requireContext())) startFloatingWindow()
        }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        TelepromptFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.imageViewBack.setOnClickListener { navigator.goBack() }
        binding.buttonRecordVideo.setOnClickListener {
            if (script().isBlank()) {
                showMessage(getString(R.string.please_enter_your_script))
                return@setOnClickListener
            }
            ScriptOptionsBottomSheetFragment().also {
                it.onFloatingMode = {
                    if (Settings.canDrawOverlays(requireContext())) startFloatingWindow() else showPermissionDialog()
                }
            }.show(childFragmentManager, "ScriptOptionsBottomSheetFragment")
        }
    }

    private fun script() = binding.editTextScriptText.text?.toString().orEmpty()

    /** CHANGE_VIEW shows both the close and the settings button on the window. */
    private fun startFloatingWindow() {
        requireContext().startService(
            Intent(requireContext(), TPromptFloatingWindow::class.java)
                .putExtra("TEXT", script())
                .putExtra("CHANGE_VIEW", true)
        )
    }

    private fun showPermissionDialog() {
        val dialogBinding = PermissionsDialogBinding.inflate(layoutInflater)
        Dialog(requireContext(), R.style.dialog).apply {
            setContentView(dialogBinding.root)
            dialogBinding.textViewNo.setOnClickListener { dismiss() }
            dialogBinding.textViewYes.setOnClickListener {
                dismiss()
                overlayPermissionLauncher.launch(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireContext().packageName))
                )
            }
            show()
        }
    }
}
