package com.rennerel.captions.utils

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/** Colours the status and navigation bars and keeps their icons light on the dark colours. */
fun applyDarkSystemBars(window: Window, statusBarColor: Int, navigationBarColor: Int) {
    window.statusBarColor = statusBarColor
    window.navigationBarColor = navigationBarColor
    WindowInsetsControllerCompat(window, window.decorView).apply {
        isAppearanceLightStatusBars = false
        isAppearanceLightNavigationBars = false
    }
}
