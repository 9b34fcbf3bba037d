/*
 * Lists the feature requests in the Firestore "FeatureWall" collection and marks the ones this
 * user voted for. Tapping one opens FeatureWallDetailFragment on the back stack. A
 * "req_vote_changed" fragment result updates that row's vote flag and count. Without internet a
 * dialog is shown and nothing loads; otherwise a shimmer stays up until both the user's votes and
 * the documents are in.
 */
package com.rennerel.captions.ui.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.rennerel.captions.R
import com.rennerel.captions.databinding.FeatureWallFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.adapter.FeatureWallAdapter
import com.rennerel.captions.ui.home.data.FeatureWallItem
import com.rennerel.captions.utils.FeatureWallVoteManager
import com.rennerel.captions.utils.isInternetConnected
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

@AndroidEntryPoint(BaseFragment::class)
class FeatureWallFragment : Hilt_FeatureWallFragment<FeatureWallFragmentBinding>() {

    /**
     * Built with the fragment; a row click passes the feature's id to the detail screen.
     */
    private val adapter = FeatureWallAdapter { feature ->
        navigator.load(
            FeatureWallDetailFragment(),
            bundle = bundleOf(FeatureWallDetailFragment.ARG_FEATURE_ID to feature.id),
            isAddToBackStack = true
        )
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FeatureWallFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        placeEvent("featurewall_view")
        binding.imageViewBack.setOnClickListener { navigator.goBack() }
        binding.rvFeatures.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFeatures.adapter = adapter
        // Registered before the connectivity check and bound to the view lifecycle, so results are
        // handled only while the view exists.
        parentFragmentManager.setFragmentResultListener("req_vote_changed", viewLifecycleOwner) { _, result ->
            adapter.updateVote(result.getString("id").orEmpty(), result.getBoolean("voted"), result.getInt("voteCount"))
        }
        if (!requireContext().isInternetConnected()) {
            showNoInternetDialogOther()
            return
        }
        loadFeatures()
    }

    /** The feature requests with the user's own votes marked; shimmer until both are in. */
    private fun loadFeatures() {
        showLoading(true)
        viewLifecycleOwner.lifecycleScope.launch {
            val ctx = requireContext()
            // A failure here is not fatal: the list still shows, with no rows marked as voted.
            val voted = runCatching { FeatureWallVoteManager.getMyVotes(ctx) }.getOrDefault(emptySet())
            // Source.SERVER skips the local cache, so being offline fails rather than showing
            // stale data. A failure shows a message and leaves an empty list.
            val docs = runCatching {
                FirebaseFirestore.getInstance().collection("FeatureWall").get(Source.SERVER).await().documents
            }.getOrElse {
                showMessage(getString(R.string.label_something_went_wrong))
                emptyList()
            }
            // A missing status falls back to PLANNED and a missing voteCount to 0.
            adapter.submit(docs.map { d ->
                FeatureWallItem(
                    id = d.id,
                    title = d.localized("title"),
                    description = d.localized("description"),
                    status = d.getString("status") ?: "PLANNED",
                    voteCount = (d.getLong("voteCount") ?: 0L).toInt(),
                    voted = d.id in voted
                )
            })
            // Runs on failure too, so the shimmer always ends.
            showLoading(false)
        }
    }

    private fun showLoading(show: Boolean) {
        binding.shimmer.isVisible = show
        binding.rvFeatures.isVisible = !show
        if (show) binding.shimmer.startShimmer() else binding.shimmer.stopShimmer()
    }

    /** The text in the device's language, else English. */
    private fun DocumentSnapshot.localized(field: String): String {
        // The field must be a map from language code to text; anything else gives an empty string.
        // For example, with device language "de" and a blank "de" entry, the "en" text is used; if
        // "en" is missing as well, the result is empty.
        val map = get(field) as? Map<*, *> ?: return ""
        // Takes the first locale of the current configuration.
        val lang = resources.configuration.locales[0].language
        return (map[lang] as? String)?.takeIf { it.isNotBlank() } ?: map["en"] as? String ?: ""
    }
}
