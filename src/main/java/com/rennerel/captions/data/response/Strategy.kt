/*
 * Holds a single enabled flag, false unless given.
 */
package com.rennerel.captions.data.response

data class Strategy(var enabled: Boolean = false)
