/*
 * Builds social post text for one platform from transcribed captions. On the first view it joins
 * every caption sentence into one newline-separated transcript and asks AIViewModel.generatePost
 * for variations, with shimmer placeholders running until the answer arrives. The answer, success
 * or failure, comes back through postPrepLiveData. A success stores the list in variations and
 * shows the entry at variationIndex, which the two variation tabs change. The copy buttons read
 * the shown variation, so they do nothing before a result exists.
 */
package com.rennerel.captions.ui.home.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.facebook.shimmer.ShimmerFrameLayout
import com.rennerel.captions.R
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph
import com.rennerel.captions.databinding.PostPrepFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.data.PostPlatform
import com.rennerel.captions.ui.home.data.PostVariation
import com.rennerel.captions.ui.viewmodel.AIViewModel
import com.rennerel.captions.utils.Analytics.PostPrepAnalytics
import com.rennerel.captions.utils.Analytics.PostPrepAnalytics.CopyField
import dagger.hilt.android.AndroidEntryPoint

/** Title, description and hashtags for a platform, written from the captions in two variations. */
@AndroidEntryPoint(BaseFragment::class)
class PostPrepFragment : Hilt_PostPrepFragment<PostPrepFragmentBinding>() {

    companion object {
        /**
         * The platform is stored by its enum name so that valueOf can read it back. The captions
         * go in as a parcelable list.
         */
        fun newInstance(captions: ArrayList<Paragraph>, platform: PostPlatform, selectedLanguage: String) =
            PostPrepFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("captions", captions)
                    putString("platform", platform.name)
                    putString("language", selectedLanguage)
                }
            }
    }

    private val aiViewModel: AIViewModel by viewModels()
    /**
     * Needs the "platform" argument that newInstance sets; without it the !! throws on first
     * access.
     */
    private val platform by lazy { PostPlatform.valueOf(requireArguments().getString("platform")!!) }
    /**
     * Uses "en" when no language was passed.
     */
    private val language by lazy { requireArguments().getString("language") ?: "en" }
    private val isPremium get() = appPreferences.getBoolean("isPremium")
    /**
     * Both this and isPremium are read again on each access, so the request and the analytics use
     * the premium flag as it is at that moment. With no session tags, orEmpty gives an empty name.
     */
    private val modelName get() = session.tags?.let { if (isPremium) it.premiumModelName else it.freeModelName }.orEmpty()
    private var variations: List<PostVariation> = emptyList()
    /**
     * This field outlives a recreated view, so the tab chosen before is shown again when the
     * observer replays the result.
     */
    private var variationIndex = 0

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        PostPrepFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() = with(binding) {
        // Removes this fragment with a transaction on the parent manager instead of going through
        // the navigator.
        imageViewBack.setOnClickListener { parentFragmentManager.beginTransaction().remove(this@PostPrepFragment).commit() }
        // Only the first character is upper-cased, so a value "abc" reads "Abc".
        tvSubtitle.text = getString(R.string.post_prep_for, platform.value.replaceFirstChar { it.uppercase() })
        // showVariation ignores a tab that has no variation behind it.
        tvVariation1.setOnClickListener { showVariation(0) }
        tvVariation2.setOnClickListener { showVariation(1) }
        ivCopyTitleTitle.setOnClickListener { copy(CopyField.TITLE) { it.title } }
        ivCopyTitleDescription.setOnClickListener { copy(CopyField.DESCRIPTION) { it.description } }
        ivCopyTitleHashtags.setOnClickListener { copy(CopyField.HASHTAGS) { it.hashtags.joinToString(" ") } }

        // The shimmer stops for either outcome. A failure with no message shows the throwable's
        // string instead.
        aiViewModel.postPrepLiveData.observe(viewLifecycleOwner) { result ->
            loading(false)
            result.onSuccess {
                variations = it
                showVariation(variationIndex)
            }.onFailure { showMessage(it.message ?: it.toString()) }
        }
        // Only the first view creation sends a request. The view model is scoped to this fragment,
        // so after a view is recreated the observer above receives the stored result instead.
        if (aiViewModel.postPrepLiveData.value == null) {
            loading(true)
            @Suppress("DEPRECATION")
            val captions = requireArguments().getParcelableArrayList<Paragraph>("captions").orEmpty()
            // Example: paragraphs holding sentences ["Hi.", "Bye."] and ["Next."] give the three
            // lines Hi., Bye., Next.
            aiViewModel.generatePost(
                captions.flatMap { it.sentences }.joinToString("\n") { it.text }, platform, language, modelName, isPremium
            )
        }
    }

    private fun loading(show: Boolean) = with(binding) {
        // Only the animation starts or stops here; the visibility of these views is not changed.
        listOf(shimmerTitle, shimmerDescription, shimmerHashtags).forEach { s: ShimmerFrameLayout ->
            if (show) s.startShimmer() else s.stopShimmer()
        }
    }

    private fun showVariation(index: Int) = with(binding) {
        // An index with no variation leaves the screen and variationIndex unchanged. This happens
        // before any result arrives, or when the result has fewer entries than the index needs.
        val post = variations.getOrNull(index) ?: return@with
        variationIndex = index
        // Position drives the styling: index 0 marks the first tab and dot, index 1 the second,
        // and the other is dimmed to half alpha.
        listOf(tvVariation1, tvVariation2).forEachIndexed { i, v -> v.alpha = if (i == index) 1f else 0.5f }
        listOf(indicatorVariation1, indicatorVariation2).forEachIndexed { i, v ->
            v.setBackgroundResource(if (i == index) R.drawable.dot_selected else R.drawable.dot_unselected)
        }
        tvGeneratedTitleTitle.text = post.title
        tvGeneratedTitleDescription.text = post.description
        tvGeneratedTitleHashtags.text = post.hashtags.joinToString(" ")
    }

    /** Puts the shown variation's [field] on the clipboard and counts the copy. */
    private fun copy(field: CopyField, text: (PostVariation) -> String) {
        // Nothing is copied or logged until variations exist.
        val post = variations.getOrNull(variationIndex) ?: return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the field's enum name, for example TITLE.
        clipboard.setPrimaryClip(ClipData.newPlainText(field.name, text(post)))
        // Logs the index of the variation that was copied, 0 or 1.
        PostPrepAnalytics.logCopy(platform, modelName, language, isPremium, variationIndex, field)
        showMessage(getString(R.string.label_copied))
    }
}
