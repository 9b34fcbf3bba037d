/*
 * Holds the app's fixed lookup data: colour lists, a language-name-to-code table, onboarding pages
 * with their analytics event names, caption position cards, editor tabs and a default preset
 * config. Most values are plain lists and maps that callers read directly, and a few builders
 * create fresh objects on each call. The position card tags in cardList link three places: the 3x3
 * grid data, getPresetForCard, which turns a card's tag into a preset string, and
 * findCardByPreset, which turns that string back into a card.
 */
package com.rennerel.captions.utils

import android.content.Context
import android.util.Log
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.rennerel.captions.R
import com.rennerel.captions.data.CardInfo
import com.rennerel.captions.data.CardItem
import com.rennerel.captions.data.PresetConfig
import com.rennerel.captions.data.TabConfig
import com.rennerel.captions.ui.auth.fragment.newOB.NewOnBoardingThreeFragment
import com.rennerel.captions.ui.home.data.FontFiles

object DataUtils {

    val defaultGradientColors = arrayListOf(
        "#EDBE8C", "#F07BE0"
    )



    /**
     * Declared var and mutable, so callers can edit or replace the list, and every reader sees the
     * change.
     */
    var fallbackColorList: ArrayList<String> = arrayListOf(
        "#FFE700",
        "#FFFFFF", "#33FF57", "#5733FF", "#FF1493", "#1E90FF",
        "#32CD32", "#FF4500", "#00CED1", "#8A2BE2", "#FF6347",
        "#FFDAB9", "#ADFF2F", "#FFB6C1"
    )

    /**
     * The property already compiles to a JVM getter named getFallbackColorList, so without this
     * rename the function would clash with it. It returns the same list instance, not a copy.
     */
    @JvmName("fallbackColors") fun getFallbackColorList() = fallbackColorList


    /**
     * Keys are English display names. A name not listed gives null from get. "Hinglish" and
     * "Hindi" have separate entries with different codes.
     */
    val languageCodeMap: Map<String, String> = mapOf(
        "Korean" to "ko",
        "Punjabi" to "pa",
        "Armenian" to "hy",
        "Georgian" to "ka",
        "Sindhi" to "sd",
        "Pashto" to "ps",
        "Urdu" to "ur",
        "Amharic" to "am",
        "English" to "en",
        "Spanish" to "es",
        "French" to "fr",
        "German" to "de",
        "Italian" to "it",
        "Dutch" to "nl",
        "Portuguese" to "pt",
        "Swedish" to "sv",
        "Danish" to "da",
        "Norwegian" to "no",
        "Finnish" to "fi",
        "Russian" to "ru",
        "Ukrainian" to "uk",
        "Polish" to "pl",
        "Czech" to "cs",
        "Slovak" to "sk",
        "Hungarian" to "hu",
        "Romanian" to "ro",
        "Bulgarian" to "bg",
        "Croatian" to "hr",
        "Serbian" to "sr",
        "Greek" to "el",
        "Arabic" to "ar",
        "Turkish" to "tr",
        "Yiddish" to "yi",
        "Hebrew" to "he",
        "Persian" to "fa",
        "Hinglish" to "hi-Latn",
        "Hindi" to "hi",
        "Gujarati" to "gu",
        "Telugu" to "te",
        "Marathi" to "mr",
        "Vietnamese" to "vi",
        "Indonesian" to "id",
        "Malay" to "ms"
    )



