/*
 * Carries used, limit and remaining as plain integers, with no checks between them.
 */
package com.rennerel.captions.data.response

data class FeatureStatus(val used: Int, val limit: Int, val remaining: Int)
