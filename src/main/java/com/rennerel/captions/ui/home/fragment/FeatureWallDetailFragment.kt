/*
 * Shows one feature-wall entry by id, with its localized title and description, status and vote
 * count from Firestore and whether the current user has voted, and lets the user toggle that vote.
 * loadAll starts two independent loads: the user's votes through FeatureWallVoteManager, and the
 * feature document through a one-time server read plus a snapshot listener. Each load sets its own
 * flag and calls tryRenderInitial, which shows the content only once both flags are true. All
 * rendering reads the current* fields. A vote toggle changes those fields optimistically, then
 * either replaces them with the server result or rolls them back.
 */
package com.rennerel.captions.ui.home.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Source
import com.rennerel.captions.R
import com.rennerel.captions.databinding.FeatureWallDetailFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.utils.AppUtils
import com.rennerel.captions.utils.FeatureWallVoteManager
import com.rennerel.captions.utils.isInternetConnected
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class FeatureWallDetailFragment :
    Hilt_FeatureWallDetailFragment<FeatureWallDetailFragmentBinding>() {

    private val db: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }

    /**
     * Stays empty until viewCreated reads the argument; a blank id sends the user back, so every
     * later load can assume a non-blank id.
     */
    private var featureId: String = ""

    /**
     * These fields hold the state that renderAll draws; snapshots and vote results write them and
     * never touch the views directly.
     */
    private var currentVoted: Boolean = false
    private var currentVoteCount: Int = 0
    private var currentStatus: String = "PLANNED"
    private var currentTitle: String = ""
    private var currentDesc: String = ""

    /**
     * True while a toggle request is in flight; it blocks further clicks and keeps both vote
     * controls disabled in renderVoteOnly.
     */
    private var voteLoading: Boolean = false

    /**
     * The snapshot listener handle; it is removed before a new one is made and in onDestroyView,
     * so callbacks stop with the view.
     */
    private var reg: ListenerRegistration? = null

    /**
     * Both flags gate the first render and vote clicks; the feature flag is set on the read's
     * failure path too, so a failed read still ends the loading state.
     */
    private var featureLoaded = false
    private var votesLoaded = false

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FeatureWallDetailFragmentBinding =
        FeatureWallDetailFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        setToolBar()
        placeEvent("featurewall_feature_view")
        // A missing argument becomes "" through orEmpty and takes the blank-id exit.
        featureId = arguments?.getString(ARG_FEATURE_ID).orEmpty()
        if (featureId.isBlank()) {
            navigator.goBack()
            return
        }

        // Content stays hidden and voting disabled until tryRenderInitial sees both loads
        // finished.
        showLoading(true)
        setVoteEnabled(false)

        // no internet at start -> show dialog, stop loading
        val ctx = context
        // When offline at start, neither the click wiring nor the loads run, so the vote controls
        // stay disabled.
        if (ctx == null || !ctx.isInternetConnected()) {
            showLoading(false)
            showNoInternetDialogOther()
            return
        }

        wireVoteClick()
        loadAll()
    }

    override fun onBackActionPerform(): Boolean {
        placeEvent("featurewall_feature_back")
        return super.onBackActionPerform()
    }

    private fun setToolBar() {
        binding.imageViewBack.setOnClickListener {
            navigator.goBack()
        }
    }


    /**
     * Only called after a successful toggle, so the parent receives the server's voted flag and
     * count under "req_vote_changed".
     */
    private fun publishVoteResult() {
        parentFragmentManager.setFragmentResult(
            "req_vote_changed",
            bundleOf(
                "id" to featureId,
                "voted" to currentVoted,
                "voteCount" to currentVoteCount
            )
        )
    }

    // ------------------ loading / content ------------------

    private fun showLoading(show: Boolean) {
        if (show) {
            binding.contentRoot.visibility = View.GONE
            binding.shimmer.visibility = View.VISIBLE
            binding.shimmer.startShimmer()
        } else {
            binding.shimmer.stopShimmer()
            binding.shimmer.visibility = View.GONE
            binding.contentRoot.visibility = View.VISIBLE
        }
    }

    private fun setVoteEnabled(enabled: Boolean) {
        binding.btnUpvote.isEnabled = enabled
        binding.votePill.isEnabled = enabled
    }

    /**
     * Whichever load finishes second does the render; if votes finish first nothing happens until
     * the feature read completes.
     */
    private fun tryRenderInitial() {
        if (featureLoaded && votesLoaded) {
            renderAll()
            showLoading(false)
            setVoteEnabled(true)
        }
    }

    // ------------------ data load ------------------

    private fun loadAll() {
        // Flags are reset before either load starts, so a stale true cannot trigger an early
        // render.
        featureLoaded = false
        votesLoaded = false

        loadVotes()
        listenFeature()
    }

    /**
     * Uses the first configured locale's language, lowercased with Locale.ROOT to match the map
     * keys.
     */
    private fun currentLang(): String =
        resources.configuration.locales[0]
            .language
            .lowercase(Locale.ROOT)

    /**
     * Reads the field as a language-to-text map and picks current language, then the fallback,
     * then any non-blank string, else "". For example {"de":"","en":"Dark mode"} on a German
     * device gives "Dark mode"; a field that is not a map gives "".
     */
    private fun DocumentSnapshot.localizedField(field: String, fallback: String = "en"): String {
        val map = get(field) as? Map<*, *> ?: return ""
        return (map[currentLang()] as? String)?.takeIf { it.isNotBlank() }
            ?: (map[fallback] as? String)?.takeIf { it.isNotBlank() }
            ?: map.values.firstOrNull { it is String && it.isNotBlank() } as? String
            ?: ""
    }

    private fun loadVotes() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Without a context the coroutine ends without setting votesLoaded.
            val ctx = context ?: return@launch

            // Offline counts as loaded, with currentVoted left unchanged.
            if (!ctx.isInternetConnected()) {
                votesLoaded = true
                tryRenderInitial()
                return@launch
            }

            // Any failure makes getOrNull return null, so currentVoted becomes false.
            val myVotesRes = runCatching { FeatureWallVoteManager.getMyVotes(ctx) }
            currentVoted = myVotesRes.getOrNull()?.contains(featureId) == true

            votesLoaded = true
            tryRenderInitial()
        }
    }

    private fun listenFeature() {
        // Drops any earlier listener so repeated calls do not stack registrations.
        reg?.remove()
        reg = null

        val ref = db.collection("FeatureWall").document(featureId)

        // Initial SERVER once. An answer that comes after the view is gone is dropped.
        ref.get(Source.SERVER)
            .addOnSuccessListener { doc ->
                if (view == null) return@addOnSuccessListener
                applyFeatureDoc(doc)
                featureLoaded = true
                tryRenderInitial()
            }
            .addOnFailureListener {
                // A failure still marks the feature as loaded; when offline the dialog is shown,
                // otherwise a toast appears and the screen closes.
                if (view == null) return@addOnFailureListener
                featureLoaded = true
                tryRenderInitial()

                val ctx = context ?: return@addOnFailureListener
                if (!ctx.isInternetConnected()) {
                    showLoading(false)
                    showNoInternetDialogOther()
                } else {
                    safeToast(getString(R.string.label_something_went_wrong))
                    navigator.goBack()
                }
            }

        // Realtime server updates
        reg = ref.addSnapshotListener(MetadataChanges.INCLUDE) { doc, e ->
            if (e != null || doc == null) return@addSnapshotListener

            // ignore cache-only updates
            if (doc.metadata.isFromCache) return@addSnapshotListener

            // Snapshots refresh the fields but render only after votes are known; before that,
            // tryRenderInitial does the first render.
            applyFeatureDoc(doc)
            if (votesLoaded) renderAll()
        }
    }

    private fun applyFeatureDoc(d: DocumentSnapshot) {
        currentTitle = d.localizedField("title")
        currentDesc = d.localizedField("description")
        currentStatus = d.getString("status") ?: "PLANNED"

        // voteCount may be stored as an integer or a floating value; the Long is tried first, a
        // Double is truncated, and a missing field counts as 0.
        currentVoteCount = (d.getLong("voteCount")
            ?: d.getDouble("voteCount")?.toLong()
            ?: 0L).toInt()
    }

    // ------------------ vote action ------------------

    private fun wireVoteClick() {
        // One listener serves both the button and the pill, so both follow the same guards.
        val click = View.OnClickListener {
            if (voteLoading) return@OnClickListener
            val ctx = context ?: return@OnClickListener

            placeEvent("featurewall_feature_upvote")


            // When offline no optimistic change is made; the user only gets the toast and dialog.
            if (!ctx.isInternetConnected()) {
                safeToast(getString(R.string.no_internet_connection))
                showNoInternetDialogOther() // show no internet
                return@OnClickListener
            }

            // only vote when loaded
            if (!featureLoaded || !votesLoaded) return@OnClickListener

            // Reached only with both loads done and no request pending.
            toggleVote()
        }

        binding.btnUpvote.setOnClickListener(click)
        binding.votePill.setOnClickListener(click)
    }

    private fun toggleVote() {
        val ctx = context ?: return

        val prevVoted = currentVoted
        val prevCount = currentVoteCount
        // For example, voted with 5 votes gives delta -1 and shows 4; unvoted with 5 shows 6. The
        // count is kept at 0 or more.
        val delta = if (prevVoted) -1 else 1

        // Set before the optimistic render so renderVoteOnly already shows progress and disables
        // the controls.
        voteLoading = true

        // instant optimistic UI
        currentVoted = !prevVoted
        currentVoteCount = (prevCount + delta).coerceAtLeast(0)
        renderAll()

        viewLifecycleOwner.lifecycleScope.launch {
            val result = runCatching { FeatureWallVoteManager.toggleVote(ctx, featureId) }
            val success = result.isSuccess

            // The server's voted flag and count replace the optimistic values, which may differ if
            // others voted meanwhile.
            result.onSuccess {
                currentVoted = it.voted
                currentVoteCount = it.voteCount
            }.onFailure {
                // rollback
                currentVoted = prevVoted
                currentVoteCount = prevCount

                // show no internet only if actually offline
                val c = context ?: return@onFailure
                // The toast shows on every failure; the no-internet dialog appears only when the
                // device is actually offline.
                safeToast(getString(R.string.vote_failed_try_again))
                if (!c.isInternetConnected()) {
                    showNoInternetDialogOther()
                }
            }

            // Clearing the flag and re-rendering hides the progress and enables the controls
            // again.
            voteLoading = false
            renderAll()

            // let the parent know about the changed vote
            if (success) publishVoteResult()

        }


    }

    /**
     * Redraws every field from the current state, so it can be called after any change.
     */
    private fun renderAll() {
        binding.tvTitle.text = currentTitle
        binding.tvDesc.text = currentDesc
        binding.tvVotes.text = currentVoteCount.toString()
        applyStatusUi(currentStatus)
        renderVoteOnly()
    }

    private fun renderVoteOnly() {
        binding.btnUpvote.isSelected = currentVoted
        binding.btnUpvote.text = if (currentVoted) getString(R.string.upvoted) else getString(R.string.upvote)

        binding.btnUpvote.setIconResource(
            if (currentVoted) R.drawable.arrow_upvoted else R.drawable.upvote_icon
        )

        binding.votePill.setBackgroundResource(
            if (currentVoted) R.drawable.bg_vote_pill_voted else R.drawable.bg_vote_pill
        )

        binding.btnUpvote.setTextColor(if (currentVoted) 0xFF8271FA.toInt() else 0xFFFFFFFF.toInt())

        // While a request runs, this overrides setVoteEnabled and keeps both controls disabled.
        binding.progressVote.visibility = if (voteLoading) View.VISIBLE else View.GONE

        binding.btnUpvote.isEnabled = !voteLoading
        binding.votePill.isEnabled = !voteLoading
    }

    // ------------------ status UI ------------------

    private fun applyStatusUi(status: String) {
        // AppUtils.map turns the status string into the label, text colour and dot background used
        // here; it needs an attached context.
        val ui = AppUtils.map(requireContext(), status)
        binding.tvStatus.text = ui.label
        binding.tvStatus.setTextColor(ui.textColor)
        binding.vStatusDot.setBackgroundResource(ui.dotBgRes)
    }


    /**
     * A detached fragment skips the toast.
     */
    private fun safeToast(msg: String) {
        val ctx = context ?: return
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        // The listener is removed before the view goes away so no snapshot writes to a destroyed
        // binding.
        reg?.remove()
        reg = null
        super.onDestroyView()
    }

    companion object {
        /**
         * This key is read in viewCreated to get the feature id.
         */
        const val ARG_FEATURE_ID = "featureId"
    }
}
