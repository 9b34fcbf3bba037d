/*
 * Holds a single job identifier string, stored under the name job_id.
 */
package com.rennerel.captions.data.response

data class EnqueueResponse(val job_id: String)
