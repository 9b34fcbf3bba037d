package com.rennerel.captions.ui.home.data

/** A platform post prep writes for; value names it in events and requests. */
enum class PostPlatform(val value: String) {
    YOUTUBE("youtube"), INSTAGRAM("instagram"), TIKTOK("tiktok"), FACEBOOK("facebook"), LINKEDIN("linkedin"), TWITTER("twitter")
}
