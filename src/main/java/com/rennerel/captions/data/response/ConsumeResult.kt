/*
 * Carries whether an action is allowed, a remaining count, and an optional reason.
 */
package com.rennerel.captions.data.response

data class ConsumeResult(val allowed: Boolean, val remaining: Int, val reason: String?)
