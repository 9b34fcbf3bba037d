/*
 * Defines how screens move between fragments and activities. The defaulted load overload ORs
 * shouldReplace into isReplace and canBeBack into isAddToBackStack, then calls the seven-parameter
 * load. An implementation therefore only supplies that one.
 */
package com.rennerel.captions.ui.manageui

import android.os.Bundle
import com.rennerel.captions.ui.base.BaseActivity
import com.rennerel.captions.ui.base.BaseFragment

interface Navigator {

    /**
     * For example, load(f, shouldReplace = true) ends here as load(f, true, null, false, false,
     * false, true).
     */
    fun load(
        fragment: BaseFragment<*>, isReplace: Boolean, bundle: Bundle?, isAddToBackStack: Boolean,
        isEnterFromLeft: Boolean, isEnterFromBottom: Boolean, isDefaultAnimate: Boolean
    )

    /** The named forms: shouldReplace replaces the shown fragment, canBeBack keeps it on the back stack. */
    fun load(
        fragment: BaseFragment<*>, isReplace: Boolean = false, bundle: Bundle? = null,
        isAddToBackStack: Boolean = false, isEnterFromLeft: Boolean = false,
        isEnterFromBottom: Boolean = false, isDefaultAnimate: Boolean = true,
        shouldReplace: Boolean = false, canBeBack: Boolean = false, addRefreshButton: Boolean = false
    ) = load(
        fragment, isReplace || shouldReplace, bundle, isAddToBackStack || canBeBack,
        isEnterFromLeft, isEnterFromBottom, isDefaultAnimate
    )

    fun loadActivity(activity: BaseActivity, bundle: Bundle? = null, isFinishAll: Boolean? = null)

    fun goBack()

    fun clearHistory(vararg tag: String)

    fun clearFragments()
}
