/*
 * States of a denoise job: idle or uploading, a progress value, a finished file, an error message,
 * then cancelling or canceled.
 */
package com.rennerel.captions.data.response

import java.io.File

sealed class DenoiseState {

    object Idle : DenoiseState()
    object Uploading : DenoiseState()

    data class Progress(val value: Int) : DenoiseState()

    data class Completed(val file: File) : DenoiseState()

    data class Error(val message: String) : DenoiseState()

    object Cancelling : DenoiseState()
    object Canceled : DenoiseState()
}
