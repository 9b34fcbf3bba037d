/*
 * Lists the fixed settings menu options, pairing each with a drawable id and a string resource id.
 * A title stays an id until getTitle is called with a Context.
 */
package com.rennerel.captions.ui.home.data

import android.content.Context
import com.rennerel.captions.R

/**
 * Every constant leaves both switch flags at false. They are var, so a change to one constant is
 * seen by every user of it for the rest of the process.
 */
enum class SettingsOption(
    var icon: Int, var title: Int, var isSwitchVisible: Boolean = false, var isSwitchOn: Boolean = false
) {

    LOGIN(R.drawable.ic_login, R.string.label_login),
    SHARE_W_FRIENDS(R.drawable.ic_share_with_friend, R.string.label_share_with_friends),
    RATE_US(R.drawable.ic_rate_us, R.string.label_rate_app),
    FEED_BACK(R.drawable.ic_feedback, R.string.label_feedback),
    PRIVACY_POLICY(R.drawable.ic_privacy_policy, R.string.label_privacy_policy),
    PREMIUM_TERMS(R.drawable.ic_pro_terms, R.string.label_premium_terms),
    TERMS_OF_USE(R.drawable.ic_terms_of_use, R.string.label_terms_of_use),
    CHANGE_LANGUAGE(R.drawable.ic_language, R.string.label_change_language),
    DELETE_ACCOUNT(R.drawable.ic_delete_account, R.string.label_delete_account),
    LOGOUT(R.drawable.ic_logout, R.string.label_logout);

    // Resolves the title string resource through the given context's current locale
    fun getTitle(context: Context): String {
        return context.getString(title)
    }
}
