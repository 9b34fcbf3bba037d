/*
 * A loader dialog that the user cannot dismiss, drawn on a transparent window so only the loader
 * layout shows.
 */
package com.rennerel.captions.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.rennerel.captions.databinding.CommonLoaderBinding

class CommonProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(CommonLoaderBinding.inflate(layoutInflater).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches do not close it; the owner must dismiss it.
        setCancelable(false)
    }
}
