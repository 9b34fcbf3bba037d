/*
 * Drives a screen for choosing one of six caption position presets: a horizontally snapping list
 * of preset names plus a preview where one text view per preset is shown and the rest are hidden.
 * A preset is picked by tapping it, by letting a scroll settle on it, or at start from the
 * "PRESETS" argument. Each pick updates the adapter's selection and crossfades the preview through
 * setTextView. The apply button passes the adapter's selected text to onClickApply and goes back;
 * the back button passes an empty string. previousSelectedPosition is set by the startup coroutine
 * and read by the scroll listener, so a settle on an already handled position is skipped.
 */
package com.rennerel.captions.ui.home.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.R
import com.rennerel.captions.databinding.PresetsMainFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.adapter.PresetsTextAdapter
import com.rennerel.captions.ui.home.data.PresetsTextData
import com.rennerel.captions.utils.hide
import com.rennerel.captions.utils.show
import kotlinx.coroutines.delay
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class PresetsMainFragment : Hilt_PresetsMainFragment<PresetsMainFragmentBinding>() {

    /**
     * The container and attachToRoot parameters are ignored; the binding is inflated from the
     * fragment's own layoutInflater with no parent.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): PresetsMainFragmentBinding = PresetsMainFragmentBinding.inflate(layoutInflater)

    private val textAdapter by lazy {
        PresetsTextAdapter()
    }

    /**
     * Set by whoever opens this screen; while it is null, neither button reports anything, though
     * both still navigate back.
     */
    var onClickApply: ((String) -> Unit)? = null
    /**
     * Read once, on first use, from the "PRESETS" argument string.
     */
    private val selectedPreset by lazy { arguments?.getString("PRESETS") ?: "" }
    /**
     * -1 means no position has been recorded yet, so the first settle on any real position counts
     * as new.
     */
    private var previousSelectedPosition: Int = -1

    override fun viewCreated() {
        setRecyclerAdapter()

        // Worked example: a 1080px wide screen and dp_70 resolving to 210px give 540 - 210 = 330px
        // of padding on each side.
        val halfScreenWidth: Int = resources.displayMetrics.widthPixels / 2
        val dp70 = resources.getDimensionPixelSize(R.dimen.dp_70)
        val sidePadding = halfScreenWidth - dp70
        binding.recyclerView.setPadding(sidePadding, 0, sidePadding, 0)

        binding.buttonApplyToVideo.setOnClickListener {
            // The applied text comes from the adapter's current selection, not from
            // selectedPreset, so taps and scrolls change what is applied.
            onClickApply?.invoke(textAdapter.list[textAdapter.selectedPosition].text)
            navigator.goBack()
        }
        // The preview matches the incoming preset at once, while the adapter's own selection is
        // set later by the coroutine in setRecyclerAdapter.
        setTextView(selectedPreset)

        binding.imageViewBack.setOnClickListener {
            onClickApply?.invoke("")
            navigator.goBack()
        }
    }

    private fun setRecyclerAdapter() {

        // The snap helper makes each fling end with one item centred, which the idle-state
        // listener below relies on.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
        // Preset Text
        textAdapter.addData(addTextList())
        binding.recyclerView.adapter = textAdapter

        // Tapping the already selected item does nothing; any other item is selected, previewed
        // and scrolled to the centre. When that scroll goes idle, the listener sees the position
        // already selected and skips it.
        textAdapter.onClick = { data, i ->
            if (i != textAdapter.selectedPosition) {
                textAdapter.setSelected(i)
                setTextView(textAdapter.list[i].text)
                binding.recyclerView.layoutManager?.smoothScrollToPosition(
                    binding.recyclerView,
                    RecyclerView.State(),
                    i
                )
            }
        }


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        val centerX: Int = binding.recyclerView.width / 2
                        // Once scrolling settles, the snap helper has centred an item, so the
                        // child under the horizontal midpoint is taken as the new selection.
                        // findChildViewUnder takes the list's own coordinates: its middle row.
                        val centralView: View? = binding.recyclerView.findChildViewUnder(
                            centerX.toFloat(),
                            binding.recyclerView.height / 2f
                        )
                        // If no child lies under the midpoint, the !! throws; the catch below only
                        // logs it, and the selection stays as it was.
                        val position: Int = binding.recyclerView.getChildAdapterPosition(centralView!!)

                        // Example: previous 2, selected 2, and the list settles on 4, so 4 is
                        // recorded, selected and previewed. A later settle on 4 again, or any
                        // settle while the fragment is not visible, changes nothing.
                        if (isVisible && previousSelectedPosition != position && position != textAdapter.selectedPosition) {
                            previousSelectedPosition = position
                            textAdapter.setSelected(position)
                            setTextView(textAdapter.list[position].text)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        })

        // Runs in the fragment's lifecycleScope, so it is cancelled with the fragment's lifecycle.
        // The selection is made by preset text, and its position is recorded so a later settle on
        // that same item is ignored; the scroll to it waits 100 ms.
        lifecycleScope.launch {
            textAdapter.setSelected(selectedPreset)
            previousSelectedPosition = textAdapter.selectedPosition
            delay(100)
            binding.recyclerView.layoutManager?.smoothScrollToPosition(
                binding.recyclerView,
                RecyclerView.State(),
                textAdapter.selectedPosition
            )
        }

    }


    /**
     * The order fixes the adapter positions 0 to 5 used by every selection path above.
     */
    private fun addTextList(): ArrayList<PresetsTextData> {
        val list = ArrayList<PresetsTextData>()
        list.add(PresetsTextData("MIDDLE UPPER"))
        list.add(PresetsTextData("MIDDLE CENTER"))
        list.add(PresetsTextData("MIDDLE LOWER", true))
        list.add(PresetsTextData("START UPPER"))
        list.add(PresetsTextData("START CENTER"))
        list.add(PresetsTextData("START LOWER"))
        return list
    }

    /**
     * Each branch shows the view for its preset and hands the other five to crossfadeTextViews to
     * hide. Only exact matches of the six preset strings do anything; any other string leaves the
     * preview unchanged.
     */
    private fun setTextView(s: String) {
        when (s) {
            "MIDDLE LOWER" -> {
                val hideList = ArrayList<AppCompatTextView>()
                hideList.add(binding.textViewStartBottom)
                hideList.add(binding.textViewStartCenter)
                hideList.add(binding.textViewStartTop)
                hideList.add(binding.textViewMiddleTop)
                hideList.add(binding.textViewMiddleCenter)
                crossfadeTextViews(binding.textViewMiddleBottom, hideList)
            }

            "START LOWER" ->{
                val hideList = ArrayList<AppCompatTextView>()
                hideList.add(binding.textViewStartCenter)
                hideList.add(binding.textViewStartTop)
                hideList.add(binding.textViewMiddleTop)
                hideList.add(binding.textViewMiddleCenter)
                hideList.add(binding.textViewMiddleBottom)
                crossfadeTextViews(binding.textViewStartBottom, hideList)
            }

            "MIDDLE CENTER" -> {
                val hideList = ArrayList<AppCompatTextView>()
                hideList.add(binding.textViewMiddleBottom)
                hideList.add(binding.textViewStartBottom)
                hideList.add(binding.textViewStartCenter)
                hideList.add(binding.textViewStartTop)
                hideList.add(binding.textViewMiddleTop)
                crossfadeTextViews(binding.textViewMiddleCenter, hideList)
            }

            "START CENTER" -> {
                val hideList = ArrayList<AppCompatTextView>()
                hideList.add(binding.textViewStartBottom)
                hideList.add(binding.textViewStartTop)
                hideList.add(binding.textViewMiddleTop)
                hideList.add(binding.textViewMiddleCenter)
                hideList.add(binding.textViewMiddleBottom)
                crossfadeTextViews(binding.textViewStartCenter, hideList)
            }

            "MIDDLE UPPER" -> {
                val hideList = ArrayList<AppCompatTextView>()
                hideList.add(binding.textViewMiddleBottom)
                hideList.add(binding.textViewMiddleCenter)
                hideList.add(binding.textViewStartBottom)
                hideList.add(binding.textViewStartCenter)
                hideList.add(binding.textViewStartTop)
                crossfadeTextViews(binding.textViewMiddleTop, hideList)
            }
            "START UPPER" -> {
                val hideList = ArrayList<AppCompatTextView>()
                hideList.add(binding.textViewStartBottom)
                hideList.add(binding.textViewStartCenter)
                hideList.add(binding.textViewMiddleTop)
                hideList.add(binding.textViewMiddleCenter)
                hideList.add(binding.textViewMiddleBottom)
                crossfadeTextViews(binding.textViewStartTop, hideList)
            }
        }
    }

    /**
     * Returns the last view in the list that is VISIBLE, or null if none is.
     */
    fun getVisibleTextView(textViewsToHide: ArrayList<AppCompatTextView>): AppCompatTextView? {
        var visibleTextView: AppCompatTextView? = null
        for (currentTextView in textViewsToHide) {
            if (currentTextView.visibility == View.VISIBLE) {
                visibleTextView = currentTextView
            }
        }
        return visibleTextView
    }

    /**
     * Fades out the currently visible view for 500 ms, then hides it and fades textViewToShow in
     * from zero for another 500 ms, about one second in all.
     */
    private fun crossfadeTextViews(
        textViewToShow: AppCompatTextView,
        textViewsToHide: ArrayList<AppCompatTextView>,
    ) {
        // A fade still running from the last pick is stopped, so its end action cannot hide
        // textViewToShow or show another view after this pick.
        textViewsToHide.forEach { it.animate().cancel() }
        // Cancelling both sides first means a rapid second pick takes over from the first, rather
        // than racing its end action.
        textViewToShow.animate().cancel()
        val textViewToHide =
            getVisibleTextView(textViewsToHide)
        // If none of the other views is visible, textViewToShow is already the one shown; it
        // fades back in if a stopped fade left it dimmed.
        if (textViewToHide != null) {
            // Only the one view returned by getVisibleTextView is faded; the swap to
            // textViewToShow happens in the end action, after the fade-out completes.
            textViewToHide.animate()
                .alpha(0f)
                .withEndAction {
                    textViewToHide.hide()
                    textViewToShow.alpha = 0f
                    textViewToShow.show()
                    textViewToShow.animate().alpha(1f).setDuration(500)
                }.setDuration(500)
        } else {
            // Brings alpha back to 1 even if an earlier cancelled fade left this view partly
            // transparent.
            textViewToShow.animate().alpha(1f).setDuration(500)
        }
    }
}
