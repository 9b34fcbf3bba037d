package com.rennerel.captions.utils

import java.io.File
import java.util.Date

fun getCurrentDateTime(): Date = Date()

/** The file's size in MB, to two decimals. */
fun getFileSizeInMB(file: File): Double = Math.round(file.length() / 1048576.0 * 100) / 100.0
