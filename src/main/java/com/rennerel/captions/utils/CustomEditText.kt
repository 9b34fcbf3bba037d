package com.rennerel.captions.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** The caption text field of EditCaptionsFragment. */
class CustomEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
