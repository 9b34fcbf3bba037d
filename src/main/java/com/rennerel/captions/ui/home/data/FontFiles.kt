package com.rennerel.captions.ui.home.data

import java.io.File
import java.nio.ByteBuffer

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
        /**
         * The font's face name as ASS styles use it: the full name (id 4) in the file's name table,
         * or the file name without folder or extension when the file has none.
         */
        fun getFontNameFromPath(path: String): String {
            val bytes = File(path).readBytes()
            val font = ByteBuffer.wrap(bytes)
            fun u16(at: Int) = font.getShort(at).toInt() and 0xFFFF
            val table = (0 until u16(4)).map { 12 + it * 16 }.firstOrNull { font.getInt(it) == 0x6E616D65 }
                ?.let { font.getInt(it + 8) } ?: return File(path).nameWithoutExtension
            val names = (0 until u16(table + 2)).map { table + 6 + it * 12 }.filter { u16(it + 6) == 4 }
            // Platform 1 (Macintosh) names are single bytes; the others are UTF-16.
            val record = names.firstOrNull { u16(it) != 1 } ?: names.firstOrNull() ?: return File(path).nameWithoutExtension
            val start = table + u16(table + 4) + u16(record + 10)
            val charset = if (u16(record) == 1) Charsets.ISO_8859_1 else Charsets.UTF_16BE
            return String(bytes.copyOfRange(start, start + u16(record + 8)), charset)
        }
    }
}
