/*
 * Converts Unicode Hindi text into the legacy glyph order of the Kruti Dev font. Two regex passes
 * first reorder marks, then the text is scanned from left to right. At each position the longest
 * entry in the pairs table is matched, Devanagari digits become ASCII digits, and any other
 * character is copied as it is.
 */
package com.rennerel.captions.utils

/** Rewrites Devanagari (Unicode) in the Kruti Dev font's legacy encoding, which the export's font draws. */
object UnicodeToKrutidev {

    /**
     * One consonant (U+0915–U+0939), optionally followed by a nukta.
     */
    private const val C = "[\\u0915-\\u0939]\\u093C?"
    /**
     * Captures a cluster of consonants joined by virama that ends in the vowel sign i.
     */
    private val iMatra = Regex("((?:$C\\u094D)*$C)\\u093F")
    /**
     * Captures r + virama followed by its syllable: a cluster plus any vowel signs, candrabindu or
     * anusvara.
     */
    private val reph = Regex("\\u0930\\u094D((?:$C\\u094D)*$C[\\u093E-\\u094C\\u0901\\u0902]*)")

    /**
     * Sorting longest first makes multi-character sequences such as conjuncts win over their
     * single-character parts in firstOrNull.
     */
    private val pairs = listOf(
        "क्ष" to "{k", "त्र" to "=", "ज्ञ" to "K", "श्र" to "J",
        "क्" to "D", "ख्" to "[", "ग्" to "X", "घ्" to "?", "च्" to "P", "ज्" to "T", "ण्" to ".", "त्" to "R",
        "थ्" to "F", "ध्" to "/", "न्" to "U", "प्" to "I", "ब्" to "C", "भ्" to "H", "म्" to "E", "य्" to "¸",
        "ल्" to "Y", "व्" to "O", "श्" to "'", "ष्" to "\"", "स्" to "L",
        "आ" to "vk", "ओ" to "vks", "औ" to "vkS", "अ" to "v", "इ" to "b", "ई" to "bZ", "उ" to "m", "ऊ" to "Å",
        "ए" to ",", "ऐ" to ",s", "ऋ" to "_",
        "क" to "d", "ख" to "[k", "ग" to "x", "घ" to "?k", "ङ" to "³", "च" to "p", "छ" to "N", "ज" to "t",
        "झ" to ">", "ञ" to "¥", "ट" to "V", "ठ" to "B", "ड" to "M", "ढ" to "<", "ण" to ".k", "त" to "r",
        "थ" to "Fk", "द" to "n", "ध" to "/k", "न" to "u", "प" to "i", "फ" to "Q", "ब" to "c", "भ" to "Hk",
        "म" to "e", "य" to ";", "र" to "j", "ल" to "y", "व" to "o", "श" to "'k", "ष" to "\"k", "स" to "l", "ह" to "g",
        "ो" to "ks", "ौ" to "kS", "ा" to "k", "ि" to "f", "ी" to "h", "ु" to "q", "ू" to "w", "ृ" to "`",
        "े" to "s", "ै" to "S", "ं" to "a", "ँ" to "¡", "ः" to "%", "़" to "+", "्" to "~", "।" to "A"
    ).sortedByDescending { it.first.length }

    fun unicodeToKrutiDev(text: String): String {
        // The i-sign is written before its consonants, and a reph (र्) after its syllable.
        val s = reph.replace(iMatra.replace(text) { "\u093F" + it.groupValues[1] }) { it.groupValues[1] + "Z" }
        val out = StringBuilder()
        var i = 0
        while (i < s.length) {
            val ch = s[i]
            val pair = pairs.firstOrNull { s.startsWith(it.first, i) }
            when {
                pair != null -> { out.append(pair.second); i += pair.first.length }
                // Devanagari digits U+0966–U+096F map to '0'–'9' by their offset.
                ch in '\u0966'..'\u096F' -> { out.append('0' + (ch - '\u0966')); i++ }
                else -> { out.append(ch); i++ }
            }
        }
        return out.toString()
    }
}
