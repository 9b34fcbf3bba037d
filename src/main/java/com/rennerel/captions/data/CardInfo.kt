package com.rennerel.captions.data

/** A caption position card of DataUtils.cardList: its tag, picture and label. */
data class CardInfo(val tag: String, val imageRes: Int, val titleRes: Int)
