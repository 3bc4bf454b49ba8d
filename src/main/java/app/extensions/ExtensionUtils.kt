/*
 * Adds an extension property on AnalyticsHolder that calls SharedInstanceSource.getInstance() on
 * every read.
 */
package app.extensions

import app.billing.SharedInstanceSource

val AnalyticsHolder.getSharedInstance: SharedInstanceSource
    get() = SharedInstanceSource.getInstance()
