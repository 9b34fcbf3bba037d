package com.rennerel.captions.exception

/** A server answer other than 200. */
class ServerError(val title: String, override val message: String, val code: Int) : Exception(message)
