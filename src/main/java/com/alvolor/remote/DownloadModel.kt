/*
 * Holds one download URL; @Keep keeps the class through code shrinking.
 */
package com.alvolor.remote

import androidx.annotation.Keep

@Keep
internal data class DownloadModel(val downloadUrl: String)