    /**
     * Builds new fragment instances on each call. The page order 0..2 matches the keys of
     * viewEvents, skipEvents and nextEvents. Within each page, the option order matches the
     * indices in ageEvents, topicEvents and platformEvents, so reordering options means reordering
     * those maps too.
     */
    fun newObFragments(): List<Fragment> = listOf(
        NewOnBoardingThreeFragment.newInstance(
            "Please select your age group",
            listOf(
                R.drawable.emoji_kid         to "Under 18",
                R.drawable.emoji_adult       to "18 – 34",
                R.drawable.emoji_middle_age  to "35 – 54",
                R.drawable.emoji_senior      to "55 & Over"
            ),
            false
        ),
        NewOnBoardingThreeFragment.newInstance(
            "What topics are you most interested in?",
            listOf(
                R.drawable.emoji_food        to "Food",
                R.drawable.emoji_travel      to "Travel",
                R.drawable.emoji_tech        to "Technology",
                R.drawable.emoji_education   to "Education",
                R.drawable.emoji_fitness     to "Fitness",
                R.drawable.emoji_lifestyle   to "Lifestyle"
            ),
            true
        ),
        NewOnBoardingThreeFragment.newInstance(
            "Where will you share your videos?",
            listOf(
                R.drawable.instagram_icon to "Instagram",
                R.drawable.youtube_icon   to "YouTube",
                R.drawable.tiktok_icon    to "TikTok",
                R.drawable.facebook_icon  to "Facebook",
                R.drawable.linkedin_icon  to "LinkedIn",
                R.drawable.twitter_icon   to "Twitter"
            ),
            true
        )
    )




    /**
     * Reads the strings through the given Context on each call, so they follow that context's
     * current resources.
     */
    fun getCaptions(context: Context): List<String> = listOf(
        context.getString(R.string.automatically_generate_captions_with_ease),
        context.getString(R.string.customize_captions_pro_level_edits),
        context.getString(R.string.share_reels_shorts_videos_in_style)
    )

    /**
     * Lists the cells of the 3x3 grid row by row, from upper to lower and left to right. The first
     * value of each CardInfo is the tag that getPresetForCard and findCardByPreset match against.
     */
    var cardList: List<CardInfo> = listOf(
        CardInfo("upperLeft", R.drawable.upper_left, R.string.upper_nleft),
        CardInfo("upperCenter", R.drawable.upper_center, R.string.upper_ncenter),
        CardInfo("upperRight", R.drawable.upper_right, R.string.upper_nright),
        CardInfo("middleLeft", R.drawable.middle_left, R.string.middle_nleft),
        CardInfo("middleCenter", R.drawable.middle_center, R.string.middle_ncenter),
        CardInfo("middleRight", R.drawable.middle_right, R.string.middle_nright),
        CardInfo("lowerLeft", R.drawable.lower_left, R.string.lower_nleft),
        CardInfo("lowerCenter", R.drawable.lower_center, R.string.lower_ncenter),
        CardInfo("lowerRight", R.drawable.lower_right, R.string.lower_nright)
    )

    /**
     * Keyed by onboarding page index. An index outside 0..2 gives null from get.
     */
    val viewEvents = mapOf(
        0 to "a_ob_q1_view",
        1 to "a_ob_q2_view",
        2 to "a_ob_q3_view"
    )

    val skipEvents = mapOf(
        0 to "a_ob_q1_skip",
        1 to "a_ob_q2_skip",
        2 to "a_ob_q3_skip"
    )

    val nextEvents = mapOf(
        0 to "a_ob_q1_continue",
        1 to "a_ob_q2_continue",
        2 to "a_ob_q3_continue"
    )

    /**
     * Keyed by option position on the first page, 0..3, in the same order as the age options in
     * newObFragments.
     */
    val ageEvents = mapOf(
        0 to "a_ob_q1_age_under18",
        1 to "a_ob_q1_age_age_18-34",
        2 to "a_ob_q1_age_age_35-54",
        3 to "a_ob_q1_age_age_55+"
    )

    val topicEvents = mapOf(
        0 to "a_ob_q2_topic_food",
        1 to "a_ob_q2_topic_travel",
        2 to "a_ob_q2_topic_technology",
        3 to "a_ob_q2_topic_education",
        4 to "a_ob_q2_topic_fitness",
        5 to "a_ob_q2_topic_lifestyle"
    )

    val platformEvents = mapOf(
        0 to "a_ob_q3_platform_instagram",
        1 to "a_ob_q3_platform_youtube",
        2 to "a_ob_q3_platform_tiktok",
        3 to "a_ob_q3_platform_facebook",
        4 to "a_ob_q3_platform_linkedin",
        5 to "a_ob_q3_platform_twitter"
    )


    /**
     * Holds three entries, like getCaptions and images, so the same index 0..2 selects the
     * matching icon, caption and background.
     */
    val iconDrawables = listOf(
        R.drawable.pen,    // 0
        R.drawable.brush,  // 1
        R.drawable.share_pm // 2
    )



