/*
 * Gives every screen a shared base. onCreateView asks the subclass for its view binding, and
 * onViewCreated makes the view catch touches and then calls viewCreated, where subclasses wire
 * their views. The class also offers helpers for analytics, the host's loader, toasts, saving a
 * video and a no-connection dialog. Network watching is opt-in: a screen sets a callback and
 * registers, and onDestroyView drops the registration but keeps the callback.
 */
package com.rennerel.captions.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennerel.captions.R
import com.rennerel.captions.databinding.NoInternetConnectionDialogBinding
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.session.Session
import com.rennerel.captions.ui.manageui.Navigator
import com.rennerel.captions.utils.FbAppEvents
import com.rennerel.captions.utils.saveFileToMediaStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /**
     * Hilt fills these through subclasses marked AndroidEntryPoint. In any other subclass they
     * stay unset, and reading one throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var videoPlayer: ExoPlayer
    @Inject lateinit var analytics: FirebaseAnalytics
    @Inject lateinit var session: Session
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var navigator: Navigator

    private var _binding: T? = null
    /**
     * This throws while _binding is null, that is, before onCreateView has set it.
     */
    val binding: T get() = _binding!!

    private var noInternetCallBack: ((Boolean) -> Unit)? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): T

    abstract fun viewCreated()

    /** True lets the activity go back; false consumes the back press. */
    open fun onBackActionPerform(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is always false, because the fragment manager adds the returned view
        // itself.
        _binding = createViewBinding(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragments are added over each other: the shown one takes the touches.
        view.isClickable = true
        viewCreated()
    }

    fun placeEvent(tag: String) {
        analytics.logEvent(tag, Bundle())
    }

    fun logFbEvent(eventName: String, valueToSum: Double, params: Bundle? = null) {
        // Skipped when the fragment is not attached, since there is no context to log with.
        context?.let { FbAppEvents.log(it, eventName, valueToSum, params) }
    }

    /**
     * Does nothing unless the host activity is a BaseActivity.
     */
    fun showLoader(show: Boolean) {
        (activity as? BaseActivity)?.showLoader(show)
    }

    fun showMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /** Copies the video at [path] to the device through MediaStore; [onSaved] runs once it is there. */
    fun saveVideoToDevice(path: String, onSaved: () -> Unit) {
        // This runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed. The copy runs on the IO dispatcher, and onSaved or the message runs back on
        // the main thread.
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { saveFileToMediaStore(path, requireContext()) }
                onSaved()
            } catch (e: Exception) {
                e.printStackTrace()
                showMessage(getString(R.string.label_something_went_wrong))
            }
        }
    }

    fun showNoInternetDialogOther() {
        val ctx = context ?: return
        val dialogBinding = NoInternetConnectionDialogBinding.inflate(layoutInflater)
        Dialog(ctx).apply {
            setContentView(dialogBinding.root)
            // A transparent window background leaves only the layout's own drawing visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogBinding.textViewCreateNewProject.setOnClickListener { dismiss() }
            show()
        }
    }

    /** The callback hears true when the connection is lost and false when it is back. */
    fun setNoInternetCallBack(callBack: (Boolean) -> Unit) {
        noInternetCallBack = callBack
    }

    fun registerConnectivityManager() {
        // Registering twice keeps the first callback. onAvailable fires soon after registering
        // when a network already exists, so the callback may hear false at once.
        if (networkCallback != null) return
        val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // These run on a ConnectivityManager thread, not the main thread, so a callback that
        // touches views has to switch threads.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { noInternetCallBack?.invoke(false) }
            override fun onLost(network: Network) { noInternetCallBack?.invoke(true) }
        }.also { manager.registerDefaultNetworkCallback(it) }
    }

    fun unregisterConnectivityManager(clearCallBack: Boolean = false) {
        val callback = networkCallback ?: return
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // runCatching ignores a callback the system no longer knows. Clearing the field lets a
        // later register start a fresh one.
        runCatching { manager?.unregisterNetworkCallback(callback) }
        networkCallback = null
        // By default the callback is kept, so registering again resumes sending to it.
        if (clearCallBack) noInternetCallBack = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterConnectivityManager()
    }
}
