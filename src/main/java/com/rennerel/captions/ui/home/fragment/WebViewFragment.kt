/*
 * Binds the title and URL from the fragment's arguments into the layout when the view is created.
 * The back arrow calls the navigator's goBack. The back action may also log an event before the
 * base class handles it.
 */
package com.rennerel.captions.ui.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennerel.captions.databinding.WebViewFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** Shows the page at the "url" argument under the "title" argument. */
@AndroidEntryPoint(BaseFragment::class)
class WebViewFragment : Hilt_WebViewFragment<WebViewFragmentBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        WebViewFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.textViewTitle.text = arguments?.getString("title")
        // A missing "url" argument loads the empty string.
        binding.webView.loadUrl(arguments?.getString("url").orEmpty())
        binding.imageViewBack.setOnClickListener { navigator.goBack() }
    }

    override fun onBackActionPerform(): Boolean {
        // The event is placed only when the argument is present; the return value always comes
        // from the base class's back handling.
        arguments?.getString("premium_variant_event_name")?.let { placeEvent(it) }
        return super.onBackActionPerform()
    }
}
