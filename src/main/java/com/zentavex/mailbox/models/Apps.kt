/*
 * Holds one app entry: name, package, optional icon id or URL, and mutable click count, timestamp
 * and added flag.
 */
package com.zentavex.mailbox.models

import java.io.Serializable

data class Apps(
    val appName: String,
    val packageName: String,
    val icon: Int? = 0,
    val iconUrl: String? = null,
    var clickCount: Int,
    var lastModified: Long,
    var isAdded: Boolean,
    val id: Int = 0
) : Serializable
