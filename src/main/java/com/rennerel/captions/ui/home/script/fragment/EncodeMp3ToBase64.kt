/*
 * Reads the file in chunks of DEFAULT_BUFFER_SIZE bytes and streams them through an Android Base64
 * encoder into memory. It returns the whole content as one Base64 string with no line breaks.
 */
package com.rennerel.captions.ui.home.script.fragment

import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

internal fun File.encodeMp3ToBase64(): String {
    return FileInputStream(this).use { inputStream ->
        ByteArrayOutputStream().use { byteArrayOutputStream ->
            Base64OutputStream(
                byteArrayOutputStream,
                Base64.NO_WRAP
            ).use { base64OutputStream ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytesRead: Int
                // read returns -1 at end of file, so an empty file gives an empty string.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    base64OutputStream.write(buffer, 0, bytesRead)
                }
                base64OutputStream.flush()
            }
            // This runs after the inner use block has closed the Base64 stream, which writes the
            // final partial group and padding.
            byteArrayOutputStream.toString(Charsets.UTF_8.name())
        }
    }
}
