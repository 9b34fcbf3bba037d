/*
 * Represents settings list rows as either a plain section title or a clickable entry with icon and
 * title.
 */
package com.rennerel.captions.ui.home.data

sealed class SettingItem {
    data class Section(val title: String) : SettingItem()
    data class Entry(
        val iconRes: Int,
        val title: String,
        val onClick: () -> Unit
    ) : SettingItem()
}
