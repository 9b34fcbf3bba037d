/*
 * Runs one Retrofit call and packs its outcome into a DataWrapper holding the response and an
 * error, so callers check one object instead of catching exceptions.
 */
package com.rennerel.captions.ui.base

import com.rennerel.captions.data.DataWrapper
import com.rennerel.captions.exception.ServerError
import kotlinx.coroutines.CancellationException
import retrofit2.Response

open class BaseDataSource {

    suspend fun <T> execute(callAPI: suspend () -> Response<T>): DataWrapper<T> =
            try {
                val response = callAPI.invoke()
                // Only 200 counts as success. Any other code, such as 201 or 404, comes back with
                // a ServerError built from the status message, passed twice, and the code.
                if (response.code() == 200) {
                    DataWrapper(response, null)
                } else {
                    DataWrapper(
                            response,
                            ServerError(
                                    response.message(), response.message(),
                                    response.code()
                            )
                    )
                }
            } catch (throwable: Throwable) {
                // A cancellation propagates, so the cancelled caller stops; every other throwable
                // becomes a wrapper with no response.
                if (throwable is CancellationException) throw throwable
                // Failures such as network errors give a wrapper with no response and the
                // throwable as its error.
                DataWrapper(null, throwable)
            }

}
