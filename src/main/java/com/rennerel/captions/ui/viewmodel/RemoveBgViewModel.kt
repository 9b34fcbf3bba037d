/*
 * Runs one background-removal job at a time and exposes its progress as read-only state. start
 * moves through Uploading, Progress and then Completed or Error. cancel moves through Cancelling
 * to Canceled. runJob, jobId and logCancel are shared between start and cancel, so cancel acts on
 * the run that is in flight.
 */
package com.rennerel.captions.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennerel.captions.data.repo.RemoveBgRepository
import com.rennerel.captions.data.response.RemoveBgState
import com.rennerel.captions.utils.Analytics.RemoveBgAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
class RemoveBgViewModel @Inject constructor(private val repository: RemoveBgRepository) : ViewModel() {

    private val _state = MutableLiveData<RemoveBgState>(RemoveBgState.Idle)
    val state: LiveData<RemoveBgState> = _state

    /**
     * The coroutine of the current or last run; only an active one blocks start and is accepted by
     * cancel.
     */
    private var runJob: Job? = null
    /**
     * Stays null until enqueue returns, so a cancel before then stops only the local coroutine.
     */
    private var jobId: String? = null
    private var logCancel: (() -> Unit)? = null

    /**
     * Removes [video]'s background, writing the processed video to [out]. Each run is counted in
     * RemoveBgAnalytics by its mode ("bgColor" with [colorHex], or "bgImage" with [image]).
     */
    fun start(video: File, mode: String, colorHex: String?, image: File?, durationMs: Long, out: File) {
        // A start while a run is active is ignored; the state does not change.
        if (runJob?.isActive == true) return
        // Cleared so that a cancel cannot reach the previous run's server job.
        jobId = null
        // video.length() is read when the cancel is logged, not now.
        logCancel = { RemoveBgAnalytics.logCancelEvent(mode, durationMs, video.length(), colorHex = colorHex) }
        RemoveBgAnalytics.onStart(mode, colorHex = colorHex)
        RemoveBgAnalytics.updateMaxFileSizeIfGreater(video.length())
        _state.value = RemoveBgState.Uploading
        runJob = viewModelScope.launch {
            try {
                val id = repository.enqueue(video, mode, colorHex, image).also { jobId = it }
                // last() waits until the progress flow completes; an empty flow throws, which ends
                // in Error.
                val last = repository.observeProgress(id)
                    .onEach { _state.value = RemoveBgState.Progress(it.progress) }
                    .last()
                // Any final status other than "COMPLETED" becomes an error carrying the server's
                // error text, or else the status itself.
                if (last.status != "COMPLETED") throw IOException(last.error ?: last.status)
                _state.value = RemoveBgState.Completed(repository.download(last.output!!, out))
                RemoveBgAnalytics.onSuccess(mode, colorHex = colorHex)
            } catch (e: CancellationException) {
                // Rethrown so that cancel, not this catch, sets the final state.
                throw e
            } catch (e: Exception) {
                _state.value = RemoveBgState.Error(e.message ?: "")
                RemoveBgAnalytics.logFailureEvent(mode, durationMs, video.length(), e.message, colorHex = colorHex)
            }
        }
    }

    /** Stops the running job here and on the server: Cancelling, then Canceled. */
    fun cancel() {
        // With no active run, nothing happens.
        val job = runJob?.takeIf { it.isActive } ?: return
        _state.value = RemoveBgState.Cancelling
        viewModelScope.launch {
            // Waiting for the run to finish keeps its state updates from landing after Canceled.
            job.cancelAndJoin()
            // A failed server cancel is swallowed; the state still becomes Canceled.
            jobId?.let { runCatching { repository.cancel(it) } }
            _state.value = RemoveBgState.Canceled
            logCancel?.invoke()
        }
    }
}