    val images = listOf(
        R.drawable.np_one_bg,
        R.drawable.np_two_bg,
        R.drawable.np_three_bg
    )


    // Maps the tag of the card with the given id to a caption position preset
    fun getPresetForCard(cardId: Int?, cardViews: List<CardView>): String {
        Log.d("PresetDebug", "→ getPresetForCard() called with id=$cardId")
        // The card's id is a non-null Int, so it never equals a null cardId. With a null or
        // unknown id, card is null and the preset falls back to "MIDDLE CENTER".
        val card = cardViews.firstOrNull { it.id == cardId }
        Log.d("PresetDebug", "   matched view=${card?.javaClass?.simpleName} tag=${card?.tag}")
        // The row word comes from the tag's prefix (upper, middle, lower → UPPER, CENTER, LOWER),
        // and the column word from its suffix (Left, Center, Right → START, MIDDLE, END). For
        // example, a tag of "lowerRight" gives "END LOWER". A tag that is missing or not a String
        // takes the else branch.
        val preset = when (card?.tag as? String) {
            "upperLeft" -> "START UPPER"
            "upperCenter" -> "MIDDLE UPPER"
            "upperRight" -> "END UPPER"
            "middleLeft" -> "START CENTER"
            "middleCenter" -> "MIDDLE CENTER"
            "middleRight" -> "END CENTER"
            "lowerLeft" -> "START LOWER"
            "lowerCenter" -> "MIDDLE LOWER"
            "lowerRight" -> "END LOWER"
            else -> "MIDDLE CENTER"
        }
        Log.d("PresetDebug", "← returning preset=$preset")
        return preset
    }


    fun findCardByPreset(
        presetOfText: String?,
        cardViews: List<CardView>
    ): CardView? {
        // Reverses the mapping in getPresetForCard. A null or unrecognised preset targets
        // "middleCenter", so the result is null only when no card carries the target tag. Round
        // trip example: the card tagged "lowerLeft" gives "START LOWER", which finds that same
        // card again.
        val targetTag = when (presetOfText) {
            "START UPPER" -> "upperLeft"
            "MIDDLE UPPER" -> "upperCenter"
            "END UPPER" -> "upperRight"
            "START CENTER" -> "middleLeft"
            "MIDDLE CENTER" -> "middleCenter"
            "END CENTER" -> "middleRight"
            "START LOWER" -> "lowerLeft"
            "MIDDLE LOWER" -> "lowerCenter"
            "END LOWER" -> "lowerRight"
            else -> "middleCenter"
        }
        return cardViews.firstOrNull { it.tag == targetTag }
    }


    /**
     * The tab order (presets, text style, AI highlight) differs from the parameter order, so each
     * callback is wired by name. The callbacks are only stored here and are not invoked.
     */
    fun getTabConfigs(
        onTextDecorationSelected: () -> Unit,
        onPresetSelected: () -> Unit,
        onAIHighlightSelected: () -> Unit
    ): List<TabConfig> = listOf(
        TabConfig(R.drawable.preset, R.string.caption_presets, onPresetSelected),
        TabConfig(R.drawable.app_decoration, R.string.text_style, onTextDecorationSelected),
        TabConfig(R.drawable.ai_icon_tab, R.string.ai_highlight, onAIHighlightSelected)
    )


    /**
     * Arguments are positional, so their order must match the PresetConfig constructor. Only the
     * preset, the custom text and the background colour come from the caller. The font is fixed to
     * FREDOKA_BOLD, the colours are fixed, and all thirteen flags start false.
     */
    fun createBasePresetConfig(
        selectedPreset: CardItem?,
        selectedActiveBgColor: String,
        addCustomFontText: String
    ): PresetConfig = PresetConfig(
        selectedPreset,
        FontFiles.FREDOKA_BOLD.fontName,
        addCustomFontText,
        FontFiles.FREDOKA_BOLD.displayName,
        "#FFE700",
        "#50FF18",
        "#FFFFFF",
        "#88000000",
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        selectedActiveBgColor
    )
}
