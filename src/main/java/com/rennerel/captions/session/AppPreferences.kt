/*
 * Wraps the private app_preferences file with typed getters and setters. A missing key reads as an
 * empty string, as false unless another default is given, as 0, or as the given set.
 */
package com.rennerel.captions.session

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPreferences @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    /**
     * apply changes memory at once and writes to disk in the background, so a read right after
     * sees the new value.
     */
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getStringSet(key: String, default: Set<String>): Set<String>? = prefs.getStringSet(key, default)

    fun putStringSet(key: String, value: Set<String>) = prefs.edit().putStringSet(key, value).apply()

    /**
     * Empties only app_preferences; AppSession keeps its own file.
     */
    fun clearAll() = prefs.edit().clear().apply()
}
