/*
 * Shows a bottom sheet for picking a background color. It offers a horizontal row of rings built
 * from a fallback color list, followed by a final picker ring that hands off to an external color
 * picker through a callback. The host sets initialSelectedHex, recentColors and the callbacks
 * before the view is created. onViewCreated then normalizes the initial hex, builds the rings, and
 * either preselects the matching ring or marks the picker ring as a custom choice.
 * selectedColorHex is the shared state read by Continue, the picker and onDismiss. The host can
 * hide the sheet around the external picker and report its result through onColorPickedFromPicker.
 */
package com.rennerel.captions.ui.home.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.captions.R
import com.rennerel.captions.colorpicker.data.RecentColorsData
import com.rennerel.captions.databinding.SelectBgColorBottomsheetBinding
import com.rennerel.captions.utils.DataUtils
import com.rennerel.captions.utils.setTransparentBackground

class SelectBgBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: SelectBgColorBottomsheetBinding? = null

    private val binding: SelectBgColorBottomsheetBinding
        get() = _binding!!

    /**
     * Read only once, in onViewCreated, so it must be set before the view is created.
     */
    var initialSelectedHex: String? = null
    var onColorChosen: ((String) -> Unit)? = null
    var onDismissWithSelection: ((String?) -> Unit)? = null
    /**
     * Receives a copy of recentColors, so the receiver cannot change this fragment's list through
     * it.
     */
    var onOpenColorPicker: ((currentHex: String, recentColors: ArrayList<RecentColorsData>) -> Unit)? = null
    var recentColors: ArrayList<RecentColorsData> = arrayListOf()
    var onUpdateRecentColors: ((updatedColor: RecentColorsData) -> Unit)? = null

    // Row One
    private lateinit var ringsRowOne: MutableList<LinearLayout>
    /**
     * Parallel to ringsRowOne: inner swatch views in the same order, with the picker ring's swatch
     * last.
     */
    private lateinit var ringViewsRowOne: MutableList<View>
    private lateinit var ringColorsRowOne: ArrayList<String>
    /**
     * -1 means no ring is selected; ringsRowOne.lastIndex means a custom color came from the
     * picker.
     */
    private var selectedRingIndex = -1
    /**
     * Empty means nothing is chosen, which disables Continue and reports null on dismiss.
     */
    private var selectedColorHex: String = ""

    /**
     * Lets reShowSheet show only a dialog that temporarilyHideSheet hid, and do nothing otherwise.
     */
    private var hiddenForPicker = false
    fun temporarilyHideSheet() {
        hiddenForPicker = true
        dialog?.hide()
    }

    fun reShowSheet() {
        if (hiddenForPicker) {
            hiddenForPicker = false
            dialog?.show()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#CC000000")))
            navigationBarColor = Color.parseColor("#222225")
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SelectBgColorBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground()

        // Normalized so matching works, e.g. "ff0000" becomes "#FF0000".
        initialSelectedHex?.let { selectedColorHex = safeHex(it) }

        setupRingData()
        updateContinueEnabled()

        binding.btnContinue.setOnClickListener {
            // If nothing is selected, falls back to the first ring's color, or white if the list
            // is empty.
            val chosen = selectedColorHex.ifBlank {
                ringColorsRowOne.firstOrNull()?.let { safeHex(it) } ?: "#FFFFFF"
            }
            onColorChosen?.invoke(chosen)
            // dismiss triggers onDismiss, so onDismissWithSelection also fires after
            // onColorChosen.
            dismiss()
        }
    }

    private fun setupRingData() {
        // Fallback color at position i maps to ring i; the picker ring is appended after them at
        // index size.
        ringColorsRowOne = DataUtils.getFallbackColorList()

        binding.ringContainer.removeAllViews()
        ringViewsRowOne = mutableListOf()
        ringsRowOne = mutableListOf()

        for (i in ringColorsRowOne.indices) {
            val layout = LinearLayout(requireContext())
            val layoutParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The first ring gets a start margin and every ring except the last generated one gets
            // an end margin.
            if (i == 0) layoutParam.marginStart =
                layout.resources.getDimensionPixelSize(R.dimen.dp_16)
            if (i != ringColorsRowOne.lastIndex) layoutParam.marginEnd =
                layout.resources.getDimensionPixelSize(R.dimen.dp_9)

            layout.layoutParams = layoutParam
            layout.orientation = LinearLayout.HORIZONTAL
            layout.gravity = Gravity.CENTER
            layout.background = ContextCompat.getDrawable(requireContext(), R.drawable.new_empty_ring)
            layout.id = View.generateViewId()

            val viewInsideLayout = View(requireContext())
            viewInsideLayout.layoutParams = LinearLayout.LayoutParams(
                viewInsideLayout.resources.getDimensionPixelSize(R.dimen.dp_22),
                viewInsideLayout.resources.getDimensionPixelSize(R.dimen.dp_22)
            )
            viewInsideLayout.id = View.generateViewId()
            val colorHex = ringColorsRowOne[i]
            val localEmptyDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_theme)
            // Mutated so tinting this ring's drawable does not alter the shared drawable state of
            // the other rings.
            val localEmpty = localEmptyDrawable?.mutate()
            // parseColor throws IllegalArgumentException for an unparsable hex, so that ring falls
            // back to a solid default color.
            try {
                localEmpty?.setTint(Color.parseColor(colorHex))
                viewInsideLayout.background = localEmpty
            } catch (e: IllegalArgumentException) {
                viewInsideLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.C_6855F1))
            }
            layout.addView(viewInsideLayout)
            binding.ringContainer.addView(layout)
            ringsRowOne.add(layout)
            ringViewsRowOne.add(viewInsideLayout)

            layout.setOnClickListener { selectRingRowOne(i) }
        }

        // ringSeven comes from the layout; appending it last makes ringsRowOne.lastIndex the
        // picker index.
        val ringSeven = binding.ringSeven
        ringSeven.isEnabled = true
        ringSeven.background = ContextCompat.getDrawable(requireContext(), R.drawable.new_empty_ring)?.mutate()
        ringSeven.setOnClickListener { openColorPicker() }
        binding.viewInsideRingSeven.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_color_picker)?.mutate()
        ringsRowOne.add(ringSeven)
        ringViewsRowOne.add(binding.viewInsideRingSeven)

        // APPLY SELECTION AFTER ALL VIEWS EXIST
        applyInitialSelection()

        updateContinueEnabled()
    }

    private fun centerSelectedRing(index: Int) {
        // Does nothing if the container's parent is not a HorizontalScrollView.
        val scrollView = (binding.ringContainer.parent as? HorizontalScrollView) ?: return
        // Posted so the views have been laid out and their left and width values are real.
        scrollView.post {
            val target = ringsRowOne.getOrNull(index) ?: return@post

            // Calculate center position of the target view
            val targetCenterX = target.left + (target.width / 2)
            val scrollViewWidth = scrollView.width

            // Calculate scroll X to put target in center
            var scrollX = targetCenterX - (scrollViewWidth / 2)

            // IMPORTANT: clamp so we don't scroll past start/end
            val maxScroll = binding.ringContainer.width - scrollViewWidth
            // Example: left 300 and width 40 give center 320; with a view width of 200 that
            // becomes 220. A container 400 wide clamps it to 200, and a container narrower than
            // the view clamps it to 0.
            scrollX = scrollX.coerceIn(0, if (maxScroll > 0) maxScroll else 0)

            scrollView.scrollTo(scrollX, 0)
        }
    }


    // Selection
    private fun applyInitialSelection() {
        if (selectedColorHex.isBlank()) return
        // Compared after normalization, so differences in case or a missing '#' still match.
        val idx = ringColorsRowOne.indexOfFirst { equalsHex(it, selectedColorHex) }
        if (idx >= 0) {
            selectRingRowOne(idx, fromUser = false)
            centerSelectedRing(idx)
        } else {
            // A hex that matches no preset ring is treated as a custom picker color.
            setPickerRingAsCustomChosen()
            selectedRingIndex = ringsRowOne.lastIndex
        }
    }

    private fun selectRingRowOne(index: Int, fromUser: Boolean = true) {
        // Selecting the picker index opens the picker and leaves the current selection untouched.
        if (index == ringsRowOne.lastIndex) {
            openColorPicker()
            return
        }

        unselectAllRings()

        // An out-of-range index falls back to white.
        val hex = safeHex(ringColorsRowOne.getOrNull(index) ?: "#FFFFFF")
        val colorInt = parseOrWhite(hex)

        // Selection is shown by tinting the outer ring with the chosen color.
        ringsRowOne[index].backgroundTintList = ColorStateList.valueOf(colorInt)

        selectedRingIndex = index
        selectedColorHex = hex

        if (fromUser) {
            _binding?.let {
                it.ringSeven.background = ContextCompat.getDrawable(requireContext(), R.drawable.new_empty_ring)
                    ?.mutate()
                it.viewInsideRingSeven.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_color_picker)?.mutate()
            }
        }

        updateContinueEnabled()
    }

    private fun unselectAllRings() {
        // Without a view this returns early, leaving tints and selectedRingIndex unchanged.
        val b = _binding ?: return

        ringsRowOne.forEachIndexed { index, ring ->
            ring.backgroundTintList = null

            // The picker ring gets fresh default drawables instead of a tint reset alone.
            if (index == ringsRowOne.lastIndex) {
                b.ringSeven.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.new_empty_ring)?.mutate()

                b.viewInsideRingSeven.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_color_picker)?.mutate()
            }
        }

        selectedRingIndex = -1
    }

    private fun setPickerRingAsCustomChosen() {
        // Marks the picker ring as holding a custom color and removes its picker icon.
        _binding?.let {
            it.ringSeven.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.color)?.mutate()
            it.viewInsideRingSeven.background = null
        }
    }

    private fun openColorPicker() {
        // Uses the same fallback as Continue, so the picker always opens with some color.
        val current =
            selectedColorHex.ifBlank { ringColorsRowOne.firstOrNull()?.let { safeHex(it) } ?: "#FFFFFF" }
        onOpenColorPicker?.invoke(current, ArrayList(recentColors))
    }

    fun onColorPickedFromPicker(hexFromPicker: String) {
        val hex = safeHex(hexFromPicker)
        // With no view, only the selection state is stored, and none of the ring drawables are
        // updated.
        _binding ?: run {
            selectedRingIndex = ringsRowOne.lastIndex
            selectedColorHex = hex
            return
        }

        unselectAllRings()
        selectedRingIndex = ringsRowOne.lastIndex
        selectedColorHex = hex
        // Runs after unselectAllRings, which had reset the picker ring to its default look.
        setPickerRingAsCustomChosen()
        updateContinueEnabled()
    }

    private fun updateContinueEnabled() {
        // Continue is enabled only while a color hex is held.
        val canContinue = selectedColorHex.isNotBlank()
        binding.btnContinue.isEnabled = canContinue
        binding.btnContinue.isClickable = canContinue
        binding.btnContinue.background = ContextCompat.getDrawable(
            requireContext(),
            if (canContinue) R.drawable.bg_common_primary_btn else R.drawable.bg_common_btn
        )
    }

    // Helpers
    private fun safeHex(hex: String): String = if (hex.startsWith("#")) hex.uppercase() else "#${hex.uppercase()}"
    /**
     * Compares two hexes after both are normalized with safeHex.
     */
    private fun equalsHex(a: String, b: String) = safeHex(a) == safeHex(b)
    /**
     * Any parse failure yields white instead of throwing.
     */
    private fun parseOrWhite(hex: String): Int =
        try {
            Color.parseColor(safeHex(hex))
        } catch (_: Exception) {
            Color.WHITE
        }

    override fun onStart() {
        super.onStart()
        // Forces the sheet to open fully expanded each time it starts.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A blank selection is reported as null.
        val finalHex = selectedColorHex.ifBlank { null }
        onDismissWithSelection?.invoke(finalHex)
    }

    override fun onDestroyView() {
        // Cleared before super so later callbacks see the missing view through _binding checks.
        _binding = null
        super.onDestroyView()
    }
}
