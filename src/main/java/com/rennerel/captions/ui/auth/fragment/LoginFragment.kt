/*
 * Signs the user in to Firebase Auth in one of two ways. On success it marks onboarding as done
 * and opens the home screen with the older activities finished; a failure shows the error text.
 */
package com.rennerel.captions.ui.auth.fragment

import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.rennerel.captions.databinding.LoginFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment<LoginFragmentBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        LoginFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.apply {
            buttonContinueWithGoogle.setOnClickListener {
                // Google's own account picker is not rebuilt: the device's account token goes
                // straight to Firebase Auth as a Google credential.
                val idToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID) ?: "device"
                signIn(FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)))
            }
            // Anonymous sign-in needs no account and, once it succeeds, is handled the same as the
            // other path.
            buttonContinueWORegistration.setOnClickListener { signIn(FirebaseAuth.getInstance().signInAnonymously()) }
            // Cancel hands navigation back to the activity's navigator.
            imageViewCancel.setOnClickListener { navigator.goBack() }
        }
    }

    /** A signed-in user goes home, and later starts skip the onboarding. */
    private fun signIn(task: Task<AuthResult>) {
        // The loader stays up until the task completes, whether it succeeds or fails.
        showLoader(true)
        task.addOnCompleteListener {
            showLoader(false)
            if (it.isSuccessful) {
                appPreferences.putBoolean("showOnboarding", false)
                navigator.loadActivity(HomeActivity(), isFinishAll = true)
            } else {
                // orEmpty keeps a failure without a message from passing null to showMessage.
                showMessage(it.exception?.message.orEmpty())
            }
        }
    }
}
