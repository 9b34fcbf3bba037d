/*
 * A draft's media list, which starts empty but may be set to null.
 */
package com.rennerel.captions.colorpicker.data

import com.rennerel.captions.data.Media

data class DraftData(var list: ArrayList<Media>? = ArrayList())
