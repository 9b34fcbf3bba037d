/*
 * Keeps each session value as a key in the private app_session file, converting drafts and tags to
 * and from JSON with Gson on every read and write.
 */
package com.rennerel.captions.session

import android.content.Context
import com.google.gson.Gson
import com.rennerel.captions.colorpicker.data.DraftData
import com.rennerel.captions.data.response.TagsResponse
import javax.inject.Inject
import javax.inject.Singleton

/** The session kept across launches: drafts, the loaded tags and the speech server's address, stored as JSON. */
@Singleton
class AppSession @Inject constructor(private val appPreferences: AppPreferences, context: Context) : Session {

    private val prefs = context.getSharedPreferences("app_session", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Each read parses a new object, so changing a returned draft stores nothing until it is
     * assigned back. Assigning null writes a null string, which removes the key.
     */
    override var draftData: DraftData?
        get() = prefs.getString("draftData", null)?.let { gson.fromJson(it, DraftData::class.java) }
        set(value) = prefs.edit().putString("draftData", value?.let { gson.toJson(it) }).apply()

    override var tags: TagsResponse?
        get() = prefs.getString("tags", null)?.let { gson.fromJson(it, TagsResponse::class.java) }
        set(value) = prefs.edit().putString("tags", value?.let { gson.toJson(it) }).apply()

    override var baseLink: String
        get() = prefs.getString("baseLink", "") ?: ""
        set(value) = prefs.edit().putString("baseLink", value).apply()

    /**
     * Clears only app_session; the app_preferences file is kept.
     */
    override fun clearSession() = prefs.edit().clear().apply()
}
