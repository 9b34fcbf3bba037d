package com.rennerel.captions.ui.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.rennerel.captions.R
import com.rennerel.captions.data.response.SpeechToTextResponse
import com.rennerel.captions.databinding.AutoCaptionsFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.adapter.AutoCaptionsBottomOptionsAdapter
import com.rennerel.captions.ui.home.bottomsheet.PostPrepAiBottomSheetFragment
import com.rennerel.captions.ui.home.data.AutoCaptionsBottomOptions
import com.rennerel.captions.utils.GridSpacingDecoration
import com.rennerel.captions.utils.RatingReviewManager
import com.rennerel.captions.utils.applyTextAlignment
import com.rennerel.captions.utils.checkStrategy
import com.rennerel.captions.utils.setFontFamily
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AutoCaptionsFragment : BaseFragment<AutoCaptionsFragmentBinding>(R.layout.auto_captions_fragment),
    View.OnClickListener {

    private var lastClickTime = 0L

    internal var anyOtherScreenOpened = false


    private var ratingJob: Job? = null

    private lateinit var bottomOptionsAdapter: AutoCaptionsBottomOptionsAdapter

    internal var tempSentenceList: ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences>? = null

    private fun setupBottomOptionsRv() {
        bottomOptionsAdapter = AutoCaptionsBottomOptionsAdapter { option ->
            when (option.id) {
                "editCaption" -> {
                    placeEvent("Edit_editcaption")
                    anyOtherScreenOpened = true
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // A tap less than 1000 ms after the last accepted one is ignored.
                    // elapsedRealtime keeps counting through wall-clock changes, so the gap stays
                    // reliable. The flag above is still set on an ignored tap.
                    if (elapsedRealtime - lastClickTime >= 1000) {
                        lastClickTime = elapsedRealtime

                        navigator.load(
                            EditCaptionsPreviewFragment().apply {
                                setOnEditCaptions(this@AutoCaptionsFragment.editCaptionsCallback())
                            },
                            addToBackStack = false,
                            bundle = Bundle().apply {
                                // Throws if data is null, so this option must only be reachable
                                // once data is loaded.
                                putParcelable("data", data!!)
                                putParcelableArrayList("data_list", tempSentenceList)
                                // A missing surface view sends 0 for both size keys rather than
                                // leaving them out.
                                putInt("WIDTH", binding.exoplayerView.videoSurfaceView?.width ?: 0)
                                putInt("HEIGHT", binding.exoplayerView.videoSurfaceView?.height ?: 0)
                            },
                            isLeft = true,
                            isRight = true
                        )

                        // Playback is stopped only after the load call. Clearing the subtitle text
                        // keeps a stale caption from staying on screen.
                        binding.imageViewPlayPause.isSelected = true
                        stopTask()
                        videoPlayer.playWhenReady = false
                        binding.textViewSubtitles.text = ""
                    }
                }

                "editStyle" -> {
                    placeEvent("Edit_style")
                    anyOtherScreenOpened = true
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    if (elapsedRealtime - lastClickTime >= 1000) {
                        lastClickTime = elapsedRealtime
                        navigator.load(
                            EditStyleFragment().apply {
                                setOnEditStyle(this@AutoCaptionsFragment.editStyleCallback())
                            },
                            addToBackStack = false,
                            bundle = Bundle().apply {
                                // This is assigned before data goes into the bundle, so the style
                                // screen gets the current sentences on data as well as under
                                // "data_list".
                                data?.finalSentenceList = tempSentenceList
                                putParcelable("data", data!!)
                                putParcelableArrayList("data_list", tempSentenceList)
                            },
                            isLeft = true
                        )

                        binding.imageViewPlayPause.isSelected = true
                        stopTask()
                        videoPlayer.playWhenReady = false
                        binding.textViewSubtitles.text = ""
                    }
                }

                "postPrep" -> {
                    placeEvent("Edit_postprep")
                    anyOtherScreenOpened = true

                    // Unlike the other options, this only pauses when the player is playing.
                    if (videoPlayer.isPlaying) {
                        videoPlayer.playWhenReady = false
                        binding.imageViewPlayPause.isSelected = true
                        stopTask()
                    }

                    // Runs in the fragment's lifecycleScope, not the view's, so it is cancelled
                    // only when the fragment is destroyed.
                    lifecycleScope.launch { postPrepLaunchBlock() }
                }


            }
        }

        binding.bottomRvOptions.apply {
            // Three columns, matching the three options and the span count given to the spacing
            // decoration.
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            addItemDecoration(
                GridSpacingDecoration(3, resources.getDimensionPixelSize(R.dimen.dp_12))
            )
            adapter = bottomOptionsAdapter
        }

        bottomOptionsAdapter.submitList(buildBottomOptions())
    }

    internal fun openPostPrepSheet() {
        placeEvent("postprep_view")
        val sheet = PostPrepAiBottomSheetFragment()
        sheet.setOnPlatformConfirmed { platform ->
            placeEvent("postprep_${platform.value}_countine")
            // Mark as seen — remove "New" badge
            if (!appPreferences.getBoolean("post_prep_new_seen")) {
                appPreferences.putBoolean("post_prep_new_seen", true)
                bottomOptionsAdapter.submitList(buildBottomOptions())
            }
            if (videoPlayer.isPlaying) {
                videoPlayer.playWhenReady = false
                binding.imageViewPlayPause.isSelected = true
                stopTask()

            }
            val paragraphs = data?.paragraphList ?: arrayListOf()
            val hasText = paragraphs.isNotEmpty()
            // With no paragraphs the sheet stays open and only a toast is shown.
            if (!hasText) {
                Toast.makeText(
                    sheet.requireContext(),
                    "Error",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnPlatformConfirmed
            }
            sheet.dismiss()

            val postPrepFragment = PostPrepFragment.newInstance(
                captions = paragraphs,
                platform = platform,
                selectedLanguage = data?.detectedLanguage ?: "en"
            )

            navigator.load(
                postPrepFragment,
                addToBackStack = false,
                isLeft = true
            )

        }
        sheet.show(childFragmentManager, "PostPrepAiBottomSheetFragment")
    }



    private fun buildBottomOptions(): List<AutoCaptionsBottomOptions> {
        // Read on every rebuild, so the badge follows the stored preference.
        val showNew = !appPreferences.getBoolean("post_prep_new_seen")
        return listOf(
           AutoCaptionsBottomOptions("editCaption",  getString(R.string.label_edit_captions), R.drawable.cc),
            AutoCaptionsBottomOptions("editStyle",  getString(R.string.edit_styles), R.drawable.aa),
            AutoCaptionsBottomOptions("postPrep",  getString(R.string.post_prep_ai), R.drawable.magic_pen, showNew)
        )
    }

    private fun setInitData() {
        binding.imageViewPlayPause.isSelected = true
        data?.let { data ->

            binding.textViewSubtitles.apply {
                setFontFamily(this, data.fontFamily)
                // Color.parseColor throws IllegalArgumentException for an unparseable colour
                // string.
                setTextColor(Color.parseColor(data.textColor))
                textSize = data.textSize
                applyTextAlignment(this, data.textAlignment)
            }
        }
    }


    private fun showRatingsAndOthersLogic() {
        // Cancelling first leaves at most one pending prompt. The view-lifecycle scope also drops
        // it if the view is destroyed within the 4 s delay.
        ratingJob?.cancel()
        ratingJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(4000)
            // With this review version, no prompt is shown at all.
            if (session.getTags()?.reviewVersion == "3.1") return@launch

            // s5R1 is checked first. If it qualifies but the odd-count check below fails, the s1R1
            // and s2R2 branches are still skipped.
            if (!appPreferences.getBoolean("PREVIEW_RATINGS_OPENED") &&
                !appPreferences.getBoolean("RATED_ONCE") &&
                !appPreferences.getBoolean("s5r1_rated") &&
                checkStrategy("s5R1", session)
            ) {
                // Shows only on odd counts, for example 1 or 3 but not 2, and only in the
                // generation flow. This branch never sets PREVIEW_RATINGS_OPENED.
                if (appPreferences.getInt("s5r1TriggeredCount") % 2 == 1
                    && fromGenerationFlow
                ) {
                    RatingReviewManager.showRatingPromptDialog(
                        context = this@AutoCaptionsFragment,
                        title = getString(R.string.label_enjoying_captions_app),
                        desc = getString(R.string.love_your_captions_support_us_with_a_quick_5_star_rating),
                        image = R.drawable.p_one,
                        onPositiveClick = ratingPositiveCallback(),
                        onNegativeClick = ratingNegativeCallback()
                    )
                }
            } else if (!appPreferences.getBoolean("PREVIEW_RATINGS_OPENED") &&
                !appPreferences.getBoolean("RATED_ONCE") &&
                checkStrategy("s1R1", session)
            ) {
                showRatingsS1()
                // Setting this flag makes both later branches fail on future calls.
                appPreferences.putBoolean("PREVIEW_RATINGS_OPENED", true)
            } else if (!appPreferences.getBoolean("PREVIEW_RATINGS_OPENED") &&
                !appPreferences.getBoolean("RATED_ONCE") &&
                checkStrategy("s2R2", session)
            ) {
                showFeedBackDialogS2()
                appPreferences.putBoolean("PREVIEW_RATINGS_OPENED", true)
            }
        }
    }

}
