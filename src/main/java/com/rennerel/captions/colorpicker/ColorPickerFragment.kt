/*
 * Holds the choice in two places, the RGB in color and the opacity as a percent on the seek bar,
 * and hex() joins them. pick spreads a full ARGB value over the palette, the bar and the code
 * field; show takes RGB-only changes from palette touches and typed codes. Both write the recents
 * adapter's selectedHex.
 */
package com.rennerel.captions.colorpicker

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennerel.captions.R
import com.rennerel.captions.colorpicker.adapter.RecentColorsAdapter
import com.rennerel.captions.colorpicker.data.RecentColorsData
import com.rennerel.captions.databinding.ColorPickerBotttomsheetFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks a colour on the palette, by its code or from the recent ones, with an opacity. Done hands it to
 * onColorSelected as "#RRGGBB" ("#AARRGGBB" below full opacity); leaving, either way, calls onClosed.
 */
@AndroidEntryPoint(BaseFragment::class)
class ColorPickerFragment : Hilt_ColorPickerFragment<ColorPickerBotttomsheetFragmentBinding>() {

    /**
     * Read only when the view is created; a code that doesn't parse opens on white.
     */
    var currentHex = "#FFFFFF"
    var recentColors: ArrayList<RecentColorsData> = arrayListOf()
    var onColorSelected: ((String) -> Unit)? = null
    var onClosed: (() -> Unit)? = null

    /** The picked colour without its opacity, which the seek bar holds in percent. */
    private var color = Color.WHITE
    /**
     * Created first in viewCreated, since the bar listener and pick both use it.
     */
    private lateinit var recentsAdapter: RecentColorsAdapter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        ColorPickerBotttomsheetFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        // A tapped recent brings its opacity through pick; a recent whose code doesn't parse is
        // ignored.
        recentsAdapter = RecentColorsAdapter(recentColors) { item -> parse(item.colorHex)?.let { pick(it) } }
        binding.recyclerViewRecent.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewRecent.adapter = recentsAdapter
        binding.textViewRecents.isVisible = recentColors.isNotEmpty()

        binding.seekBarOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.textViewOpacity.text = getString(R.string.percent_value, progress)
                // Opacity is part of the hex, so moving the bar can move the recents pointer.
                recentsAdapter.selectedHex = hex()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        pick(parse(currentHex) ?: Color.WHITE)

        binding.colorPicker.onColorChanged = { show(it) }
        // One leading # is ensured, so 'ff8800' and '#ff8800' both parse; empty or partial codes
        // fail to parse and are skipped.
        binding.editTextColorCode.doAfterTextChanged { text ->
            val typed = parse("#" + text.toString().removePrefix("#"))
            // Stops the loop that show's setText would start, since the re-parsed code then equals
            // color.
            if (typed != null && typed != color) {
                binding.colorPicker.color = typed
                show(typed)
            }
        }
        binding.imageViewDone.setOnClickListener {
            onColorSelected?.invoke(hex())
            navigator.goBack()
        }
        binding.imageViewBack.setOnClickListener { navigator.goBack() }
    }

    override fun onBackActionPerform(): Boolean {
        onClosed?.invoke()
        return true
    }

    /** Shows [c], opacity included, on the palette, the code field, the opacity bar and the recents. */
    private fun pick(c: Int) {
        // Alpha to percent: 128 gives 12800 / 255 ≈ 50.2, rounded to 50.
        binding.seekBarOpacity.progress = Math.round(Color.alpha(c) * 100 / 255f)
        binding.colorPicker.color = c
        // Forcing full alpha keeps color opaque; the opacity lives only in the bar.
        show(c or -0x1000000)
    }

    private fun show(rgb: Int) {
        color = rgb
        val code = "#%06X".format(rgb and 0xFFFFFF)
        // Writing only when the text differs keeps setText from refiring the text listener for
        // nothing.
        if (binding.editTextColorCode.text.toString() != code) binding.editTextColorCode.setText(code)
        recentsAdapter.selectedHex = hex()
    }

    private fun hex(): String {
        // Percent back to alpha: 50 gives 127.5, rounded to 128; 100 gives 255.
        val alpha = Math.round(binding.seekBarOpacity.progress * 255 / 100f)
        // Full opacity gives six digits and anything less gives eight: red at 50% is '#80FF0000'.
        return if (alpha == 255) "#%06X".format(color and 0xFFFFFF)
        else "#%08X".format((alpha shl 24) or (color and 0xFFFFFF))
    }

    private fun parse(hex: String) = runCatching { Color.parseColor(hex) }.getOrNull()
}
