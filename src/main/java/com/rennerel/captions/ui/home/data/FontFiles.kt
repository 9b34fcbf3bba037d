package com.rennerel.captions.ui.home.data

import java.io.File

/** The caption fonts shipped in the app's assets: fontName is the asset's file name. */
enum class FontFiles(val fontName: String, val displayName: String) {
    LILITA_ONE("lilitaone_regular.ttf", "Lilita One"),
    NOTO_SANS("notosans_bold.ttf", "Noto Sans"),
    GEORGIAZ("georgiaz.ttf", "Georgia"),
    FREDOKA_BOLD("fredoka_bold.ttf", "Fredoka"),
    MONTSERRAT_BOLD("montserrat_bold.ttf", "Montserrat"),
    ANTON_REGULAR("anton_regular.ttf", "Anton"),
    LUCKIEST_GUY("luckiestguy_regular.ttf", "Luckiest Guy");

    companion object {
        /** The font's name as ASS styles use it: the file name without folder or extension. */
        fun getFontNameFromPath(path: String): String = File(path).nameWithoutExtension
    }
}
