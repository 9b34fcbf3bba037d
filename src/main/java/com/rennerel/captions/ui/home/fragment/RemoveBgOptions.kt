/*
 * Adds an extension that wires a horizontal list of background-removal options into any
 * BaseFragment. The colour option opens a colour sheet and the other options open an image sheet.
 * Either choice calls startRemoval, which passes the current video, the mode, the colour or image,
 * the player duration and a new cache file to RemoveBgViewModel. The view model's state drives a
 * progress dialog through the uploading, progress and cancelling stages and the final states. A
 * completed run hands the output file to the caller. Recent colours are kept, newest first, as one
 * comma-separated preference string.
 */
package com.rennerel.captions.ui.home.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.R
import com.rennerel.captions.colorpicker.ColorPickerFragment
import com.rennerel.captions.colorpicker.data.RecentColorsData
import com.rennerel.captions.data.response.RemoveBgState
import com.rennerel.captions.databinding.ProgressAlertDialogBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.adapter.RemoveBgOptionsAdapter
import com.rennerel.captions.ui.home.bottomsheet.SelectBgBottomSheetFragment
import com.rennerel.captions.ui.home.bottomsheet.SelectBgImgBottomSheetFragment
import com.rennerel.captions.ui.home.data.RemoveBgOption
import com.rennerel.captions.ui.viewmodel.RemoveBgViewModel
import java.io.File

/**
 * Preference key for the recent colours, stored as hex strings joined by commas.
 */
private const val RECENT_BG_COLORS = "recent_bg_colors"

/**
 * Fills [recycler] with the background options for the [video] a screen shows: a colour from
 * SelectBgBottomSheetFragment (its picker ring opens ColorPickerFragment) or an image from
 * SelectBgImgBottomSheetFragment runs RemoveBgViewModel's removal, shown in a dialog with its progress and
 * a cancel. The processed file goes to [onCompleted].
 */
fun BaseFragment<*>.setupRemoveBgOptions(recycler: RecyclerView, video: () -> File?, onCompleted: (File) -> Unit) {
    // Scoped to the fragment, so a second call for the same fragment gets the same view model and
    // its current state.
    val viewModel = ViewModelProvider(this)[RemoveBgViewModel::class.java]
    fun startRemoval(mode: String, colorHex: String?, image: File?) {
        // Nothing starts while the caller has no video file.
        val file = video() ?: return
        // Each run gets a new name from the current time in milliseconds, so earlier outputs in
        // the cache are not overwritten.
        val out = File(requireContext().cacheDir, "removebg_${System.currentTimeMillis()}.mp4")
        // A negative player duration is passed as 0.
        viewModel.start(file, mode, colorHex, image, videoPlayer.duration.coerceAtLeast(0), out)
    }
    recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    recycler.adapter = RemoveBgOptionsAdapter(RemoveBgOption.options) { option ->
        if (option.mode == RemoveBgOption.MODE_COLOR) {
            showBgColorSheet { startRemoval(option.mode, it, null) }
        } else {
            SelectBgImgBottomSheetFragment().apply { onImageChosen = { startRemoval(option.mode, null, it) } }
                .show(childFragmentManager, SelectBgImgBottomSheetFragment::class.java.simpleName)
        }
    }

    val progressBinding = ProgressAlertDialogBinding.inflate(layoutInflater)
    // A single dialog serves the whole view lifetime, and the state observer below shows and
    // dismisses it.
    val dialog = Dialog(requireContext()).apply {
        setContentView(progressBinding.root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    // Cancel only asks the view model to stop. The dialog shows the cancelling text and closes
    // once the state reaches Canceled.
    progressBinding.txtCancel.setOnClickListener { viewModel.cancel() }
    // Dismisses the dialog when the view is destroyed, so a dialog that is showing doesn't outlive
    // the view it belongs to.
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
    })
    // Uploading and Progress both call show(), so a run that is observed mid-way, such as after
    // the view is recreated, opens the dialog again.
    viewModel.state.observe(viewLifecycleOwner) { state ->
        when (state) {
            RemoveBgState.Idle -> Unit
            RemoveBgState.Uploading -> {
                progressBinding.txtProcess.setText(R.string.label_uploading_video)
                progressBinding.progressTrimmer.progress = 0
                dialog.show()
            }
            is RemoveBgState.Progress -> {
                // state.value is both the number in the label and the bar position, so 40 writes
                // 40 into the text and sets progress to 40.
                progressBinding.txtProcess.text = getString(R.string.label_removing_background, state.value)
                progressBinding.progressTrimmer.progress = state.value
                dialog.show()
            }
            RemoveBgState.Cancelling -> progressBinding.txtProcess.setText(R.string.label_cancelling)
            RemoveBgState.Canceled -> dialog.dismiss()
            is RemoveBgState.Error -> {
                dialog.dismiss()
                // An empty message from the view model falls back to the generic failure text.
                showMessage(state.message.ifEmpty { getString(R.string.label_remove_bg_failed) })
            }
            is RemoveBgState.Completed -> {
                dialog.dismiss()
                // The caller gets the output file only after the dialog has closed.
                onCompleted(state.file)
            }
        }
    }
}

/** The colour sheet; the colours picked in ColorPickerFragment are kept as the recent ones. */
private fun BaseFragment<*>.showBgColorSheet(onChosen: (String) -> Unit) {
    val sheet = SelectBgBottomSheetFragment()
    sheet.recentColors = recentBgColors()
    sheet.onColorChosen = onChosen
    sheet.onUpdateRecentColors = { color ->
        val hexes = (listOf(color.colorHex) + sheet.recentColors.map { it.colorHex }).distinct().take(10)
        appPreferences.putString(RECENT_BG_COLORS, hexes.joinToString(","))
        sheet.recentColors = recentBgColors()
    }
    // The sheet is hidden, not dismissed, while the picker screen is open, and it is shown again
    // when the picker closes.
    sheet.onOpenColorPicker = { hex, recents ->
        sheet.temporarilyHideSheet()
        navigator.load(ColorPickerFragment().apply {
            currentHex = hex
            recentColors = recents
            onColorSelected = { picked ->
                sheet.onColorPickedFromPicker(picked)
                sheet.onUpdateRecentColors?.invoke(RecentColorsData(picked))
            }
            onClosed = { sheet.reShowSheet() }
        }, canBeBack = true)
    }
    sheet.show(childFragmentManager, SelectBgBottomSheetFragment::class.java.simpleName)
}

private fun BaseFragment<*>.recentBgColors() =
    ArrayList(appPreferences.getString(RECENT_BG_COLORS).split(",").filter { it.isNotBlank() }.map { RecentColorsData(it) })
