/*
 * Holds a speech-to-text JSON response that Gson fills through the SerializedName keys, and lets
 * the whole tree travel through an Android Parcel. The tree runs from metadata and results down
 * through channels, alternatives, paragraphs, sentences and words. Each level's writeToParcel
 * writes its own scalar fields and calls its children's writeToParcel inline, and each CREATOR
 * reads the same fields in exactly the same order by calling the children's createFromParcel
 * directly. Lists are framed by an Int count followed by that many elements, so any change to one
 * side's order or types must be made on the other side too. Sentences and Words also carry mutable
 * fields with no SerializedName that hold per-item state, and these survive parceling as well.
 */
package com.rennerel.captions.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Root of the tree, which parcels as the Metadatas bytes immediately followed by the Results
 * bytes. No class name or length marker sits between them, so a reader must know the layout and
 * consume it in the same order.
 */
data class SpeechToTextResponse(
    @SerializedName("metadata")
    val metadata: Metadatas,
    @SerializedName("results")
    val results: Results
) : Parcelable {

    /**
     * Returns 0 because none of the fields hold file descriptors; every nested class here does the
     * same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Children are written with their own writeToParcel rather than writeParcelable, so no class
     * name goes into the parcel and reading must go through the concrete CREATORs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        metadata.writeToParcel(parcel, flags)
        results.writeToParcel(parcel, flags)
    }

    /**
     * Holds one Channels entry per element of the JSON channels array.
     */
    data class Results(
        @SerializedName("channels")
        val channels: ArrayList<Channels>
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count prefix lets createFromParcel know how many Channels to read. For example,
            // two channels write 2, then channel 0's bytes, then channel 1's bytes.
            parcel.writeInt(channels.size)
            channels.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that
         * Parcel.readParcelable looks up, and it lets parents call Results.createFromParcel
         * directly.
         */
        companion object CREATOR : Parcelable.Creator<Results> {
            override fun createFromParcel(parcel: Parcel): Results {
                val size = parcel.readInt()
                // The count only presizes the list. If a misaligned parcel yields a negative
                // count, the ArrayList constructor throws IllegalArgumentException.
                val channelsData = ArrayList<Channels>(size)
                repeat(size) {
                    channelsData.add(Channels.createFromParcel(parcel))
                }
                return Results(channelsData)
            }

            /**
             * Used by Parcel when it rebuilds arrays of this type; the slots start as null.
             */
            override fun newArray(size: Int): Array<Results?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One audio channel: its alternative transcriptions plus a detectedLanguage string.
         */
        data class Channels(
            @SerializedName("alternatives")
            val alternatives: ArrayList<Alternatives>,
            @SerializedName("detected_language")
            val detectedLanguage: String
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The layout is the alternatives count, each alternative's bytes, and then the
             * language string last. The string can only be read after every alternative has been
             * consumed.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(alternatives.size)
                alternatives.forEach {
                    it.writeToParcel(parcel, flags)
                }
                parcel.writeString(detectedLanguage)
            }

            companion object CREATOR : Parcelable.Creator<Channels> {
                override fun createFromParcel(parcel: Parcel): Channels {
                    val size = parcel.readInt()
                    val alternativesData = ArrayList<Alternatives>(size)
                    repeat(size) {
                        alternativesData.add(Alternatives.createFromParcel(parcel))
                    }
                    // The !! turns a null string read back from the parcel into a
                    // NullPointerException instead of a null in a non-null field.
                    return Channels(alternativesData, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Channels?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * One transcription candidate with its confidence, paragraph breakdown, plain
             * transcript and per-word timing.
             */
            data class Alternatives(
                @SerializedName("confidence")
                val confidence: Double,
                @SerializedName("paragraphs")
                val paragraphs: Paragraphs,
                @SerializedName("transcript")
                val transcript: String,
                @SerializedName("words")
                val words: ArrayList<Words>
            ) : Parcelable {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // The order is confidence, the nested Paragraphs bytes, transcript, the word
                    // count, then the words. createFromParcel below reads in this sequence.
                    parcel.writeDouble(confidence)
                    paragraphs.writeToParcel(parcel, flags)
                    parcel.writeString(transcript)
                    parcel.writeInt(words.size)
                    words.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                }

                companion object CREATOR : Parcelable.Creator<Alternatives> {
                    override fun createFromParcel(parcel: Parcel): Alternatives {
                        val confidence = parcel.readDouble()
                        // Paragraphs has no count prefix of its own here, so its bytes must be
                        // read exactly at this point, between the confidence and the transcript.
                        val paragraphs = Paragraphs.createFromParcel(parcel)
                        val transcript = parcel.readString()!!
                        val size = parcel.readInt()
                        val wordsData = ArrayList<Words>(size)
                        repeat(size) {
                            wordsData.add(Words.createFromParcel(parcel))
                        }
                        return Alternatives(confidence, paragraphs, transcript, wordsData)
                    }

                    override fun newArray(size: Int): Array<Alternatives?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Wraps the paragraph list together with a transcript string that sits alongside
                 * the list and is separate from the one in Alternatives.
                 */
                data class Paragraphs(
                    @SerializedName("paragraphs")
                    val paragraphs: ArrayList<Paragraph>,
                    @SerializedName("transcript")
                    val transcript: String
                ) : Parcelable {

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(paragraphs.size)
                        paragraphs.forEach {
                            it.writeToParcel(parcel, flags)
                        }
                        // The transcript follows the paragraph list, so a reader reaches it only
                        // after reading every paragraph.
                        parcel.writeString(transcript)
                    }

                    companion object CREATOR : Parcelable.Creator<Paragraphs> {
                        override fun createFromParcel(parcel: Parcel): Paragraphs {
                            val size = parcel.readInt()
                            val paragraphsData = ArrayList<Paragraph>(size)
                            repeat(size) {
                                paragraphsData.add(Paragraph.createFromParcel(parcel))
                            }
                            return Paragraphs(paragraphsData, parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<Paragraphs?> {
                            return arrayOfNulls(size)
                        }
                    }

                    /**
                     * One paragraph with its start and end times, word count and sentences.
                     */
                    data class Paragraph(
                        @SerializedName("end")
                        val end: Double,
                        @SerializedName("num_words")
                        val numWords: Int,
                        @SerializedName("sentences")
                        val sentences: ArrayList<Sentences>,
                        @SerializedName("start")
                        val start: Double
                    ) : Parcelable {

                        override fun describeContents(): Int {
                            return 0
                        }

                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            // end is written before start, matching the constructor order. Both
                            // are Double, so swapping them on only one side would silently
                            // exchange the two times with no error.
                            parcel.writeDouble(end)
                            // numWords is copied as it came from JSON. Nothing here checks it
                            // against the words actually held in the sentences.
                            parcel.writeInt(numWords)
                            parcel.writeInt(sentences.size)
                            sentences.forEach {
                                it.writeToParcel(parcel, flags)
                            }
                            // start comes after the variable-length sentence list, so its position
                            // in the parcel depends on how many sentences were written.
                            parcel.writeDouble(start)
                        }

                        companion object CREATOR : Parcelable.Creator<Paragraph> {
                            override fun createFromParcel(parcel: Parcel): Paragraph {
                                val end = parcel.readDouble()
                                val numWords = parcel.readInt()
                                val size = parcel.readInt()
                                val sentencesData = ArrayList<Sentences>(size)
                                repeat(size) {
                                    sentencesData.add(Sentences.createFromParcel(parcel))
                                }
                                // Read only after the loop has consumed every sentence; reading it
                                // earlier would take bytes belonging to the first sentence.
                                val start = parcel.readDouble()
                                return Paragraph(end, numWords, sentencesData, start)
                            }

                            override fun newArray(size: Int): Array<Paragraph?> {
                                return arrayOfNulls(size)
                            }
                        }

                        /**
                         * Only end, start and text come from JSON keys. isSelected, lineCount,
                         * isEdited and maxLineCounts default to false and 0 when built directly,
                         * and text is a var so it can be replaced in place.
                         */
                        data class Sentences(
                            @SerializedName("end")
                            val end: Double,
                            @SerializedName("start")
                            val start: Double,
                            @SerializedName("text")
                            var text: String,
                            var isSelected: Boolean = false,
                            var lineCount: Int = 0,
                            var isEdited: Boolean = false,
                            var maxLineCounts: Int = 0
                        ) : Parcelable {

                            override fun describeContents(): Int {
                                return 0
                            }

                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeDouble(end)
                                parcel.writeDouble(start)
                                parcel.writeString(text)
                                // Booleans are stored as Int 1 or 0. On reading, != 0 maps any
                                // nonzero value to true.
                                parcel.writeInt(if (isSelected) 1 else 0)
                                parcel.writeInt(lineCount)
                                parcel.writeInt(if (isEdited) 1 else 0)
                                parcel.writeInt(maxLineCounts)
                            }

                            companion object CREATOR : Parcelable.Creator<Sentences> {
                                override fun createFromParcel(parcel: Parcel): Sentences {
                                    // Positional arguments follow the write order: end, start,
                                    // text, isSelected, lineCount, isEdited, maxLineCounts. A
                                    // mismatch between two Ints or two Doubles would go
                                    // undetected.
                                    return Sentences(
                                        parcel.readDouble(),
                                        parcel.readDouble(),
                                        parcel.readString()!!,
                                        parcel.readInt() != 0,
                                        parcel.readInt(),
                                        parcel.readInt() != 0,
                                        parcel.readInt(),
                                    )
                                }

                                override fun newArray(size: Int): Array<Sentences?> {
                                    return arrayOfNulls(size)
                                }

                            }
                        }
                    }
                }

                /**
                 * One recognized word with timing and confidence. It keeps both the raw word and
                 * the punctuated form, and only word and isSelected are mutable.
                 */
                data class Words(
                    @SerializedName("confidence")
                    val confidence: Double,
                    @SerializedName("end")
                    val end: Double,
                    @SerializedName("punctuated_word")
                    val punctuatedWord: String,
                    @SerializedName("start")
                    val start: Double,
                    @SerializedName("word")
                    var word: String,
                    var isSelected: Boolean = false
                ) : Parcelable {

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        // The order is confidence, end, punctuatedWord, start, word, then
                        // isSelected as an Int. Three Doubles share this layout, so the reader
                        // must match each position exactly.
                        parcel.writeDouble(confidence)
                        parcel.writeDouble(end)
                        parcel.writeString(punctuatedWord)
                        parcel.writeDouble(start)
                        parcel.writeString(word)
                        parcel.writeInt(if (isSelected) 1 else 0)
                    }

                    companion object CREATOR : Parcelable.Creator<Words> {
                        override fun createFromParcel(parcel: Parcel): Words {
                            // Arguments map in write order, with the last Int turned back into the
                            // isSelected flag.
                            return Words(
                                parcel.readDouble(),
                                parcel.readDouble(),
                                parcel.readString()!!,
                                parcel.readDouble(),
                                parcel.readString()!!,
                                parcel.readInt() != 0
                            )
                        }

                        override fun newArray(size: Int): Array<Words?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }
        }
    }

    /**
     * Request-level details from the response. channels here is a plain Int from JSON, and nothing
     * in this class ties it to the size of the Results channels list.
     */
    data class Metadatas(
        @SerializedName("channels")
        val channels: Int,
        @SerializedName("created")
        val created: String,
        @SerializedName("duration")
        val duration: Double,
        @SerializedName("model_info")
        val modelInfo: ModelInfos,
        @SerializedName("models")
        val models: ArrayList<String>,
        @SerializedName("request_id")
        val requestId: String,
        @SerializedName("sha256")
        val sha256: String,
        @SerializedName("transaction_key")
        val transactionKey: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(channels)
            parcel.writeString(created)
            parcel.writeDouble(duration)
            // ModelInfos is inlined without framing, between duration and the models list.
            modelInfo.writeToParcel(parcel, flags)
            // writeStringList frames the list itself, so no separate count is written here.
            // createStringArrayList in CREATOR reads that framing back.
            parcel.writeStringList(models)
            parcel.writeString(requestId)
            parcel.writeString(sha256)
            parcel.writeString(transactionKey)
        }

        /**
         * Has a single field bound to a fixed literal key. Gson fills model only when the
         * model_info object contains that exact key.
         */
        data class ModelInfos(
            @SerializedName("6f548761-c9c0-429a-9315-11a1d28499c8")
            val model: ModelI,
        ) : Parcelable {

            /**
             * mdl has no SerializedName, so under Gson's default naming it binds to a JSON field
             * named mdl.
             */
            data class ModelI(
                var mdl: String
            ) : Parcelable {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(mdl)
                }

                companion object CREATOR : Parcelable.Creator<ModelI> {
                    override fun createFromParcel(parcel: Parcel): ModelI {
                        return ModelI(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<ModelI?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes only the wrapped model, so ModelInfos adds no bytes of its own to the parcel.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                model.writeToParcel(parcel, flags)
            }

            companion object CREATOR : Parcelable.Creator<ModelInfos> {
                override fun createFromParcel(parcel: Parcel): ModelInfos {
                    // Mirrors writeToParcel by reading exactly one ModelI and wrapping it.
                    return ModelInfos(ModelI.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<ModelInfos?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Metadatas> {
            override fun createFromParcel(parcel: Parcel): Metadatas {
                // Reads back channels, created, duration, the inlined ModelInfos, the models list,
                // requestId, sha256 and transactionKey. This is the same order writeToParcel uses,
                // and each !! rejects a null read.
                return Metadatas(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    ModelInfos.createFromParcel(parcel),
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Metadatas?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SpeechToTextResponse> {
        /**
         * Reads Metadatas first because writeToParcel wrote it first; the Results bytes start
         * right where the Metadatas bytes end.
         */
        override fun createFromParcel(parcel: Parcel): SpeechToTextResponse {
            return SpeechToTextResponse(
                Metadatas.createFromParcel(parcel),
                Results.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SpeechToTextResponse?> {
            return arrayOfNulls(size)
        }
    }
}
