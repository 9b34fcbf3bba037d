/*
 * Only inflates the sheet's layout and returns its root. It keeps no binding and sets no text or
 * listeners in code, so everything the sheet shows comes from the layout.
 */
package com.rennerel.captions.ui.home.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennerel.captions.databinding.SubscriptionNotFoundBottomsheetFragmentBinding

/** Tells that restore found no active subscription on this account. */
class SubscriptionNotFoundBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SubscriptionNotFoundBottomsheetFragmentBinding.inflate(inflater, container, false).root
}
