/*
 * Runs post generation through AIRepository on viewModelScope and publishes a success or failure
 * Result in postPrepLiveData. Each outcome is also logged to PostPrepAnalytics with the platform,
 * model, language and premium flag.
 */
package com.rennerel.captions.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennerel.captions.data.repo.AIRepository
import com.rennerel.captions.ui.home.data.PostPlatform
import com.rennerel.captions.ui.home.data.PostVariation
import com.rennerel.captions.utils.Analytics.PostPrepAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AIViewModel @Inject constructor(private val aiRepository: AIRepository) : ViewModel() {

    /** The written posts, or the error that stopped them. */
    val postPrepLiveData = MutableLiveData<Result<List<PostVariation>>>()

    /** Writes the posts and counts the generation in PostPrepAnalytics. */
    fun generatePost(captions: String, platform: PostPlatform, language: String, model: String, isPremium: Boolean) {
        // Each call launches its own coroutine, so overlapping calls publish in the order they
        // finish.
        viewModelScope.launch {
            postPrepLiveData.value = try {
                // Success is logged only after the repository has returned the posts.
                Result.success(aiRepository.generatePost(captions, platform, language, model)).also {
                    PostPrepAnalytics.logGenerationSuccess(platform, model, language, isPremium)
                }
            } catch (e: CancellationException) {
                // Cancellation, such as when the ViewModel is cleared, is rethrown, so it is
                // neither published nor logged as a failure.
                throw e
            } catch (e: Exception) {
                // A null message is replaced by the exception's toString in the log.
                PostPrepAnalytics.logGenerationFailure(platform, model, language, isPremium, e.message ?: e.toString())
                Result.failure(e)
            }
        }
    }
}
