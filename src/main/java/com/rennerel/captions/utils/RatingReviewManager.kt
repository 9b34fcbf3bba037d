package com.rennerel.captions.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennerel.captions.databinding.FeedbackBottomSheetBinding
import com.rennerel.captions.session.Session

object RatingReviewManager {

    /** A prompt sheet: the answer goes to one of the two callbacks, and closing it otherwise answers nothing. */
    fun showRatingPromptDialog(
        fragment: Fragment, title: String, desc: String, image: Int,
        onPositiveClick: () -> Unit, onNegativeClick: () -> Unit
    ) {
        val binding = FeedbackBottomSheetBinding.inflate(fragment.layoutInflater)
        val dialog = BottomSheetDialog(fragment.requireContext())
        binding.textViewMainTitle.text = title
        binding.textViewDesc.text = desc
        binding.imageViewCenter.setImageResource(image)
        binding.buttonSure.setOnClickListener {
            dialog.dismiss()
            onPositiveClick()
        }
        binding.textViewMaybeLater.setOnClickListener {
            dialog.dismiss()
            onNegativeClick()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    fun rateApp(fragment: Fragment) = rateApp(fragment.requireContext())

    /** Opens the app's page in the store app, or in the browser when there is none. */
    fun rateApp(context: Context) {
        val id = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }
}

/** Whether the tags loaded at start turn the named prompt strategy on. */
fun checkStrategy(name: String, session: Session): Boolean =
    session.tags?.strategyManager?.get(name)?.enabled == true
