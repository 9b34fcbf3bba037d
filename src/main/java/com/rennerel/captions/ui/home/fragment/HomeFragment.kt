/*
 * Shows the home screen: the session's drafts in a vertical list, or an empty state when there are
 * none, plus buttons that open the create sheet and the educational videos, feature wall, settings
 * and premium screens through the shared navigator. The list is rebuilt from session.draftData in
 * onResume and again whenever the hosting BaseActivity fires onClearFragment, so drafts changed by
 * screens above this one show up. The educational videos button follows the tags'
 * videoGuideVisible flag. Its first value comes from the session's cached tags, and later values
 * come from each one App.tagsLoaded emits.
 */
package com.rennerel.captions.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennerel.captions.databinding.HomeFragmentBinding
import com.rennerel.captions.di.App
import com.rennerel.captions.ui.base.BaseActivity
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.adapter.HomeDraftsAdapter
import com.rennerel.captions.ui.home.bottomsheet.CreateBottomSheetFragment
import com.rennerel.captions.ui.home.fragment.newPremium.NewPremiumPlanFragment
import com.rennerel.captions.ui.home.script.fragment.ScriptVideoPreviewFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<HomeFragmentBinding>() {

    /**
     * One adapter for the fragment's whole life. viewCreated attaches it to the list again each
     * time the view is recreated, and showDrafts feeds it.
     */
    private val draftsAdapter = HomeDraftsAdapter()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        HomeFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.recyclerViewData.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewData.adapter = draftsAdapter
        draftsAdapter.onClickItem = { media ->
            // A script draft opens its latest take in the script preview, a video draft the caption editor.
            val take = media.scriptData?.takes?.lastOrNull()
            if (take != null) navigator.load(ScriptVideoPreviewFragment(), bundle = Bundle().apply {
                putString("path", take.path)
                putParcelable("data", media.scriptData)
                putBoolean("home", true)
            }, isAddToBackStack = true)
            else navigator.load(AutoCaptionsFragment(), bundle = Bundle().apply { putParcelable("data", media) }, isAddToBackStack = true)
        }
        (activity as? BaseActivity)?.onClearFragment = { showDrafts() }
        binding.btnCreateHome.setOnClickListener {
            CreateBottomSheetFragment().show(childFragmentManager, "CreateBottomSheetFragment")
        }
        // This sets the starting state from the cached tags. Null tags hide the button, because
        // comparing null with true gives false.
        binding.imageViewEducationalVideos.isVisible = session.tags?.videoGuideVisible == true
        (requireActivity().application as App).tagsLoaded.observe(viewLifecycleOwner) {
            binding.imageViewEducationalVideos.isVisible = it.videoGuideVisible
        }
        binding.imageViewEducationalVideos.setOnClickListener { navigator.load(EduFragment(), isAddToBackStack = true) }
        binding.imageViewFeatureWall.setOnClickListener { navigator.load(FeatureWallFragment(), isAddToBackStack = true) }
        binding.imageViewSettings.setOnClickListener { navigator.load(SettingsFragment(), canBeBack = true) }
        binding.imageViewPremium.setOnClickListener {
            navigator.load(NewPremiumPlanFragment(), bundle = Bundle().apply { putString("PREMIUM_TAG", "home") }, isAddToBackStack = true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so drafts saved elsewhere appear without rebuilding
        // the view.
        showDrafts()
    }

    /** The drafts of the session, newest first, or the empty state when there are none. */
    private fun showDrafts() {
        // The reversal turns a stored list [A, B, C] into the order C, B, A. A null draftData or
        // list becomes an empty list.
        val drafts = session.draftData?.list.orEmpty().reversed()
        draftsAdapter.submit(drafts)
        // Exactly one of the empty state and the list is visible at a time.
        binding.emptyStateLayout.isVisible = drafts.isEmpty()
        binding.recyclerViewData.isVisible = drafts.isNotEmpty()
    }
}
