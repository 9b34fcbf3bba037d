package com.rennerel.captions.ui.home.data

/** One written post: what the AI server answers in each choice (as JSON). */
data class PostVariation(val title: String = "", val description: String = "", val hashtags: List<String> = emptyList())
