/*
 * Gives every screen its shared activity behavior. Subclasses supply the root view and the
 * fragment container id. The base class then swaps fragments into that container, starts other
 * activities, shows a progress dialog and moves the soft keyboard. On creation it starts a
 * one-time background fetch of the AssemblyAI key, keeps the screen on, applies the stored
 * language and colors the system bars. Back presses ask the current fragment first, and saved
 * state is dropped once it passes a size limit. clearUser deletes draft files, wipes preferences
 * and session while keeping the language, and reopens the authentication screen.
 */
package com.rennerel.captions.ui.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.rennerel.captions.R
import com.rennerel.captions.colorpicker.data.DraftData
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.session.Session
import com.rennerel.captions.ui.auth.activity.AuthenticationActivity
import com.rennerel.captions.ui.manageui.Navigator
import com.rennerel.captions.utils.AssemblyAiKeyPreloadOnce
import com.rennerel.captions.utils.AssemblyAiKeyProvider
import com.rennerel.captions.utils.CommonProgressDialog
import com.rennerel.captions.utils.LocaleManager
import com.rennerel.captions.utils.applyDarkSystemBars
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_BaseActivity as the superclass and fills the injected fields through it, so
 * they may be read only from super.onCreate onward.
 */
@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity : Hilt_BaseActivity(), Navigator {

    /**
     * Holds the draft list that clearUser deletes from disk and then resets.
     */
    @Inject lateinit var session: Session
    /**
     * Stores SELECTED_LANGUAGE, which onCreate applies and clearUser carries across a full wipe.
     */
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var assemblyAiKeyProvider: AssemblyAiKeyProvider

    /**
     * Created on the first request to show the loader and reused after that; showLoader reads and
     * writes it only on the UI thread.
     */
    private var dialogProgressDialog: CommonProgressDialog? = null

    /**
     * Run by clearHistory after its pops are queued; when null, nothing extra happens.
     */
    var onClearFragment: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so createViewBinding can rely on injected fields; it is
        // called once per creation.
        setContentView(createViewBinding())

        // Preload the AssemblyAI key only if no preload has been started yet
        if (AssemblyAiKeyPreloadOnce.tryStart()) {
            // The coroutine is cancelled when the activity is destroyed, and runCatching also
            // catches that cancellation, so a destroyed activity mid-fetch takes the onFailure
            // path and re-allows a preload.
            lifecycleScope.launch {
                val result = runCatching { assemblyAiKeyProvider.getOrFetch() }

                // Only the key's length is logged, never its value.
                result.onSuccess { key ->
                    Log.d("AssemblyAiKey", "Preloaded key ok (len=${key.length})")
                }

                result.onFailure { err ->
                    Log.w("AssemblyAiKey", "Preload failed", err)
                    // Allow a later preload attempt after a failure
                    AssemblyAiKeyPreloadOnce.markFailedAndAllowRetry()
                }
            }
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // An empty value means no language was chosen, and then the locale is left unchanged.
        var language = appPreferences.getString("SELECTED_LANGUAGE")
        Log.d("TAG Language", "onCreate: "+language)
        if (language.isNotEmpty()){
            LocaleManager.setLocale(this,language)
        }

        // Apply dark system bar colors
        applyDarkSystemBars(window, Color.parseColor("#141415"), Color.parseColor("#141415"))

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The size is measured after super has written the fragment and view state, so that state
        // counts toward the limit.
        val bundleSize = getBundleSize(outState)
        // For example, 60,000 bytes is over 51,200, so everything is dropped and the activity
        // later restores as if it were starting fresh; 40,000 bytes is kept as is.
        if (bundleSize > 51200) { // 50 KB threshold
            // Clear the state if it exceeds the threshold
            outState.clear()
            Log.d("BaseActivity", "onSaveInstanceState: Bundle size $bundleSize bytes exceeds 50KB; state cleared.")
        } else {
            // Proceed with normal state saving if within limits
            Log.d("BaseActivity", "onSaveInstanceState: Bundle size $bundleSize bytes is within the threshold.")
        }
    }

    /**
     * Measures the bundle by flattening it into a pooled Parcel; dataSize is the number of bytes
     * written, and the parcel goes back to the pool before the size is returned.
     */
    private fun getBundleSize(bundle: Bundle): Int {
        val parcel = Parcel.obtain()
        parcel.writeBundle(bundle)
        val size = parcel.dataSize()
        parcel.recycle()
        return size
    }

    /**
     * A placeholder id of 0 means there is no container, so the result is null. The cast is
     * unchecked, so callers must ask for the type that actually sits in the container.
     */
    @Suppress("UNCHECKED_CAST")
    fun <F : BaseFragment<*>> getCurrentFragment(): F? {
        return if (findFragmentPlaceHolder() == 0)
            null
        else {
            supportFragmentManager.findFragmentById(findFragmentPlaceHolder())
                    as F?
        }
    }

    /**
     * Always true, so the fragment's answer alone decides whether the default back handling runs.
     */
    protected fun shouldGoBack() = true

    /**
     * The current fragment decides first. If it returns true, the default back action runs; if it
     * returns false, it has handled the press and nothing else happens. With no fragment, the
     * default action runs directly.
     */
    override fun onBackPressed() {
        getCurrentFragment<BaseFragment<*>>()?.let { fragment ->
            if (fragment.onBackActionPerform()) {
                if (shouldGoBack()) {
                    super.onBackPressed()
                }
            }
        } ?: super.onBackPressed()
    }

    /**
     * The flags pick one of four branches. A replace with back stack replaces and records an
     * entry. A plain replace replaces only. An add with back stack animates, adds and records an
     * entry. Anything else adds without an entry.
     */
    override fun load(fragment: BaseFragment<*>, isReplace: Boolean, bundle: Bundle?,
                      isAddToBackStack: Boolean, isEnterFromLeft: Boolean,
                      isEnterFromBottom: Boolean, isDefaultAnimate: Boolean) {
        Log.d("Load Fragment", "load: ${fragment.javaClass.simpleName}")
        // Arguments are attached before the transaction, so the fragment sees them when it is
        // created.
        bundle?.let { fragment.arguments = it }
        val transaction = supportFragmentManager.beginTransaction()
        when {
            (isReplace && isAddToBackStack) -> {
                // An already added fragment leaves the transaction empty, and the empty
                // transaction is still committed.
                if (!fragment.isAdded) {
                    transaction.replace(
                        findFragmentPlaceHolder(),
                        fragment
                        ,
                        fragment.javaClass.simpleName
                    )
                    // The back stack entry and the fragment tag both use the class's simple name;
                    // clearHistory looks fragments up by that same tag.
                    transaction.addToBackStack(fragment.javaClass.simpleName)
                }
            }

            isReplace -> {
                if (!fragment.isAdded) {
                    transaction.replace(
                        findFragmentPlaceHolder(),
                        fragment
                        ,
                        fragment.javaClass.simpleName
                    )
                }
            }
            // Only this branch animates. Left wins over bottom, bottom wins over default, and with
            // all three false no custom animation is set.
            !isReplace && isAddToBackStack -> {
                when {
                    isEnterFromLeft -> {
                        transaction.setCustomAnimations(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                    }

                    isEnterFromBottom -> {
                        transaction.setCustomAnimations(
                            R.anim.slide_in_top,
                            R.anim.slide_out_bottom,
                            R.anim.slide_in_top,
                            R.anim.slide_out_bottom
                        )
                    }

                    isDefaultAnimate -> {
                        transaction.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    }
                }

                if (!fragment.isAdded) {
                    transaction.add(
                        findFragmentPlaceHolder(),
                        fragment
                        ,
                        fragment.javaClass.simpleName
                    )
                    transaction.addToBackStack(fragment.javaClass.simpleName)
                }
            }
            else -> {
                if (!fragment.isAdded) {
                    transaction.add(findFragmentPlaceHolder(), fragment, fragment.javaClass.simpleName)
                }
            }
        }
        // Allowing state loss lets load run even after onSaveInstanceState without throwing, but
        // such a change may be missing when the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * A null isFinishAll keeps this activity open. True finishes this activity and the ones below
     * it in the task that share its affinity. False finishes only this activity.
     */
    override fun loadActivity(activity: BaseActivity, bundle: Bundle?, isFinishAll: Boolean?) {
        // Only the runtime class of activity is used; the passed instance is never shown.
        val intent = Intent(this, activity::class.java)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
        isFinishAll?.let {
            if (it) finishAffinity()
            else finish()
        }
    }

    override fun goBack() {
        // Goes through the same fragment-first back logic as a hardware back press.
        onBackPressed()
    }

    override fun finish() {
        super.finish()
    }

    /**
     * Can be called from any thread because the work is posted to the UI thread. Repeated show
     * calls reuse one dialog, and a hide call while nothing is showing does nothing.
     */
    fun showLoader(show: Boolean) {
        runOnUiThread {
            if (show) {
                // A dialog cannot be attached to the window of an activity that is finishing or
                // destroyed, so the show request is dropped.
                if (isFinishing || isDestroyed) return@runOnUiThread

                if (dialogProgressDialog?.isShowing != true) {
                    if (dialogProgressDialog == null)
                        dialogProgressDialog = CommonProgressDialog(this)
                    dialogProgressDialog!!.show()
                }
            } else if (dialogProgressDialog?.isShowing == true) {
                dialogProgressDialog?.dismiss()
            }
        }
    }

    /**
     * Resource id of the container that load and getCurrentFragment use; 0 means the activity has
     * none.
     */
    abstract fun findFragmentPlaceHolder(): Int

    abstract fun createViewBinding(): View

    fun clearUser() {
        val selectedLanguage =
            appPreferences.getString("SELECTED_LANGUAGE")

        // For example, a stored "" becomes "en", so the language written back after the wipe is
        // never blank.
        val safeLanguage = selectedLanguage.ifBlank { "en" }
        if (session.draftData != null){
            // The list must be non-null whenever draftData is set. For each draft, missing files
            // and empty draft paths are skipped.
            for (media in session.draftData?.list!!) {
                val imageFile = File(media.imagePath)
                if (imageFile.exists()) {
                    imageFile.delete()
                }

                val draftpath = media.draftPath
                if (draftpath.isNotEmpty()) {
                    val draftFile = File(draftpath)
                    if (draftFile.exists()) {
                        draftFile.delete()
                    }
                }
            }
        }

        // Reset draft data
        session.draftData = DraftData(ArrayList())

        // This wipes SELECTED_LANGUAGE too, which is why the language was read first and is
        // written back below.
        appPreferences.clearAll()
        session.clearSession()
        // Restore language preference after clearing data
        appPreferences.putString("SELECTED_LANGUAGE", safeLanguage)

        // Show onboarding again after clearing data
        appPreferences.putBoolean("showOnboarding", true)

        // A new instance is passed only for its class. Finishing everything with the same affinity
        // leaves the authentication screen on its own.
        loadActivity(AuthenticationActivity(), isFinishAll = true)

    }

    /**
     * Each fragment at index 2 or higher is removed in its own commit, then the whole back stack
     * is popped. For example, fragments A, B, C and D give removals for C and D only. The list
     * does not change during the loop because commits run later.
     */
    override fun clearFragments() {
        val fm = supportFragmentManager
        val fragments: List<Fragment> = fm.fragments
        for (i in fragments.indices) {
            if (i > 1)
                fm.beginTransaction().remove(fm.fragments[i]).commit()
        }
        // A null name with the inclusive flag pops every entry, asynchronously.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun clearHistory(vararg tag: String) {
        try {
            for (fragmentTag in tag) {
                val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
                fragment?.let {
                    if (fragmentTag == it.tag) {
                        Log.d("TAG", "clearHistory: ${it.tag}")
                        supportFragmentManager.popBackStack()
                    }
                }
            }
            onClearFragment?.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs a focused view; with none, nothing happens in either keyboard method.
     */
    fun showKeyboard() {
        currentFocus?.let {
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideKeyboard() {
        currentFocus?.let {
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The window token of the focused view names the window whose input should be hidden.
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
