/*
 * Bottom sheet offering two export choices that reports the user's pick through the onClickBtn
 * callback. The dialog gets a dimmed, tap-to-dismiss backdrop, and the view is inflated into
 * binding. onViewCreated then attaches this fragment as the click listener for both buttons, so
 * onClick maps the tapped view back to a choice.
 */
package com.rennerel.captions.ui.home.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.captions.databinding.ExportVideoBottomsheetFragmentBinding
import com.rennerel.captions.utils.setTransparentBackground

class ExportVideoBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and read by initListeners and onClick. It stays null until the view
     * exists.
     */
    var binding: ExportVideoBottomsheetFragmentBinding? = null

    /**
     * Receives true for the default export button and false for the 1080p button. If it is null
     * when a button is tapped, the tap is ignored.
     */
    var onClickBtn : ((Boolean) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ExportVideoBottomsheetFragmentBinding.inflate(layoutInflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists, so the background change applies to the inflated sheet.
        setTransparentBackground(this)

        initListeners()
    }




    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Make sure dialog can be canceled by tapping outside (backdrop)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.let { window ->
            val dim = "#CC000000".toColorInt()

            // Dimmed backdrop around the sheet
            window.setBackgroundDrawable(dim.toDrawable())

            // Opaque system navigation bar color
            window.navigationBarColor = "#222225".toColorInt()
        }
        return dialog
    }


    private fun initListeners(){
        binding!!.apply {
            buttonExportInDefault.setOnClickListener(this@ExportVideoBottomSheetFragment)
            buttonExportIn1080P.setOnClickListener(this@ExportVideoBottomSheetFragment)
        }
    }


    override fun onClick(v: View) {
        // The view is compared with the bound buttons, and a view that matches neither does
        // nothing.
        when(v){
            binding?.buttonExportInDefault -> {
               onClickBtn?.invoke(true)
            }
            binding?.buttonExportIn1080P -> {
                onClickBtn?.invoke(false)
            }
        }
    }
}
