package com.rennerel.captions.utils

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject

fun show(view: View) = view.show()

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** Nested objects become maps and arrays lists; JSON null becomes null. */
fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { toValue(get(it)) }

private fun toValue(value: Any?): Any? = when (value) {
    is JSONObject -> value.toMap()
    is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
    JSONObject.NULL -> null
    else -> value
}

fun isInternetConnected(context: Context) = context.isInternetConnected()

/** The special offer is for users who have not bought premium. */
fun com.rennerel.captions.session.AppPreferences.isSpecialOfferActive() = !getBoolean("isPremium")
