/*
 * Builds clickable text in three steps. decorate wraps the content in a SpannableString,
 * makeTextClickable adds one ClickableSpan per phrase and can be chained, and build sets the text
 * on the view. build also installs LinkMovementMethod, without which taps would not reach the
 * spans. Nothing changes on screen until build runs.
 */
package com.rennerel.captions.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes parts of a TextView's text clickable, coloured and optionally underlined. */
class TextDecorator private constructor(private val textView: TextView, content: String) {

    interface OnTextClickListener {
        fun onClick(view: View, text: String)
    }

    private val spannable = SpannableString(content)

    fun makeTextClickable(
        listener: OnTextClickListener, color: Int, underline: Boolean, vararg texts: String
    ): TextDecorator {
        for (text in texts) {
            // Only the first occurrence of a phrase is linked, and a phrase that is not in the
            // text is skipped.
            val start = spannable.indexOf(text)
            if (start < 0) continue
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onClick(widget, text)

                // Replaces the default link colour and underline with the caller's choices.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }
            }, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun build() {
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        fun decorate(textView: TextView, content: String) = TextDecorator(textView, content)
    }
}
