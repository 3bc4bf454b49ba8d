/*
 * Function object that logs a failed purchase sync, putting the whole PurchasesError into the
 * message.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.log

internal object SyncPurchasesErrorLogger : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        log(LogIntent.RC_ERROR, "Error syncing purchases %s".format(error))
    }
}
