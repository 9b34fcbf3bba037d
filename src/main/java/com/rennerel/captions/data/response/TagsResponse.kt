/*
 * Holds flags, limits, counts, model names and a Strategy map mapped from a Firestore document;
 * every property has a default, so a field missing from the document keeps that value.
 */
package com.rennerel.captions.data.response

import com.google.firebase.firestore.PropertyName

/**
 * Since every parameter has a default, Kotlin emits a no-argument constructor for Firestore's
 * object mapping, which fills the var properties through their setters. The PropertyName
 * annotations on both getter and setter keep the keys isAiHighlightPremium and isWhatsNewVisible,
 * which would otherwise map without the is prefix; these two default to true.
 */
data class TagsResponse(
    var appLaunch : Int = 0,
    var closeDelay : Int = 0,
    var denoiseMaxMinutes : Int = 3,
    var removeBgMaxMinutes : Int = 3,
    var presetsVersion: Int = 1,
    var customRating : Boolean = false,
    var videoGuideVisible : Boolean = false,
    var currentFestiveMode : String = "",
    var customReview: ArrayList<Boolean> = arrayListOf(),
    var captionsColors: ArrayList<String> = arrayListOf(),
    var forceUpdate : Boolean = false,
    var obSubscription : Boolean = false,
    var purchaseRecordsEnabled : Boolean = false,
    var dataCollectionVideo: Boolean = false,
    var dataCollection : Boolean = false,

    @get:PropertyName("isAiHighlightPremium")
    @set:PropertyName("isAiHighlightPremium")
    var isAiHighlightPremium:Boolean = true,

    @get:PropertyName("isWhatsNewVisible")
    @set:PropertyName("isWhatsNewVisible")
    var isWhatsNewVisible:Boolean = true,


    var rating: ArrayList<Boolean> = arrayListOf(),
    var reviewStrategy: Int = 0,
    var reviewVersion: String = "",
    var splitPrice: Boolean = false,

    var freeUserTokens : Int = 0,
    var freeBgRemove: Int = 0,
    var freeDenoise: Int = 0,
    var premiumUserTokens: Int = 0,
    var freeModelName: String = "",
    var premiumModelName: String = "",
    var aiTranslateModelName : String = "",

    var freeScripts : Int = 0,
    var freeGenerate : Int = 0,

    var backCountForSpecialOffer : Int = 1,

    var strategyManager: Map<String, Strategy> = hashMapOf(),
    var displaySurveyPopup : Boolean = false,

    var toggleWeeklySpecialOffer : Boolean = true,



)
