/*
 * Stores one word's raw and punctuated text, start and end values, and a confidence score.
 */
package com.rennerel.captions.ui.home.data

data class Word(
    val word: String,
    val start: Double,
    val end: Double,
    val confidence: Double,
    val punctuatedWord: String
)
