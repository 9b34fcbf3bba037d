/*
 * Builds the settings screen: title, version label, an upgrade banner for users who aren't
 * premium, and a list of options grouped into sections. settingItems filters the SettingsOption
 * values by sign-in state, groups them into account, support, preferences and legal sections, and
 * flattens each group into a header followed by its entries, each wired to onOptionClick.
 * onOptionClick maps every option to its action: navigation, share or store intents, the feedback
 * sheet, bundled pages in WebViewFragment, or Firebase sign-out and account deletion followed by
 * BaseActivity.clearUser. Sign-in state is read once, when the list is built.
 */
package com.rennerel.captions.ui.home.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.rennerel.captions.R
import com.rennerel.captions.databinding.SettingsFragmentBinding
import com.rennerel.captions.ui.auth.fragment.LoginFragment
import com.rennerel.captions.ui.base.BaseActivity
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.adapter.SettingsAdapter
import com.rennerel.captions.ui.home.bottomsheet.FeedbackBottomsheetFragment
import com.rennerel.captions.ui.home.data.SettingItem
import com.rennerel.captions.ui.home.data.SettingsOption
import com.rennerel.captions.ui.home.fragment.newPremium.NewPremiumPlanFragment
import com.rennerel.captions.ui.home.fragment.oldPremium.PremiumTermsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment<SettingsFragmentBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        SettingsFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.apply {
            textViewTitle.text = getString(R.string.label_settings)
            imageViewBack.setOnClickListener { navigator.goBack() }
            val context = requireContext()
            // Fills the label with the versionName of this app's own package.
            textViewVersionCode.text = getString(
                R.string.label_version, context.packageManager.getPackageInfo(context.packageName, 0).versionName
            )
            // The banner is hidden for premium users and shown for everyone else.
            upgradeProContainer.isVisible = !appPreferences.getBoolean("isPremium")
            upgradeProContainer.setOnClickListener {
                navigator.load(NewPremiumPlanFragment(), bundle = Bundle().apply { putString("PREMIUM_TAG", "settings") }, canBeBack = true)
            }
            recyclerViewSettings.layoutManager = LinearLayoutManager(context)
            recyclerViewSettings.adapter = SettingsAdapter(settingItems())
        }
    }

    /** The options that fit the user (log in for guests, log out and delete for signed-in users) under their sections. */
    private fun settingItems(): List<SettingItem> {
        // Only a user who is not anonymous counts as signed in. An anonymous user is treated as a
        // guest and sees LOGIN.
        val user = FirebaseAuth.getInstance().currentUser
        val signedIn = user != null && !user.isAnonymous
        return SettingsOption.values()
            .filter { if (it == SettingsOption.LOGIN) !signedIn else it !in accountOptions || signedIn }
            .groupBy { sectionOf(it) }
            .flatMap { (section, options) ->
                listOf(SettingItem.Section(getString(section))) +
                        options.map { SettingItem.Entry(it.icon, it.getTitle(requireContext())) { onOptionClick(it) } }
            }
    }

    /**
     * Although it is declared below settingItems, it is set during construction, before
     * viewCreated can call settingItems.
     */
    private val accountOptions = listOf(SettingsOption.LOGIN, SettingsOption.DELETE_ACCOUNT, SettingsOption.LOGOUT)

    /**
     * Any option not listed falls into the legal section, for example PRIVACY_POLICY, TERMS_OF_USE
     * and PREMIUM_TERMS.
     */
    private fun sectionOf(option: SettingsOption) = when (option) {
        in accountOptions -> R.string.label_account
        SettingsOption.SHARE_W_FRIENDS, SettingsOption.RATE_US, SettingsOption.FEED_BACK -> R.string.label_support
        SettingsOption.CHANGE_LANGUAGE -> R.string.label_preferences
        else -> R.string.label_legal
    }

    private fun onOptionClick(option: SettingsOption) {
        // The store's web page for this package, used in the share text and as the rating
        // fallback.
        val storeLink = "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
        when (option) {
            SettingsOption.LOGIN -> navigator.load(LoginFragment(), canBeBack = true)
            SettingsOption.SHARE_W_FRIENDS -> startActivity(Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.label_share_app_text, storeLink)), null
            ))
            // Tries the market: link first. When no app can handle it, the web page opens instead.
            SettingsOption.RATE_US -> try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)))
            }
            SettingsOption.FEED_BACK -> FeedbackBottomsheetFragment().show(childFragmentManager, "FeedbackBottomsheetFragment")
            // Bundled HTML pages open in WebViewFragment, titled with the option's name.
            SettingsOption.PRIVACY_POLICY -> openPage(option, "file:///android_asset/privacy.html")
            SettingsOption.TERMS_OF_USE -> openPage(option, "file:///android_asset/terms.html")
            SettingsOption.PREMIUM_TERMS -> navigator.load(PremiumTermsFragment(), canBeBack = true)
            SettingsOption.CHANGE_LANGUAGE -> navigator.load(SelectLanguageFragment(), canBeBack = true)
            // addOnCompleteListener fires on both success and failure, so clearUser runs in either
            // case.
            SettingsOption.DELETE_ACCOUNT -> FirebaseAuth.getInstance().currentUser!!.delete()
                .addOnCompleteListener { (requireActivity() as BaseActivity).clearUser() }
            SettingsOption.LOGOUT -> {
                // Sign-out happens at once, so clearUser follows it directly.
                FirebaseAuth.getInstance().signOut()
                (requireActivity() as BaseActivity).clearUser()
            }
        }
    }

    /**
     * Passes "title" and "url", the same keys SpecialOfferScreenFragment uses for WebViewFragment.
     */
    private fun openPage(option: SettingsOption, url: String) {
        val bundle = Bundle().apply {
            putString("title", option.getTitle(requireContext()))
            putString("url", url)
        }
        navigator.load(WebViewFragment(), bundle = bundle, canBeBack = true)
    }
}
