/*
 * Six buttons map to the six PostPlatform values, and a tap stores that platform and marks only
 * its button as selected. Continue passes the stored platform to the callback set through
 * setOnPlatformConfirmed. It does nothing until a platform has been picked or while no callback is
 * set. The sheet never dismisses itself.
 */
package com.rennerel.captions.ui.home.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.captions.databinding.PostPrepBottomsheetBinding
import com.rennerel.captions.ui.home.data.PostPlatform

/** Picks the platform post prep writes for; continue hands it to the caller. */
class PostPrepAiBottomSheetFragment : BottomSheetDialogFragment() {

    private var onPlatformConfirmed: ((PostPlatform) -> Unit)? = null
    /**
     * Stays null until the first platform tap.
     */
    private var selected: PostPlatform? = null

    fun setOnPlatformConfirmed(callback: (PostPlatform) -> Unit) {
        onPlatformConfirmed = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PostPrepBottomsheetBinding.inflate(inflater, container, false)
        val buttons = with(binding) {
            mapOf(btnYoutube to PostPlatform.YOUTUBE, btnInstagram to PostPlatform.INSTAGRAM, btnTiktok to PostPlatform.TIKTOK,
                btnFacebook to PostPlatform.FACEBOOK, btnLinkedin to PostPlatform.LINKEDIN, btnTwitter to PostPlatform.TWITTER)
        }
        buttons.forEach { (button, platform) ->
            button.setOnClickListener {
                selected = platform
                // Every button is visited so the previously chosen one is unselected and exactly
                // one stays selected.
                buttons.keys.forEach { it.isSelected = it == button }
            }
        }
        binding.btnContinuePostPrep.setOnClickListener { selected?.let { onPlatformConfirmed?.invoke(it) } }
        return binding.root
    }
}
