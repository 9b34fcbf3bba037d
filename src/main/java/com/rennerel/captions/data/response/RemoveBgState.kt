/*
 * States of a background-removal job: idle, uploading, a progress value, a completed file, an
 * error message, cancelling, or canceled.
 */
package com.rennerel.captions.data.response

import java.io.File

/* Remove background models */

sealed class RemoveBgState {

    object Idle : RemoveBgState()
    object Uploading : RemoveBgState()

    data class Progress(val value: Int) : RemoveBgState()

    data class Completed(val file: File) : RemoveBgState()

    data class Error(val message: String) : RemoveBgState()

    object Cancelling : RemoveBgState()
    object Canceled : RemoveBgState()

}
