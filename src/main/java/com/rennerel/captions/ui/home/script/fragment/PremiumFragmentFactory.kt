/*
 * A lambda that creates a new NewPremiumPlanFragment on each call.
 */
package com.rennerel.captions.ui.home.script.fragment

import com.rennerel.captions.ui.home.fragment.newPremium.NewPremiumPlanFragment

internal val premiumFragmentFactory: () -> NewPremiumPlanFragment = {
    NewPremiumPlanFragment()
}
