package com.rennerel.captions.data

/** The caption style a preset starts from (see DataUtils.createBasePresetConfig); the flags are Media's effects. */
data class PresetConfig(
    val selectedPreset: CardItem?,
    val fontFamily: String,
    val customFontText: String,
    val fontDisplayName: String,
    val activeTextColor: String,
    val aiHighlightColor: String,
    val textColor: String,
    val activeTextBoxColor: String,
    val textBackground: Boolean,
    val focusEnabled: Boolean,
    val contrastEnabled: Boolean,
    val isFillingEffect: Boolean,
    val isTypeWriterEffect: Boolean,
    val isOneWordEffect: Boolean,
    val isAiHighlight: Boolean,
    val isThreeLineEffect: Boolean,
    val isScalingAnimation: Boolean,
    val isOneLineAtATime: Boolean,
    val isGlowEffect: Boolean,
    val isCinematicEffect: Boolean,
    val isGradientEffect: Boolean,
    val activeTextBgColor: String
)
