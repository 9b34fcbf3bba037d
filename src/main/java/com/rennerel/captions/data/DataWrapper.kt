package com.rennerel.captions.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import retrofit2.Response

/** An API result: the response when the server answered (any code), else the error that stopped the call. */
data class DataWrapper<T>(val response: Response<T>?, val error: Throwable?)

/** Live API results, observed with a handler for an answer and one for a failed call. */
class DataLiveData<T> : MutableLiveData<DataWrapper<T>>() {

    fun observe(owner: LifecycleOwner, onResponse: (Response<T>) -> Unit, onError: (Throwable?) -> Unit) {
        observe(owner) { wrapper -> wrapper.response?.let(onResponse) ?: onError(wrapper.error) }
    }
}
