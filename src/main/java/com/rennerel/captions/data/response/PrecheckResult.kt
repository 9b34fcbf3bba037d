/*
 * Same three fields as ConsumeResult: an allowed flag, a remaining count and an optional reason.
 */
package com.rennerel.captions.data.response

data class PrecheckResult(val allowed: Boolean, val remaining: Int, val reason: String?)
