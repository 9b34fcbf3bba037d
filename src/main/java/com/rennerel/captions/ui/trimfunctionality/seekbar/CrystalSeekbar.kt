package com.rennerel.captions.ui.trimfunctionality.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The trim controller's seek bar; only its place in the layout is used so far. */
class CrystalSeekbar(context: Context, attrs: AttributeSet?) : View(context, attrs)
