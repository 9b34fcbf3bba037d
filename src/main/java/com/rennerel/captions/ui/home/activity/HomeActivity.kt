/*
 * Shows the home screen, or sends the user to AuthenticationActivity while the showOnboarding
 * preference is true or unset. onCreate checks that preference before any fragment is loaded, so a
 * user who still needs onboarding never gets HomeFragment. The public inRatings builds one of two
 * prompts, a bottom sheet or an alert dialog, from the same title, description and five star
 * views. Both prompts pass the tapped star's number to onRated, which alone decides between the
 * store review and a thank-you toast.
 */
package com.rennerel.captions.ui.home.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennerel.captions.R
import com.rennerel.captions.databinding.HomeActivityBinding
import com.rennerel.captions.databinding.RatingPOneDialogBinding
import com.rennerel.captions.databinding.RatingPTwoBottomsheetBinding
import com.rennerel.captions.ui.auth.activity.AuthenticationActivity
import com.rennerel.captions.ui.base.BaseActivity
import com.rennerel.captions.ui.home.fragment.HomeFragment
import com.rennerel.captions.utils.RatingReviewManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity() {

    private lateinit var binding: HomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first start (no value yet) and a start after clearUser show the onboarding instead.
        if (appPreferences.getBoolean("showOnboarding", true)) {
            loadActivity(AuthenticationActivity(), isFinishAll = true)
            // Returning here skips loading HomeFragment in this activity.
            return
        }
        // Only a fresh start loads the fragment. After a configuration change the fragment manager
        // restores the existing fragment, and loading again would add another HomeFragment over
        // it.
        if (savedInstanceState == null) load(HomeFragment(), isReplace = true)
    }

    override fun findFragmentPlaceHolder(): Int = R.id.placeHolder

    override fun createViewBinding(): View {
        // binding is assigned only here, so it must not be read before this method has run.
        binding = HomeActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    /** The s1R1 prompt: five stars (a sheet when the tags' reviewStrategy is 2); four or five open the store review. */
    fun inRatings() {
        val title = getString(R.string.label_enjoying_captions_app)
        val desc = getString(R.string.love_your_captions_support_us_with_a_quick_5_star_rating)
        // A null tags value or any reviewStrategy other than 2 falls through to the dialog.
        if (session.tags?.reviewStrategy == 2) {
            val sheetBinding = RatingPTwoBottomsheetBinding.inflate(layoutInflater)
            val sheet = BottomSheetDialog(this).apply { setContentView(sheetBinding.root) }
            sheetBinding.titleText.text = title
            sheetBinding.tvDescription.text = desc
            // i is 0-based, so rateOne gives 1 and rateFive gives 5. The sheet is dismissed before
            // onRated, so the review screen or toast that follows is not left behind it.
            with(sheetBinding) { listOf(rateOne, rateTwo, rateThree, rateFour, rateFive) }.forEachIndexed { i, star ->
                star.setOnClickListener { sheet.dismiss(); onRated(i + 1) }
            }
            sheet.show()
        } else {
            val dialogBinding = RatingPOneDialogBinding.inflate(layoutInflater)
            val dialog = MaterialAlertDialogBuilder(this, R.style.dialog).setView(dialogBinding.root).create()
            dialogBinding.textViewTitle.text = title
            dialogBinding.textViewDesc.text = desc
            dialogBinding.imageViewCenter.setImageResource(R.drawable.p_one)
            with(dialogBinding) { listOf(star1, star2, star3, star4, star5) }.forEachIndexed { i, star ->
                star.setOnClickListener { dialog.dismiss(); onRated(i + 1) }
            }
            dialog.show()
        }
    }

    private fun onRated(stars: Int) {
        // Example: the fourth star gives stars = 4, which saves RATED_ONCE and then calls rateApp.
        // Three stars or fewer only show a toast and leave RATED_ONCE untouched.
        if (stars >= 4) {
            appPreferences.putBoolean("RATED_ONCE", true)
            RatingReviewManager.rateApp(this)
        } else {
            Toast.makeText(this, R.string.thank_you_for_your_feedback, Toast.LENGTH_SHORT).show()
        }
    }
}
