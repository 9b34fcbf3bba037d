/*
 * Declares what a session keeps across launches (drafts, tags and a base link) and a way to clear
 * all three.
 */
package com.rennerel.captions.session

import com.rennerel.captions.colorpicker.data.DraftData
import com.rennerel.captions.data.response.TagsResponse

interface Session {
    var draftData: DraftData?
    var tags: TagsResponse?
    var baseLink: String
    fun clearSession()
}
