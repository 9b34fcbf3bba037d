/*
 * Sets both the JVM default locale and the app resources' configuration to the given language
 * code. Views already inflated keep their old text.
 */
package com.rennerel.captions.utils

import android.content.Context
import java.util.Locale

object LocaleManager {
    fun setLocale(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}
