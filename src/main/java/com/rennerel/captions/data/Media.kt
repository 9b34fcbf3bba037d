/*
 * Media holds one media item's file paths, transcript data, caption styling and effect flags, and
 * can be passed between Android components as a Parcelable. writeToParcel flattens every field in
 * one fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence into a
 * new Media. Lists and the string set are written as a count followed by their elements, and each
 * nullable object is preceded by a 0 or 1 marker int. Any field added, removed or reordered must
 * change in both methods at the same position, or every later read shifts and yields wrong values
 * or exceptions.
 */
package com.rennerel.captions.data

import android.os.Parcel
import android.os.Parcelable
import com.rennerel.captions.data.response.ChatGptTurboResponse
import com.rennerel.captions.data.response.SpeechToTextResponse
import com.rennerel.captions.ui.home.data.FontFiles

/**
 * As a data class with a default for every property, Media() builds an empty item, and equals,
 * hashCode and copy cover all of these properties; copy gives the new object the same list and set
 * instances rather than duplicates.
 */
data class Media(
    var id: String = "",
    var displayName: String = "",
    var audioDataPath: String = "",
    var videoDataPath: String = "",
    var imagePath: String = "",
    var dateAdded: String = "",
    var mimeType: String = "",
    var duration: String = "",
    var draftPath: String = "",
    var detectedLanguage: String = "",
    var isSelected: Boolean = false,
    var paragraphList: ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph> = arrayListOf(),
    var wordList: ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Words> = arrayListOf(),
    var originalWordList: ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Words> = arrayListOf(),
    var textSize: Int = 15,
    var textColor: String = "#FFFFFF",
    var activeTextColor: String = "#FFE700",
    var activeTextBgColor: String = "#1E90FF",
    var activeTextBoxColor: String = "#88000000",
    var aiHighlightColor: String = "#50FF18",
    var fontFamily: String = FontFiles.LILITA_ONE.fontName,
    var customFontLabel: String = "",
    var finalSentenceList: ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences> = arrayListOf(),
    var textAlignment: String = "CENTER_ALIGNED",
    var textBackground: Boolean = true,
    var focusEnabled: Boolean = true,
    var contrastEnabled: Boolean = false,
    var savedToDraft: Boolean = false,
    var isDevnagri: Boolean = false,
    var savedDate: String = "",
    var editedTime: String = "",
    var videoSize: String = "",
    var trimImagePath: String = "",
    var trimImageDuration: String = "",
    var isOtherLanguage: Boolean = false,
    var defaultFontFamily: String = FontFiles.NOTO_SANS.fontName,
    var isRecorded: Boolean = false,
    var capitalization: String = "CAP_NONE",
    var presetOfText: String = "MIDDLE LOWER",
    var isScript: Boolean = false,
    var isFillingEffect: Boolean = false,
    var isTypeWriterEffect: Boolean = false,
    var isOneWordEffect: Boolean = false,
    var selectedPreset: CardItem? = null,
    var highlightedWords: MutableSet<String> = mutableSetOf(),
    var isAiHighlight: Boolean = false,
    var isThreeLineEffect: Boolean = false,
    var isScalingAnimation: Boolean = false,
    var isOneLineAtATime: Boolean = false,
    var isGlowEffect: Boolean = false,
    var isCinematicEffect: Boolean = false,
    var isGradientEffect: Boolean = false,
    var gradientColors: ArrayList<String> = arrayListOf("#EDBE8C", "#F07BE0"),
    var scriptData: ChatGptTurboResponse? = null,
    var typeOfDraft: String = ""
) : Parcelable {

    // --- Parcelable Implementation ---
    override fun describeContents(): Int = 0

    // Every String property has a non-null type, so writeString never writes a null here, which is
    // what the readString()!! calls in createFromParcel depend on.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeString(audioDataPath)
        parcel.writeString(videoDataPath)
        parcel.writeString(imagePath)
        parcel.writeString(dateAdded)
        parcel.writeString(mimeType)
        parcel.writeString(duration)
        parcel.writeString(draftPath)
        parcel.writeString(detectedLanguage)
        // Booleans travel as ints, 1 for true and 0 for false, and are read back as "not zero", so
        // true becomes 1 and comes back true.
        parcel.writeInt(if (isSelected) 1 else 0)

        // Write Lists (Requires the inner objects to also be Parcelable)
        parcel.writeInt(paragraphList.size)
        // Each element writes its own fields inline with no class marker, so the reader must build
        // the same element type through its CREATOR; the size written just before tells the reader
        // how many to read, and an empty list writes only 0.
        paragraphList.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(wordList.size)
        // The word list uses the same count-then-elements scheme, read back with the Words
        // CREATOR.
        wordList.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(originalWordList.size)
        // The original word list is written separately from wordList, so both survive the round
        // trip independently even when their contents differ.
        originalWordList.forEach { it.writeToParcel(parcel, flags) }

        // Written as a raw int, so the default 15 arrives as 15 with no conversion.
        parcel.writeInt(textSize)
        parcel.writeString(textColor)
        parcel.writeString(activeTextColor)
        parcel.writeString(activeTextBgColor)
        parcel.writeString(activeTextBoxColor)
        parcel.writeString(aiHighlightColor)
        parcel.writeString(fontFamily)
        parcel.writeString(customFontLabel)

        parcel.writeInt(finalSentenceList.size)
        // Sentences follow the same count-then-elements scheme, read back with the Sentences
        // CREATOR.
        finalSentenceList.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeString(textAlignment)
        parcel.writeInt(if (textBackground) 1 else 0)
        parcel.writeInt(if (focusEnabled) 1 else 0)
        parcel.writeInt(if (contrastEnabled) 1 else 0)
        parcel.writeInt(if (savedToDraft) 1 else 0)
        parcel.writeInt(if (isDevnagri) 1 else 0)
        parcel.writeString(savedDate)
        parcel.writeString(editedTime)
        parcel.writeString(videoSize)
        parcel.writeString(trimImagePath)
        parcel.writeString(trimImageDuration)
        parcel.writeInt(if (isOtherLanguage) 1 else 0)
        parcel.writeString(defaultFontFamily)
        parcel.writeInt(if (isRecorded) 1 else 0)
        parcel.writeString(capitalization)
        parcel.writeString(presetOfText)
        parcel.writeInt(if (isScript) 1 else 0)
        parcel.writeInt(if (isFillingEffect) 1 else 0)
        parcel.writeInt(if (isTypeWriterEffect) 1 else 0)
        parcel.writeInt(if (isOneWordEffect) 1 else 0)

        // Handle nullable object (selectedPreset)
        if (selectedPreset == null) {
            // A 0 marker stands for null and nothing else follows, so the reader checks this int
            // before deciding whether to call CardItem.CREATOR.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The marker 1 written just before tells the reader that a CardItem's fields follow
            // immediately.
            selectedPreset!!.writeToParcel(parcel, flags)
        }

        // Set<String> -> size followed by each element
        parcel.writeInt(highlightedWords.size)
        // With the default mutableSetOf, iteration follows insertion order, and the reader also
        // fills a mutableSetOf, so the word order survives the round trip.
        highlightedWords.forEach { parcel.writeString(it) }

        parcel.writeInt(if (isAiHighlight) 1 else 0)
        parcel.writeInt(if (isThreeLineEffect) 1 else 0)
        parcel.writeInt(if (isScalingAnimation) 1 else 0)
        parcel.writeInt(if (isOneLineAtATime) 1 else 0)
        parcel.writeInt(if (isGlowEffect) 1 else 0)
        parcel.writeInt(if (isCinematicEffect) 1 else 0)
        parcel.writeInt(if (isGradientEffect) 1 else 0)
        // writeStringList stores its own length before the strings, so no separate count is
        // written here; since the list is never null, the reader's createStringArrayList()!! gets
        // a list back.
        parcel.writeStringList(gradientColors)

        // Handle nullable object (scriptData)
        if (scriptData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same marker scheme as selectedPreset: 1 means a ChatGptTurboResponse's fields
            // follow, read back by its CREATOR.
            scriptData!!.writeToParcel(parcel, flags)
        }

        // Written last, so it is the final value the reader takes from this object's data.
        parcel.writeString(typeOfDraft)
    }

    // --- CREATOR Object (The Factory for Parcelable) ---
    companion object CREATOR : Parcelable.Creator<Media> {

        /**
         * Kotlin evaluates named arguments in the order they are written in the call, not the
         * order of the constructor parameters, so the textual order below is what must match
         * writeToParcel line for line.
         */
        override fun createFromParcel(parcel: Parcel): Media {
            // Read data in the EXACT same order it was written
            return Media(
                id = parcel.readString()!!,
                displayName = parcel.readString()!!,
                audioDataPath = parcel.readString()!!,
                videoDataPath = parcel.readString()!!,
                imagePath = parcel.readString()!!,
                dateAdded = parcel.readString()!!,
                mimeType = parcel.readString()!!,
                duration = parcel.readString()!!,
                draftPath = parcel.readString()!!,
                detectedLanguage = parcel.readString()!!,
                isSelected = parcel.readInt() != 0,

                // Read Lists
                paragraphList = parcel.readInt().let { size ->
                    ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph>(size).apply {
                        // The ArrayList is created with capacity equal to the count read just
                        // before; a count of 0 gives an empty list and repeat runs no reads.
                        repeat(size) { add(SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.CREATOR.createFromParcel(parcel)) }
                    }
                },
                wordList = parcel.readInt().let { size ->
                    ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Words>(size).apply {
                        // Reads exactly as many Words as the preceding count, leaving the parcel
                        // positioned at the next list's count.
                        repeat(size) { add(SpeechToTextResponse.Results.Channels.Alternatives.Words.CREATOR.createFromParcel(parcel)) }
                    }
                },
                originalWordList = parcel.readInt().let { size ->
                    ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Words>(size).apply {
                        // Same scheme as wordList, consuming the originalWordList entries written
                        // after it.
                        repeat(size) { add(SpeechToTextResponse.Results.Channels.Alternatives.Words.CREATOR.createFromParcel(parcel)) }
                    }
                },

                textSize = parcel.readInt(),
                textColor = parcel.readString()!!,
                activeTextColor = parcel.readString()!!,
                activeTextBgColor = parcel.readString()!!,
                activeTextBoxColor = parcel.readString()!!,
                aiHighlightColor = parcel.readString()!!,
                fontFamily = parcel.readString()!!,
                customFontLabel = parcel.readString()!!,

                finalSentenceList = parcel.readInt().let { size ->
                    ArrayList<SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences>(size).apply {
                        // Reads the sentence count and then that many Sentences, matching the
                        // order written after customFontLabel.
                        repeat(size) { add(SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences.CREATOR.createFromParcel(parcel)) }
                    }
                },

                textAlignment = parcel.readString()!!,
                textBackground = parcel.readInt() != 0,
                focusEnabled = parcel.readInt() != 0,
                contrastEnabled = parcel.readInt() != 0,
                savedToDraft = parcel.readInt() != 0,
                isDevnagri = parcel.readInt() != 0,
                savedDate = parcel.readString()!!,
                editedTime = parcel.readString()!!,
                videoSize = parcel.readString()!!,
                trimImagePath = parcel.readString()!!,
                trimImageDuration = parcel.readString()!!,
                isOtherLanguage = parcel.readInt() != 0,
                defaultFontFamily = parcel.readString()!!,
                isRecorded = parcel.readInt() != 0,
                capitalization = parcel.readString()!!,
                presetOfText = parcel.readString()!!,
                isScript = parcel.readInt() != 0,
                isFillingEffect = parcel.readInt() != 0,
                isTypeWriterEffect = parcel.readInt() != 0,
                isOneWordEffect = parcel.readInt() != 0,

                // Read nullable object (selectedPreset)
                selectedPreset = if (parcel.readInt() == 0) null else CardItem.CREATOR.createFromParcel(parcel),

                // Set<String> -> read size, then each element into a linked set
                highlightedWords = parcel.readInt().let { size ->
                    val words = mutableSetOf<String>()
                    // A null string from the parcel is stored as an empty string, and adding a
                    // value already in the set leaves the set unchanged.
                    repeat(size) { words.add(parcel.readString() ?: "") }
                    // The built set becomes highlightedWords, keeping the order the words were
                    // read in.
                    words
                },

                isAiHighlight = parcel.readInt() != 0,
                isThreeLineEffect = parcel.readInt() != 0,
                isScalingAnimation = parcel.readInt() != 0,
                isOneLineAtATime = parcel.readInt() != 0,
                isGlowEffect = parcel.readInt() != 0,
                isCinematicEffect = parcel.readInt() != 0,
                isGradientEffect = parcel.readInt() != 0,
                gradientColors = parcel.createStringArrayList()!!,

                // Read nullable object (scriptData)
                scriptData = if (parcel.readInt() == 0) null else ChatGptTurboResponse.CREATOR.createFromParcel(parcel),

                typeOfDraft = parcel.readString()!!
            )
        }

        /**
         * Parcel uses this when it reads an array of Media; every slot starts null and is filled
         * afterwards, which is why the element type is Media?.
         */
        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}
